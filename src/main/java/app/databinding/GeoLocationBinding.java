/*
 * Shows the travel time of the first route from GeoLocationViewModel's geocoded waypoints
 * LiveData, and hides the content layout while no route exists. The LiveData is observed in slot
 * 0. Its changes set bit 1, a new view model sets bit 2 and invalidateAll sets bit 4, each
 * followed by a rebind request. executeBindings reads and clears the bits and walks from waypoints
 * to routes, then the first route, first leg, duration and text. It writes the visibility and
 * subtitle whenever any of the three bits is set.
 */
package app.databinding;

import com.rallerix.grgrider.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.rallerix.grgrider.R;
import com.rallerix.grgrider.domains.DistanceModel;
import com.rallerix.grgrider.domains.GeocodedWaypointsModel;
import com.rallerix.grgrider.domains.LegModel;
import com.rallerix.grgrider.domains.RouteModel;
import com.rallerix.grgrider.viewmodels.GeoLocationViewModel;

import java.util.List;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class GeoLocationBinding extends GeoLocationBaseBinding {
    /**
     * Gives the app bar, toolbar, two text views and back button indices 3 to 7, so mapBindings
     * can place them without binding expressions.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bits 1, 2 and 4 are inputs (LiveData change, view model set, invalidateAll) and mask 7
     * covers all three; 8 or 16 only records the routes branch.
     */
    public long mDirtyFlags;

    public GeoLocationBinding(DataBindingComponent bindingComponent, View root) {
        // Eight slots: the root at 0, the two tagged views at 1 and 2, and five ID-mapped views at
        // 3 to 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private GeoLocationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's parameter order, not index order. Only the
        // root, contentLayout and subtitleText have their tags cleared below.
        super(bindingComponent, root,
                (Button) bindings[7],
                (ConstraintLayout) bindings[1],
                (MaterialToolbar) bindings[4],
                (TextView) bindings[6],
                (TextView) bindings[2],
                (TextView) bindings[5]);
        this.mDirtyFlags = -1;
        AppBarLayout appBarLayout = (AppBarLayout) bindings[3];
        super.contentLayout.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        super.subtitleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        int durations;
        GeocodedWaypointsModel waypointsModel;
        LiveData<GeocodedWaypointsModel> geoWaypointsModel;
        // Copying and then zeroing under the lock means a LiveData change that arrives mid-pass
        // sets bit 1 again for a later pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        GeoLocationViewModel _geoLocationViewModel = super.mGeoLocationViewModel;
        // These defaults apply only when no input bit is set, and then the write block below is
        // skipped anyway.
        int contentVisibility = 0;
        long changedFlags = 7 & dirtyFlags;
        String text = null;
        if (changedFlags != 0) {
            if (_geoLocationViewModel != null) {
                geoWaypointsModel = _geoLocationViewModel.getGeoWaypointsModel();
            } else {
                geoWaypointsModel = null;
            }
            // Registering in slot 0 on every pass keeps the observer on the current view model's
            // LiveData. Its changes come back through onFieldChange and set bit 1.
            updateLiveDataRegistration(0, geoWaypointsModel);
            if (geoWaypointsModel != null) {
                // An unset LiveData value leaves waypointsModel null, which hides the content and
                // clears the subtitle.
                waypointsModel = geoWaypointsModel.getValue();
            } else {
                waypointsModel = null;
            }
            List<RouteModel> routes = null;
            if (waypointsModel != null) {
                routes = waypointsModel.getRoutes();
            }
            RouteModel route = null;
            if (routes != null && !routes.isEmpty()) {
                // Only the first route is used. An empty routes list is treated like a null one.
                route = (RouteModel) routes.get(0);
            }
            // Visibility depends only on routes being null or empty. A route with no legs or no
            // duration stays visible, with null subtitle text.
            if (routes == null || routes.isEmpty()) {
                durations = 1;
            } else {
                durations = 0;
            }
            if (changedFlags != 0) {
                // Records the branch taken: 16 when routes is null or empty, 8 otherwise.
                dirtyFlags |= durations != 0 ? 16 : 8;
            }
            List<LegModel> legs = null;
            if (route != null) {
                legs = route.getLegs();
            }
            // The content is hidden while no route is available.
            int routesVisibility = durations != 0 ? 8 : 0;
            LegModel leg = null;
            if (legs != null) {
                // Reads index 0 of a non-null legs list without a size check; only the first leg
                // is used.
                leg = (LegModel) legs.get(0);
            }
            DistanceModel duration = null;
            if (leg != null) {
                duration = leg.getDuration();
            }
            // Example: routes holding one route whose first leg has a duration give durations 0,
            // visibility 0 and that duration's text. Routes that are null give durations 1, bit
            // 16, visibility 8 and null text.
            String durationText = null;
            if (duration != null) {
                durationText = duration.getText();
            }
            text = durationText;
            contentVisibility = routesVisibility;
        }
        if ((dirtyFlags & 7) != 0) {
            super.contentLayout.setVisibility(contentVisibility);
            TextViewBindingAdapter.setText(super.subtitleText, text);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites pending bits with 4, which mask 7 includes, so the first pass after
            // construction writes both views.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setGeoLocationViewModel((GeoLocationViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object localFieldObject, int fieldId) {
        // Slot 0 is the only observed field; any other slot reports no change.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeGeoLocationViewModelGetGeoWaypointsModel((LiveData) localFieldObject, fieldId);
    }

    @Override
    public void setGeoLocationViewModel(GeoLocationViewModel viewModel) {
        super.mGeoLocationViewModel = viewModel;
        synchronized (this) {
            // Bit 2 falls inside mask 7, so the next pass re-registers slot 0 on the new view
            // model's LiveData.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }

    private boolean onChangeGeoLocationViewModelGetGeoWaypointsModel(LiveData<GeocodedWaypointsModel> localFieldObject, int fieldId) {
        // Field id 0 means the LiveData value itself changed. Setting bit 1 and returning true
        // schedules a rebind that rereads the value.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.app_bar_layout, 3);
        sViewsWithIds.put(R.id.material_tool_bar, 4);
        sViewsWithIds.put(R.id.text_view_name, 5);
        sViewsWithIds.put(R.id.text_view_address, 6);
        sViewsWithIds.put(R.id.button_back, 7);
    }
}
