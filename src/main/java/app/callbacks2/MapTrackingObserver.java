package app.callbacks2;

import android.os.RemoteException;

import androidx.lifecycle.Observer;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.RuntimeRemoteException;
import com.rallerix.grgrider.R;
import com.rallerix.grgrider.database.entity.EntityLocation;
import com.rallerix.grgrider.domains.CustomerOrderInfoModel;
import com.rallerix.grgrider.domains.GeocodedWaypointsModel;
import com.rallerix.grgrider.domains.LegModel;
import com.rallerix.grgrider.domains.RouteModel;
import com.rallerix.grgrider.domains.StepModel;
import com.rallerix.grgrider.screens.MapTrackingActivity;
import com.rallerix.grgrider.viewmodels.GeoLocationViewModel;

import app.utils.AddressResultRenderer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Observes the map tracking data: new locations request a route, received routes are drawn on the
 * map together with the destination and rider markers.
 */
public final class MapTrackingObserver implements Observer {

  public final int observerType;
  public final MapTrackingActivity activity;

  public MapTrackingObserver(MapTrackingActivity mapTrackingActivity, int observerType) {
    this.observerType = observerType;
    this.activity = mapTrackingActivity;
  }

  @Override
  public final void onChanged(Object obj) {
    boolean hasItems = true;
    // observerType 0 handles a Boolean, 1 a list of locations, and any other value a route
    // response.
    switch (this.observerType) {
      case 0: {
        MapTrackingActivity mapTrackingActivity = this.activity;
        Boolean bool = (Boolean) obj;
        int defaultValue = MapTrackingActivity.DEFAULT_VALUE;
        sb.i_2.f((Object) mapTrackingActivity, "this$0");
        com.google.protobuf.a1_2.q(mapTrackingActivity, mapTrackingActivity, Boolean.FALSE);
        return;
      }
      case 1: {
        MapTrackingActivity mapTrackingActivity = this.activity;
        List<EntityLocation> list = (List) obj;
        int defaultValue = MapTrackingActivity.DEFAULT_VALUE;
        sb.i_2.f((Object) mapTrackingActivity, "this$0");
        mf.a_2.a.c(String.valueOf(list));
        // A null or empty list, or a null legacyHolder, skips the route request entirely.
        if (!(list != null && !list.isEmpty())) {
          hasItems = false;
        }
        if (hasItems && mapTrackingActivity.legacyHolder != null) {
          // The first location is taken as the rider's position and is reused later for the rider
          // marker.
          mapTrackingActivity.defaultLatLng = list.get(0).getLatLng();
          CustomerOrderInfoModel customerOrderInfoModel = mapTrackingActivity.orderInfo;
          String orderStatus = customerOrderInfoModel != null
              ? customerOrderInfoModel.getOrderStatus() : null;
          // Status "intransit" routes to the customer. Any other status, or no order info, routes
          // to the restaurant.
          LatLng destination = sb.i_2.a(orderStatus, "intransit")
              ? mapTrackingActivity.customerLatLng : mapTrackingActivity.restaurantLatLng;
          GeoLocationViewModel viewModel = mapTrackingActivity.getViewModel();
          LatLng origin = mapTrackingActivity.defaultLatLng;
          String string = mapTrackingActivity.getString(R.string.google_map_api_key);
          sb.i_2.e(string, "getString(R.string.google_map_api_key)");
          viewModel.getMapRoutes(origin, destination, string);
          return;
        }
        return;
      }
      default: {
        MapTrackingActivity mapTrackingActivity = this.activity;
        GeocodedWaypointsModel geocodedWaypointsModel = (GeocodedWaypointsModel) obj;
        int defaultValue = MapTrackingActivity.DEFAULT_VALUE;
        sb.i_2.f((Object) mapTrackingActivity, "this$0");
        sb.i_2.e(geocodedWaypointsModel, "it");
        // The map is cleared first so old routes and markers do not pile up across updates.
        h2.c_2 mapForClear = mapTrackingActivity.legacyHolder;
        if (mapForClear != null) {
          try {
            ((t5.b_2) mapForClear.a).clear();
          } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
          }
        } else {
          sb.i_2.m("mGoogleMap");
          throw null;
        }
        Collection<?> geocodedWaypoints = geocodedWaypointsModel.getGeocodedWaypoints();
        // Null or empty geocoded waypoints show a toast and finish the screen, and nothing is
        // drawn.
        if (geocodedWaypoints == null || geocodedWaypoints.isEmpty()) {
          hasItems = false;
        }
        if (!hasItems) {
          AddressResultRenderer.showToast(mapTrackingActivity,
              "No route detected. Please check the address");
          mapTrackingActivity.finish();
        } else {
          u5.g_2 polyLineOptions = new u5.g_2();
          Iterable<RouteModel> routes = geocodedWaypointsModel.getRoutes();
          if (routes != null) {
            for (RouteModel routeModel : routes) {
              Iterable<LegModel> legs = routeModel.getLegs();
              ArrayList legResults = new ArrayList(ib.m_2.M0(legs));
              for (LegModel legModel : legs) {
                for (StepModel stepModel : legModel.getSteps()) {
                  String points = stepModel.getPolyline().getPoints();
                  int length = points.length();
                  ArrayList decoded = new ArrayList();
                  int index = 0;
                  int lat = 0;
                  // lat and lng restart at zero for each step, so every step's string decodes from
                  // absolute values.
                  int lng = 0;
                  // Decodes the encoded polyline: each point is a latitude and a longitude delta
                  // written in 5-bit chunks.
                  decode:
                  while (index < length) {
                    int shift = 0;
                    // Each chunk is the character minus 64, and result starts at 1. The offsets
                    // cancel, so result equals the usual sum of 5-bit groups. Characters 95 and
                    // above continue a value.
                    int result = 1;
                    while (true) {
                      int next = index + 1;
                      int chunk = points.charAt(index) - 63 - 1;
                      result += chunk << shift;
                      shift += 5;
                      if (chunk < 31) {
                        // Odd result means negative: 'A' gives result 2, a delta of +1, while 'B'
                        // gives result 3, a delta of -2.
                        lat = ((result & 1) != 0 ? ~(result >> 1) : result >> 1) + lat;
                        int lngResult = 1;
                        int lngShift = 0;
                        while (true) {
                          index = next + 1;
                          // A string that ends in the middle of a value throws
                          // StringIndexOutOfBoundsException.
                          int lngChunk = points.charAt(next) - 63 - 1;
                          lngResult += lngChunk << lngShift;
                          lngShift += 5;
                          if (lngChunk < 31) {
                            int delta = lngResult >> 1;
                            if ((lngResult & 1) != 0) {
                              delta ^= 0xffffffff;
                            }
                            lng += delta;
                            // Deltas are in units of 0.00001 degrees, so an accumulated 3850000
                            // becomes 38.5.
                            decoded.add(new LatLng(lat * 1e-05, lng * 1e-05));
                            continue decode;
                          }
                          next = index;
                        }
                      }
                      index = next;
                    }
                  }
                  Iterator it = decoded.iterator();
                  while (it.hasNext()) {
                    LatLng point = (LatLng) it.next();
                    // Points from every step of every leg and route go into one polyline.
                    polyLineOptions.a.add(point);
                  }
                }
                legResults.add(hb.k_2.a);
              }
            }
          }
          polyLineOptions.b = 10.0f;
          polyLineOptions.c = z.a_2.getColor(mapTrackingActivity, R.color.colorPrimary);
          polyLineOptions.o = true;
          h2.c_2 mapForRoute = mapTrackingActivity.legacyHolder;
          if (mapForRoute != null) {
            try {
              c5.q_2.i(((t5.b_2) mapForRoute.a).E(polyLineOptions));
            } catch (RemoteException e) {
              throw new RuntimeRemoteException(e);
            }
          } else {
            sb.i_2.m("mGoogleMap");
            throw null;
          }
          CustomerOrderInfoModel customerOrderInfoModel = mapTrackingActivity.orderInfo;
          String orderStatus = customerOrderInfoModel != null
              ? customerOrderInfoModel.getOrderStatus() : null;
          // The destination is chosen by the same rule used when the route was requested.
          LatLng destination = sb.i_2.a(orderStatus, "intransit")
              ? mapTrackingActivity.customerLatLng : mapTrackingActivity.restaurantLatLng;
          h2.c_2 mapForDestination = mapTrackingActivity.legacyHolder;
          if (mapForDestination != null) {
            u5.e_2 destinationMarker = new u5.e_2();
            // A null destination or null rider position throws IllegalArgumentException after the
            // route is already drawn.
            if (destination != null) {
              destinationMarker.a = destination;
              destinationMarker.d = wd.c_2.g(R.drawable.ic_map_pointer);
              mapForDestination.k(destinationMarker);
              h2.c_2 mapForRider = mapTrackingActivity.legacyHolder;
              if (mapForRider != null) {
                u5.e_2 riderMarker = new u5.e_2();
                LatLng riderPosition = mapTrackingActivity.defaultLatLng;
                if (riderPosition != null) {
                  riderMarker.a = riderPosition;
                  riderMarker.e = 0.5f;
                  riderMarker.o = 0.5f;
                  riderMarker.d = wd.c_2.g(R.drawable.ic_rider);
                  mapForRider.k(riderMarker);
                  h2.c_2 mapForCamera = mapTrackingActivity.legacyHolder;
                  if (mapForCamera != null) {
                    e.s_2 cameraUpdate = l5.a_2
                        .w0(mapTrackingActivity.defaultLatLng, 17.0f);
                    try {
                      ((t5.b_2) mapForCamera.a).H((m5.b_2) cameraUpdate.b);
                      return;
                    } catch (RemoteException e) {
                      throw new RuntimeRemoteException(e);
                    }
                  } else {
                    sb.i_2.m("mGoogleMap");
                    throw null;
                  }
                } else {
                  throw new IllegalArgumentException(
                      "latlng cannot be null - a position is required.".toString());
                }
              } else {
                sb.i_2.m("mGoogleMap");
                throw null;
              }
            } else {
              throw new IllegalArgumentException(
                  "latlng cannot be null - a position is required.".toString());
            }
          } else {
            sb.i_2.m("mGoogleMap");
            throw null;
          }
        }
        return;
      }
    }
  }
}
