/*
 * Drives the map tracking screen from three LiveData sources, chosen by the type given to the
 * constructor. Type 0 reapplies the window setup. Type 1 takes the newest stored rider location
 * and asks the view model for a route to the current destination. Any other type receives that
 * route, clears the map, draws the route line, a destination marker and a rider marker, and
 * centres the camera on the rider. Type 1 and the default branch share the activity's legacyHolder
 * map, defaultLatLng and orderInfo, so the route drawing uses the origin saved by type 1.
 */
package app.callbacks2;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import android.os.RemoteException;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;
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

import app.ui.AddressResultRenderer;
import display.ScreenUtils;
import kotlin.collections.CollectionsKt;
import timber.log.Timber;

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
    // Reset to true on every call; each branch clears it when its input list is null or empty.
    boolean hasItems = true;
    switch (this.observerType) {
      case 0: {
        MapTrackingActivity mapTrackingActivity = this.activity;
        // The Boolean value is never read; any emission simply triggers the window setup.
        Boolean bool = (Boolean) obj;
        int defaultValue = MapTrackingActivity.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter((Object) mapTrackingActivity, "this$0");
        ScreenUtils.setupWindow(mapTrackingActivity, mapTrackingActivity, false);
        return;
      }
      case 1: {
        MapTrackingActivity mapTrackingActivity = this.activity;
        List<EntityLocation> list = (List) obj;
        int defaultValue = MapTrackingActivity.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter((Object) mapTrackingActivity, "this$0");
        Timber.d(String.valueOf(list));
        // A null or empty location list leaves hasItems false, so no route is requested.
        if (!(list != null && !list.isEmpty())) {
          hasItems = false;
        }
        // A map that is not ready yet makes this branch return quietly instead of throwing, unlike
        // the route branch below.
        if (hasItems && mapTrackingActivity.legacyHolder != null) {
          // Element 0 becomes the rider's current position and is saved on the activity, where the
          // route branch later reads it for the rider marker and the camera.
          mapTrackingActivity.defaultLatLng = list.get(0).getLatLng();
          CustomerOrderInfoModel customerOrderInfoModel = mapTrackingActivity.orderInfo;
          String orderStatus = customerOrderInfoModel != null
              ? customerOrderInfoModel.getOrderStatus() : null;
          // Only the exact status "intransit" routes to the customer; any other status, including
          // a missing orderInfo, routes to the restaurant.
          LatLng destination = Intrinsics.areEqual(orderStatus, "intransit")
              ? mapTrackingActivity.customerLatLng : mapTrackingActivity.restaurantLatLng;
          GeoLocationViewModel viewModel = mapTrackingActivity.getViewModel();
          LatLng origin = mapTrackingActivity.defaultLatLng;
          String string = mapTrackingActivity.getString(R.string.google_map_api_key);
          Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.google_map_api_key)");
          viewModel.getMapRoutes(origin, destination, string);
          return;
        }
        return;
      }
      default: {
        MapTrackingActivity mapTrackingActivity = this.activity;
        GeocodedWaypointsModel geocodedWaypointsModel = (GeocodedWaypointsModel) obj;
        int defaultValue = MapTrackingActivity.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter((Object) mapTrackingActivity, "this$0");
        Intrinsics.checkNotNullExpressionValue(geocodedWaypointsModel, "it");
        // The previous route and markers are removed first, so each new route replaces the old
        // drawing rather than stacking on it.
        GoogleMap mapForClear = mapTrackingActivity.legacyHolder;
        if (mapForClear != null) {
          try {
            if (false) throw (RemoteException) null;
            mapForClear.clear();
          } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
          }
        } else {
          Intrinsics.throwUninitializedPropertyAccessException("mGoogleMap");
          throw null;
        }
        Collection<?> geocodedWaypoints = geocodedWaypointsModel.getGeocodedWaypoints();
        if (geocodedWaypoints == null || geocodedWaypoints.isEmpty()) {
          hasItems = false;
        }
        // With no geocoded waypoints the address is treated as unroutable: the user is told and
        // the screen closes without drawing anything.
        if (!hasItems) {
          AddressResultRenderer.showMessage(mapTrackingActivity,
              "No route detected. Please check the address");
          mapTrackingActivity.finish();
        } else {
          // One PolylineOptions collects the points of every step of every leg of every route, so
          // several routes are joined into a single line.
          PolylineOptions polyLineOptions = new PolylineOptions();
          Iterable<RouteModel> routes = geocodedWaypointsModel.getRoutes();
          if (routes != null) {
            for (RouteModel routeModel : routes) {
              Iterable<LegModel> legs = routeModel.getLegs();
              ArrayList legResults = new ArrayList(CollectionsKt.collectionSizeOrDefault(legs, 10));
              for (LegModel legModel : legs) {
                for (StepModel stepModel : legModel.getSteps()) {
                  String points = stepModel.getPolyline().getPoints();
                  int length = points.length();
                  ArrayList decoded = new ArrayList();
                  int index = 0;
                  int lat = 0;
                  int lng = 0;
                  // Decodes the encoded polyline: each point is a latitude and a longitude delta
                  // written in 5-bit chunks.
                  decode:
                  while (index < length) {
                    int shift = 0;
                    // Starting at 1 while subtracting 64 from each character makes the sum
                    // telescope. A continuation chunk adds its 5 value bits plus 31, and the last
                    // chunk adds its value minus 1. The extra 31s and the final -1 cancel against
                    // the initial 1, which leaves the plain 5-bit concatenation without any
                    // masking.
                    int result = 1;
                    while (true) {
                      int next = index + 1;
                      // Example: the character '?' (code 63) gives a chunk of -1, so result
                      // becomes 1 - 1 = 0. The loop then ends because -1 < 31, and the latitude
                      // delta is 0.
                      int chunk = points.charAt(index) - 63 - 1;
                      result += chunk << shift;
                      shift += 5;
                      // A chunk below 31 means the character carried no continuation bit, so the
                      // latitude value is complete and decoding moves on to the longitude of the
                      // same point.
                      if (chunk < 31) {
                        // The low bit is the sign: odd values are negative and inverted with ~,
                        // even values are only shifted right. The result is a delta added to the
                        // running latitude.
                        lat = ((result & 1) != 0 ? ~(result >> 1) : result >> 1) + lat;
                        int lngResult = 1;
                        int lngShift = 0;
                        while (true) {
                          index = next + 1;
                          int lngChunk = points.charAt(next) - 63 - 1;
                          lngResult += lngChunk << lngShift;
                          lngShift += 5;
                          if (lngChunk < 31) {
                            int delta = lngResult >> 1;
                            if ((lngResult & 1) != 0) {
                              // XOR with all ones is the same bitwise NOT used for the latitude,
                              // turning an odd value into a negative delta.
                              delta ^= 0xffffffff;
                            }
                            lng += delta;
                            // Coordinates accumulate as integers scaled by 100000, so a running
                            // total of 3850000 becomes 38.5 degrees.
                            decoded.add(new LatLng(lat * 1e-05, lng * 1e-05));
                            // Jumps back to the outer loop with index already past the longitude
                            // chunk, ready for the next point.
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
                    polyLineOptions.add(point);
                  }
                }
                legResults.add(kotlin.Unit.INSTANCE);
              }
            }
          }
          // The line is 10 screen pixels wide, drawn in the app's primary colour and as geodesic
          // segments.
          polyLineOptions.width(10.0f);
          polyLineOptions.color(ContextCompat.getColor(mapTrackingActivity, R.color.colorPrimary));
          polyLineOptions.geodesic(true);
          GoogleMap mapForRoute = mapTrackingActivity.legacyHolder;
          if (mapForRoute != null) {
            try {
              if (false) throw (RemoteException) null;
              mapForRoute.addPolyline(polyLineOptions);
            } catch (RemoteException e) {
              throw new RuntimeRemoteException(e);
            }
          } else {
            Intrinsics.throwUninitializedPropertyAccessException("mGoogleMap");
            throw null;
          }
          // The same destination rule as the location branch, so the marker sits where the
          // requested route was meant to end.
          CustomerOrderInfoModel customerOrderInfoModel = mapTrackingActivity.orderInfo;
          String orderStatus = customerOrderInfoModel != null
              ? customerOrderInfoModel.getOrderStatus() : null;
          LatLng destination = Intrinsics.areEqual(orderStatus, "intransit")
              ? mapTrackingActivity.customerLatLng : mapTrackingActivity.restaurantLatLng;
          GoogleMap mapForDestination = mapTrackingActivity.legacyHolder;
          if (mapForDestination != null) {
            MarkerOptions destinationMarker = new MarkerOptions();
            // A null destination or rider position raises IllegalArgumentException, and a missing
            // map raises the uninitialized property error. Either one stops drawing partway, with
            // the route already on the map.
            if (destination != null) {
              destinationMarker.position(destination);
              destinationMarker.icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_map_pointer));
              mapForDestination.addMarker(destinationMarker);
              GoogleMap mapForRider = mapTrackingActivity.legacyHolder;
              if (mapForRider != null) {
                MarkerOptions riderMarker = new MarkerOptions();
                LatLng riderPosition = mapTrackingActivity.defaultLatLng;
                if (riderPosition != null) {
                  riderMarker.position(riderPosition);
                  // Anchoring at the centre puts the middle of the rider icon on the position
                  // rather than its bottom edge.
                  riderMarker.anchor(0.5f, 0.5f);
                  riderMarker.icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_rider));
                  mapForRider.addMarker(riderMarker);
                  GoogleMap mapForCamera = mapTrackingActivity.legacyHolder;
                  if (mapForCamera != null) {
                    // Zoom level 17 frames street-level detail around the rider; moveCamera jumps
                    // there without animation.
                    CameraUpdate cameraUpdate = CameraUpdateFactory
                        .newLatLngZoom(mapTrackingActivity.defaultLatLng, 17.0f);
                    try {
                      if (false) throw (RemoteException) null;
                      mapForCamera.moveCamera(cameraUpdate);
                      return;
                    } catch (RemoteException e) {
                      throw new RuntimeRemoteException(e);
                    }
                  } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mGoogleMap");
                    throw null;
                  }
                } else {
                  throw new IllegalArgumentException(
                      "latlng cannot be null - a position is required.".toString());
                }
              } else {
                Intrinsics.throwUninitializedPropertyAccessException("mGoogleMap");
                throw null;
              }
            } else {
              throw new IllegalArgumentException(
                  "latlng cannot be null - a position is required.".toString());
            }
          } else {
            Intrinsics.throwUninitializedPropertyAccessException("mGoogleMap");
            throw null;
          }
        }
        return;
      }
    }
  }
}
