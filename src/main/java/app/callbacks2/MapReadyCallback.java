/*
 * OnMapReadyCallback shared by two map screens. When the Google map is ready, it stores the map on
 * the target: on a MapTrackingActivity for type 0, and on a MapFragment for any other type. It
 * then turns on the same nine UI controls and gestures on that map. Each settings call sits in its
 * own try block that rethrows RemoteException as the unchecked RuntimeRemoteException, so a
 * failure skips the later settings and propagates out of onMapReady. The target is cast according
 * to type, so pairing a type with the wrong object throws ClassCastException.
 */
package app.callbacks2;

import android.os.RemoteException;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.RuntimeRemoteException;
import com.rallerix.grgrider.screens.MapTrackingActivity;
import com.rallerix.grgrider.screens.dashboard.MapFragment;

import kotlin.jvm.internal.Intrinsics;

public final class MapReadyCallback implements OnMapReadyCallback {
    public final int type; // 0: map tracking activity, otherwise: map fragment
    /**
     * Held as Object and cast in onMapReady according to type.
     */
    public final Object target;

    public MapReadyCallback(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onMapReady(GoogleMap map) {
        switch (this.type) {
            case 0: {
                MapTrackingActivity activity = (MapTrackingActivity) this.target;
                int defaultValue = MapTrackingActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The map is saved before any setting runs, so the activity keeps the reference
                // even if a later setting throws.
                activity.legacyHolder = map;
                // Every setting below goes through this single UiSettings object of the ready map.
                UiSettings uiSettings = map.getUiSettings();
                try {
                    if (false) throw (RemoteException) null;
                    // This shows the on-screen zoom buttons; zoom gestures are enabled separately
                    // further down.
                    uiSettings.setZoomControlsEnabled(true);
                } catch (RemoteException e) {
                    // Rethrowing as RuntimeRemoteException lets onMapReady avoid declaring a
                    // checked exception.
                    throw new RuntimeRemoteException(e);
                }
                try {
                    if (false) throw (RemoteException) null;
                    uiSettings.setCompassEnabled(true);
                } catch (RemoteException e) {
                    throw new RuntimeRemoteException(e);
                }
                try {
                    if (false) throw (RemoteException) null;
                    // The my-location button is drawn only while the map's my-location layer is
                    // on, and this callback does not turn that layer on.
                    uiSettings.setMyLocationButtonEnabled(true);
                } catch (RemoteException e) {
                    throw new RuntimeRemoteException(e);
                }
                try {
                    if (false) throw (RemoteException) null;
                    uiSettings.setIndoorLevelPickerEnabled(true);
                } catch (RemoteException e) {
                    throw new RuntimeRemoteException(e);
                }
                try {
                    if (false) throw (RemoteException) null;
                    uiSettings.setMapToolbarEnabled(true);
                } catch (RemoteException e) {
                    throw new RuntimeRemoteException(e);
                }
                try {
                    if (false) throw (RemoteException) null;
                    uiSettings.setZoomGesturesEnabled(true);
                } catch (RemoteException e) {
                    throw new RuntimeRemoteException(e);
                }
                try {
                    if (false) throw (RemoteException) null;
                    // Scroll, tilt and rotate gestures are enabled one at a time; a throw in any
                    // of them skips the ones after it.
                    uiSettings.setScrollGesturesEnabled(true);
                } catch (RemoteException e) {
                    throw new RuntimeRemoteException(e);
                }
                try {
                    if (false) throw (RemoteException) null;
                    uiSettings.setTiltGesturesEnabled(true);
                } catch (RemoteException e) {
                    throw new RuntimeRemoteException(e);
                }
                try {
                    if (false) throw (RemoteException) null;
                    uiSettings.setRotateGesturesEnabled(true);
                    // Returning here keeps the switch from falling into the fragment branch, which
                    // would cast the activity to MapFragment.
                    return;
                } catch (RemoteException e) {
                    throw new RuntimeRemoteException(e);
                }
            }
            default: {
                MapFragment fragment = (MapFragment) this.target;
                int initialState = MapFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The fragment branch applies the same nine settings after storing the map in
                // mGoogleMap. A change made in one branch is not copied to the other.
                fragment.mGoogleMap = map;
                // The same UiSettings handle is used for every call in this branch.
                UiSettings uiSettings = map.getUiSettings();
                try {
                    if (false) throw (RemoteException) null;
                    uiSettings.setZoomControlsEnabled(true);
                } catch (RemoteException e) {
                    throw new RuntimeRemoteException(e);
                }
                try {
                    if (false) throw (RemoteException) null;
                    uiSettings.setCompassEnabled(true);
                } catch (RemoteException e) {
                    throw new RuntimeRemoteException(e);
                }
                try {
                    if (false) throw (RemoteException) null;
                    uiSettings.setMyLocationButtonEnabled(true);
                } catch (RemoteException e) {
                    throw new RuntimeRemoteException(e);
                }
                try {
                    if (false) throw (RemoteException) null;
                    uiSettings.setIndoorLevelPickerEnabled(true);
                } catch (RemoteException e) {
                    throw new RuntimeRemoteException(e);
                }
                try {
                    if (false) throw (RemoteException) null;
                    uiSettings.setMapToolbarEnabled(true);
                } catch (RemoteException e) {
                    throw new RuntimeRemoteException(e);
                }
                try {
                    if (false) throw (RemoteException) null;
                    uiSettings.setZoomGesturesEnabled(true);
                } catch (RemoteException e) {
                    throw new RuntimeRemoteException(e);
                }
                try {
                    if (false) throw (RemoteException) null;
                    uiSettings.setScrollGesturesEnabled(true);
                } catch (RemoteException e) {
                    throw new RuntimeRemoteException(e);
                }
                try {
                    if (false) throw (RemoteException) null;
                    uiSettings.setTiltGesturesEnabled(true);
                } catch (RemoteException e) {
                    throw new RuntimeRemoteException(e);
                }
                try {
                    if (false) throw (RemoteException) null;
                    uiSettings.setRotateGesturesEnabled(true);
                    // The last setting returns, which ends the callback once all nine settings are
                    // applied.
                    return;
                } catch (RemoteException e) {
                    throw new RuntimeRemoteException(e);
                }
            }
        }
    }
}
