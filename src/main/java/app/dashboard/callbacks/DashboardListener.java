/*
 * Routes several DashboardActivity callbacks through one class. onActivityResult handles either
 * the notification-permission answer or the result of the in-app update flow.
 * onNavigationItemSelected maps bottom navigation items to fragments through the activity's
 * NavController. onSuccess receives AppUpdateInfo and starts an IMMEDIATE update flow through the
 * activity's intent sender launcher. The update path loops: the snackbar shown for a result other
 * than RESULT_OK calls checkForAppUpdate again. All state lives in the activity; each instance
 * holds only the activity and the type.
 */
package app.dashboard.callbacks;

import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.navigation.NavigationBarView;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.model.AppUpdateType;
import com.rallerix.grgrider.R;
import com.rallerix.grgrider.screens.dashboard.DashboardActivity;

import androidx.navigation.NavController;

import app.ui.AddressResultRenderer;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

/**
 * One class serves several callbacks: the permission result, the activity result, bottom
 * navigation selection and the update check. The type value picks the branch in onActivityResult().
 */
public final class DashboardListener implements OnSuccessListener, ActivityResultCallback, NavigationBarView.OnItemSelectedListener {

    /**
     * Activity whose mBinding, navController and appUpdateManager fields the callbacks read; each
     * of these throws UninitializedPropertyAccessException if read before it is set.
     */
    public final DashboardActivity activity;

    /**
     * Read only by onActivityResult: 1 means the argument is a Boolean permission result, and any
     * other value means an ActivityResult. The other two callbacks ignore it.
     */
    public final int type;

    public DashboardListener(DashboardActivity dashboardActivity, int i) {
        this.type = i;
        this.activity = dashboardActivity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        int i = this.type;
        int i2 = 0;
        if (i == 1) {
            final DashboardActivity dashboardActivity = this.activity;
            // Unboxing throws NullPointerException if the delivered result is null.
            boolean granted = ((Boolean) obj).booleanValue();
            int zeroValue = DashboardActivity.zeroValue;
            Intrinsics.checkNotNullParameter(dashboardActivity, "this$0");
            if (granted) {
                Timber.d("NOTIFICATION permission granted");
                return;
            }
            // A denial only shows a message; the permission is not requested again from here.
            AddressResultRenderer.showMessage(dashboardActivity, "Request permission notification is needed");
            return;
        }
        final DashboardActivity dashboardActivity2 = this.activity;
        ActivityResult result = (ActivityResult) obj;
        int zeroValue2 = DashboardActivity.zeroValue;
        Intrinsics.checkNotNullParameter(dashboardActivity2, "this$0");
        Intrinsics.checkNotNullParameter(result, "result");
        // -1 is Activity.RESULT_OK, so a finished update needs nothing more. Any other code, such
        // as a cancelled update, falls through to the blocking snackbar.
        if (result.getResultCode() == -1) {
            return;
        }
        ViewDataBinding viewDataBinding = dashboardActivity2.mBinding;
        if (viewDataBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        View view = viewDataBinding.getRoot();
        // Walks up from the root view to find a parent that can host the snackbar
        ViewGroup viewGroup = null;
        // Stops at the first CoordinatorLayout, or at the FrameLayout with id
        // android.R.id.content. Any other FrameLayout is only remembered and the walk goes on, so
        // a later match overrides it. For example, a root that is a plain FrameLayout inside the
        // content frame ends at the content frame.
        do {
            if (view instanceof CoordinatorLayout) {
                viewGroup = (ViewGroup) view;
                break;
            }
            if (view instanceof FrameLayout) {
                if (view.getId() == android.R.id.content) {
                    viewGroup = (ViewGroup) view;
                    break;
                }
                viewGroup = (ViewGroup) view;
            }
            // When a parent is not a View, as at the top of the window, view becomes null and the
            // loop ends.
            if (view != null) {
                ViewParent parent = view.getParent();
                view = parent instanceof View ? (View) parent : null;
            }
        } while (view != null);
        // Reached only when no CoordinatorLayout or FrameLayout lies between the root and the top
        // of the hierarchy.
        if (viewGroup == null) {
            throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
        }
        // Builds and shows an indefinite snackbar with an UPDATE action
        Snackbar snackbar = Snackbar.make(viewGroup, "Update is needed. Please update to continue.", Snackbar.LENGTH_INDEFINITE);
        // UPDATE starts the update check again, which reopens the update flow.
        final View.OnClickListener updateClickListener = v -> dashboardActivity2.checkForAppUpdate();
        snackbar.setAction("UPDATE", updateClickListener);
        snackbar.show();
    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem menuItem) {
        final DashboardActivity dashboardActivity = this.activity;
        int zeroValue = DashboardActivity.zeroValue;
        Intrinsics.checkNotNullParameter(dashboardActivity, "this$0");
        Intrinsics.checkNotNullParameter(menuItem, "menuItem");
        // A known item navigates to its fragment. An unknown id does nothing, yet true is still
        // returned, so the item is shown as selected.
        switch (menuItem.getItemId()) {
            case R.id.home:
                // navController is set by the activity; a tap before that throws instead of being
                // ignored.
                NavController navController = dashboardActivity.navController;
                if (navController != null) {
                    navController.navigate(R.id.homeFragment, null);
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("navController");
                    throw null;
                }
            case R.id.map:
                NavController navController2 = dashboardActivity.navController;
                if (navController2 != null) {
                    navController2.navigate(R.id.mapFragment, null);
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("navController");
                    throw null;
                }
            case R.id.orders:
                NavController navController3 = dashboardActivity.navController;
                if (navController3 != null) {
                    navController3.navigate(R.id.ordersFragment, null);
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("navController");
                    throw null;
                }
            case R.id.profile:
                NavController navController4 = dashboardActivity.navController;
                if (navController4 != null) {
                    navController4.navigate(R.id.profileFragment, null);
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("navController");
                    throw null;
                }
        }
        return true;
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object obj) {
        final DashboardActivity dashboardActivity = this.activity;
        final AppUpdateInfo updateInfo = (AppUpdateInfo) obj;
        int zeroValue = DashboardActivity.zeroValue;
        Intrinsics.checkNotNullParameter(dashboardActivity, "this$0");
        // 2 is UpdateAvailability.UPDATE_AVAILABLE. The flow starts only if an IMMEDIATE update is
        // allowed; otherwise control reaches the check below, which does nothing because the value
        // is not 3.
        if (updateInfo.updateAvailability() == 2) {
            if (updateInfo.isUpdateTypeAllowed(AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE))) {
                AppUpdateManager updateManager = dashboardActivity.appUpdateManager;
                if (updateManager != null) {
                    // The flow's result comes back through the activity's intent sender launcher
                    // rather than through this listener.
                    updateManager.startUpdateFlowForResult(updateInfo, dashboardActivity.getIntentSenderLauncher(), AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("appUpdateManager");
                    throw null;
                }
            }
        }
        // 3 is DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS. An immediate update already under way is
        // resumed without asking whether IMMEDIATE is allowed.
        if (updateInfo.updateAvailability() == 3) {
            AppUpdateManager updateManager2 = dashboardActivity.appUpdateManager;
            if (updateManager2 != null) {
                updateManager2.startUpdateFlowForResult(updateInfo, dashboardActivity.getIntentSenderLauncher(), AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE));
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("appUpdateManager");
                throw null;
            }
        }
    }
}
