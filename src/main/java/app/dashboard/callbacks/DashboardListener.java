package app.dashboard.callbacks;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.google.android.material.snackbar.g_2;
import com.rallerix.grgrider.R;
import com.rallerix.grgrider.screens.dashboard.DashboardActivity;

import util.AddressResultRenderer;

/**
 * One class serves several callbacks: the permission result, the activity result, bottom
 * navigation selection and the update check. The type value picks the branch in b().
 */
public final class DashboardListener implements OnSuccessListener, androidx.activity.result.b_2, x6.g_2.b_2 {

    public final DashboardActivity activity;

    public final int type;

    public DashboardListener(DashboardActivity dashboardActivity, int i) {
        this.type = i;
        this.activity = dashboardActivity;
    }

    @Override
    public final void b(Object obj) {
        int i = this.type;
        int i2 = 0;
        // With type 1 the argument is a Boolean permission result. Any other type treats it as an
        // activity result.
        if (i == 1) {
            final DashboardActivity dashboardActivity = this.activity;
            boolean granted = ((Boolean) obj).booleanValue();
            int zeroValue = DashboardActivity.zeroValue;
            sb.i_2.f(dashboardActivity, "this$0");
            // A denial only shows a message. Nothing asks for the permission again.
            if (granted) {
                mf.a_2.a.b("NOTIFICATION permission granted");
                return;
            }
            AddressResultRenderer.c(dashboardActivity, "Request permission notification is needed");
            return;
        }
        final DashboardActivity dashboardActivity2 = this.activity;
        androidx.activity.result.a_2 result = (androidx.activity.result.a_2) obj;
        int zeroValue2 = DashboardActivity.zeroValue;
        sb.i_2.f(dashboardActivity2, "this$0");
        sb.i_2.f(result, "result");
        // -1 is RESULT_OK, so success shows nothing. Any other result code shows the update
        // snackbar.
        if (result.a == -1) {
            return;
        }
        ViewDataBinding viewDataBinding = dashboardActivity2.mBinding;
        if (viewDataBinding == null) {
            sb.i_2.m("mBinding");
            throw null;
        }
        View view = viewDataBinding.D0;
        // Walks up from the root view to find a parent that can host the snackbar
        ViewGroup viewGroup = null;
        // A CoordinatorLayout is taken at once, and so is the FrameLayout with id
        // android.R.id.content. Failing those, the walk keeps the highest FrameLayout met on the
        // way up.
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
            if (view != null) {
                ViewParent parent = view.getParent();
                view = parent instanceof View ? (View) parent : null;
            }
        } while (view != null);
        // If the parent chain holds neither a CoordinatorLayout nor a FrameLayout, this throws
        // instead of showing the snackbar.
        if (viewGroup == null) {
            throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
        }
        // Builds and shows an indefinite snackbar with an UPDATE action
        Context context = viewGroup.getContext();
        LayoutInflater from = LayoutInflater.from(context);
        // If either theme attribute is missing, the older design layout is inflated instead of the
        // material one.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(Snackbar.C);
        int resourceId = obtainStyledAttributes.getResourceId(0, -1);
        int resourceId2 = obtainStyledAttributes.getResourceId(1, -1);
        // The resource IDs are already read into locals, so the TypedArray can be recycled before
        // inflation.
        obtainStyledAttributes.recycle();
        SnackbarContentLayout snackbarContentLayout = (SnackbarContentLayout) from.inflate((resourceId == -1 || resourceId2 == -1) ? R.layout.design_layout_snackbar_include : R.layout.mtrl_layout_snackbar_include, viewGroup, false);
        final Snackbar snackbar = new Snackbar(context, viewGroup, snackbarContentLayout, snackbarContentLayout);
        ((SnackbarContentLayout) snackbar.i.getChildAt(0)).getMessageView().setText("Update is needed. Please update to continue.");
        // -2 is LENGTH_INDEFINITE: the snackbar stays until it is dismissed or replaced.
        snackbar.k = -2;
        final com.google.android.material.datepicker.w_2 updateClickListener = new com.google.android.material.datepicker.w_2(dashboardActivity2, 12);
        Button actionView = ((SnackbarContentLayout) snackbar.i.getChildAt(0)).getActionView();
        // With the literal "UPDATE", the else branch always runs, so the action button is always
        // shown.
        if (TextUtils.isEmpty("UPDATE")) {
            actionView.setVisibility(8);
            actionView.setOnClickListener(null);
            snackbar.B = false;
        } else {
            snackbar.B = true;
            actionView.setVisibility(0);
            actionView.setText("UPDATE");
            actionView.setOnClickListener(new e7.i_2(snackbar, updateClickListener));
        }
        // This schedules the snackbar under the manager's lock. If it is already current, its
        // duration is refreshed and its timeout restarted. Otherwise it becomes the next record,
        // replacing any queued one.
        g_2 snackbarManager = g_2.b();
        int duration = snackbar.h();
        BaseTransientBottomBar.c callback = snackbar.t;
        synchronized (snackbarManager.a) {
            if (snackbarManager.c(callback)) {
                g_2.c_2 currentRecord = snackbarManager.c;
                currentRecord.b = duration;
                snackbarManager.b.removeCallbacksAndMessages(currentRecord);
                snackbarManager.d(snackbarManager.c);
                return;
            }
            g_2.c_2 nextRecord = snackbarManager.d;
            // If the queued record already belongs to this callback, it is reused and only its
            // duration changes.
            if (nextRecord != null && callback != null && nextRecord.a.get() == callback) {
                i2 = 1;
            }
            if (i2 != 0) {
                snackbarManager.d.b = duration;
            } else {
                snackbarManager.d = new g_2.c_2(duration, callback);
            }
            g_2.c_2 currentRecord2 = snackbarManager.c;
            // When nothing is current, or a(current, 4) returns false, the queued record is
            // promoted and shown at once.
            if (currentRecord2 == null || !snackbarManager.a(currentRecord2, 4)) {
                snackbarManager.c = null;
                g_2.c_2 next = snackbarManager.d;
                if (next != null) {
                    snackbarManager.c = next;
                    snackbarManager.d = null;
                    g_2.b_2 showCallback = next.a.get();
                    if (showCallback != null) {
                        showCallback.b();
                    } else {
                        // A null callback leaves no current record.
                        snackbarManager.c = null;
                    }
                }
            }
        }
    }

    @Override
    public final boolean a(MenuItem menuItem) {
        final DashboardActivity dashboardActivity = this.activity;
        int zeroValue = DashboardActivity.zeroValue;
        sb.i_2.f(dashboardActivity, "this$0");
        sb.i_2.f(menuItem, "menuItem");
        // Each item navigates to its fragment. Unmatched IDs fall through and still return true.
        switch (menuItem.getItemId()) {
            case R.id.home:
                m1.i_2 navController = dashboardActivity.navController;
                // navController must be set before any item is selected. If it is null, execution
                // reaches the throw.
                if (navController != null) {
                    navController.i(R.id.homeFragment, null);
                    break;
                } else {
                    sb.i_2.m("navController");
                    throw null;
                }
            case R.id.map:
                m1.i_2 navController2 = dashboardActivity.navController;
                if (navController2 != null) {
                    navController2.i(R.id.mapFragment, null);
                    break;
                } else {
                    sb.i_2.m("navController");
                    throw null;
                }
            case R.id.orders:
                m1.i_2 navController3 = dashboardActivity.navController;
                if (navController3 != null) {
                    navController3.i(R.id.ordersFragment, null);
                    break;
                } else {
                    sb.i_2.m("navController");
                    throw null;
                }
            case R.id.profile:
                m1.i_2 navController4 = dashboardActivity.navController;
                if (navController4 != null) {
                    navController4.i(R.id.profileFragment, null);
                    break;
                } else {
                    sb.i_2.m("navController");
                    throw null;
                }
        }
        return true;
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object obj) {
        final DashboardActivity dashboardActivity = this.activity;
        final k7.a_2 updateInfo = (k7.a_2) obj;
        int zeroValue = DashboardActivity.zeroValue;
        sb.i_2.f(dashboardActivity, "this$0");
        // Code 2 starts the update flow only when updateInfo.a(...) returns a non-null value. Code
        // 3 starts it unconditionally. Any other code does nothing.
        if (updateInfo.a == 2) {
            if (updateInfo.a(k7.c_2.c().a()) != null) {
                k7.b_2 updateManager = dashboardActivity.appUpdateManager;
                if (updateManager != null) {
                    updateManager.b(updateInfo, dashboardActivity.intentLauncher, k7.c_2.c().a());
                    return;
                } else {
                    sb.i_2.m("appUpdateManager");
                    throw null;
                }
            }
        }
        if (updateInfo.a == 3) {
            k7.b_2 updateManager2 = dashboardActivity.appUpdateManager;
            if (updateManager2 != null) {
                updateManager2.b(updateInfo, dashboardActivity.intentLauncher, k7.c_2.c().a());
                return;
            } else {
                sb.i_2.m("appUpdateManager");
                throw null;
            }
        }
    }
}
