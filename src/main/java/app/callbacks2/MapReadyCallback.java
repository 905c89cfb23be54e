package app.callbacks2;

import android.os.RemoteException;

import com.google.android.gms.maps.model.RuntimeRemoteException;
import com.rallerix.grgrider.screens.MapTrackingActivity;
import com.rallerix.grgrider.screens.dashboard.MapFragment;

/**
 * Map-ready handler shared by MapTrackingActivity (type 0) and MapFragment (any other type).
 * target must match type, or the cast throws ClassCastException.
 */
public final class MapReadyCallback implements s5.b_2 {
    public final int type; // 0: map tracking activity, otherwise: map fragment
    public final Object target;

    public MapReadyCallback(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void a(h2.c_2 map) {
        switch (this.type) {
            case 0: {
                MapTrackingActivity activity = (MapTrackingActivity) this.target;
                int defaultValue = MapTrackingActivity.DEFAULT_VALUE;
                sb.i_2.f(activity, "this$0");
                // The map is stored before the settings calls, so the reference is kept even if
                // one of them fails.
                activity.legacyHolder = map;
                // Nine settings calls follow in a fixed order. Any RemoteException is rethrown
                // unchecked as RuntimeRemoteException, which skips every later call and leaves
                // this callback.
                e.s_2 uiSettings = map.n();
                try {
                    if (false) throw (RemoteException) null;
                    ((t5.e_2) uiSettings.b).g0();
                } catch (RemoteException e) {
                    // This method declares no checked exceptions, so the failure has to leave
                    // wrapped in an unchecked one.
                    throw new RuntimeRemoteException(e);
                }
                try {
                    if (false) throw (RemoteException) null;
                    ((t5.e_2) uiSettings.b).J();
                } catch (RemoteException e) {
                    throw new RuntimeRemoteException(e);
                }
                try {
                    if (false) throw (RemoteException) null;
                    ((t5.e_2) uiSettings.b).A();
                } catch (RemoteException e) {
                    throw new RuntimeRemoteException(e);
                }
                try {
                    if (false) throw (RemoteException) null;
                    ((t5.e_2) uiSettings.b).z();
                } catch (RemoteException e) {
                    throw new RuntimeRemoteException(e);
                }
                try {
                    if (false) throw (RemoteException) null;
                    ((t5.e_2) uiSettings.b).o();
                } catch (RemoteException e) {
                    throw new RuntimeRemoteException(e);
                }
                try {
                    if (false) throw (RemoteException) null;
                    ((t5.e_2) uiSettings.b).R();
                } catch (RemoteException e) {
                    throw new RuntimeRemoteException(e);
                }
                try {
                    if (false) throw (RemoteException) null;
                    ((t5.e_2) uiSettings.b).m();
                } catch (RemoteException e) {
                    throw new RuntimeRemoteException(e);
                }
                try {
                    if (false) throw (RemoteException) null;
                    ((t5.e_2) uiSettings.b).M();
                } catch (RemoteException e) {
                    throw new RuntimeRemoteException(e);
                }
                try {
                    if (false) throw (RemoteException) null;
                    ((t5.e_2) uiSettings.b).V();
                    // Returning inside the last try ends this case, so control never falls into
                    // the default branch.
                    return;
                } catch (RemoteException e) {
                    throw new RuntimeRemoteException(e);
                }
            }
            default: {
                MapFragment fragment = (MapFragment) this.target;
                int initialState = MapFragment.INITIAL_STATE;
                sb.i_2.f(fragment, "this$0");
                // As in case 0, the map is stored before any settings call can fail.
                fragment.mapHelper = map;
                // Same nine calls in the same order as case 0. Change both branches together, or
                // the activity and fragment maps will behave differently.
                e.s_2 uiSettings = map.n();
                try {
                    if (false) throw (RemoteException) null;
                    ((t5.e_2) uiSettings.b).g0();
                } catch (RemoteException e) {
                    throw new RuntimeRemoteException(e);
                }
                try {
                    if (false) throw (RemoteException) null;
                    ((t5.e_2) uiSettings.b).J();
                } catch (RemoteException e) {
                    throw new RuntimeRemoteException(e);
                }
                try {
                    if (false) throw (RemoteException) null;
                    ((t5.e_2) uiSettings.b).A();
                } catch (RemoteException e) {
                    throw new RuntimeRemoteException(e);
                }
                try {
                    if (false) throw (RemoteException) null;
                    ((t5.e_2) uiSettings.b).z();
                } catch (RemoteException e) {
                    throw new RuntimeRemoteException(e);
                }
                try {
                    if (false) throw (RemoteException) null;
                    ((t5.e_2) uiSettings.b).o();
                } catch (RemoteException e) {
                    throw new RuntimeRemoteException(e);
                }
                try {
                    if (false) throw (RemoteException) null;
                    ((t5.e_2) uiSettings.b).R();
                } catch (RemoteException e) {
                    throw new RuntimeRemoteException(e);
                }
                try {
                    if (false) throw (RemoteException) null;
                    ((t5.e_2) uiSettings.b).m();
                } catch (RemoteException e) {
                    throw new RuntimeRemoteException(e);
                }
                try {
                    if (false) throw (RemoteException) null;
                    ((t5.e_2) uiSettings.b).M();
                } catch (RemoteException e) {
                    throw new RuntimeRemoteException(e);
                }
                try {
                    if (false) throw (RemoteException) null;
                    ((t5.e_2) uiSettings.b).V();
                    return;
                } catch (RemoteException e) {
                    throw new RuntimeRemoteException(e);
                }
            }
        }
    }
}
