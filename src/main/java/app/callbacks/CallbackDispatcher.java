/*
 * Routes many unrelated Android and Play services callbacks through one class: each instance
 * stores an integer kind and a target object, and each interface method casts the target to the
 * screen, service or future that the kind selects. Permission results from the login, map tracking
 * and splash screens and results from three registration screens arrive through onActivityResult.
 * Task completion either cancels a scheduled future or saves a messaging token. Swipe refresh
 * reloads the home or orders tab, and toolbar clicks drive the profile menu. Both fields are
 * final, so an instance serves one kind for its whole life.
 */
package app.callbacks;

import android.view.Gravity;
import app.callbacks2.DeleteDialogAction;
import app.callbacks2.DialogClickListener;
import app.callbacks2.DismissDialogListener;
import app.callbacks2.LoginNoOpIntentInitializer;
import app.callbacks2.NoOpIntentInitializer;
import app.databinding.ConfirmationBinding;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import android.app.Dialog;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.rallerix.grgrider.R;
import com.rallerix.grgrider.screens.ChangePasswordActivity;
import com.rallerix.grgrider.screens.LoginActivity;
import com.rallerix.grgrider.screens.MapTrackingActivity;
import com.rallerix.grgrider.screens.OthersActivity;
import com.rallerix.grgrider.screens.ProfileActivity;
import com.rallerix.grgrider.screens.SplashActivity;
import com.rallerix.grgrider.screens.dashboard.HomeFragment;
import com.rallerix.grgrider.screens.dashboard.OrdersFragment;
import com.rallerix.grgrider.screens.registration.RegisterAddressInfoActivity;
import com.rallerix.grgrider.screens.registration.RegisterBasicInfoActivity;
import com.rallerix.grgrider.screens.registration.RegisterContactInfoActivity;
import com.rallerix.grgrider.services.RiderTrackingService;

import java.util.Map;
import java.util.concurrent.ScheduledFuture;
import java.util.regex.Pattern;

import logging.AppLogger;
import app.ui.AddressResultRenderer;
import com.rallerix.grgrider.utilities.helpers.SharedPrefs;


/**
 * A single instance implements all four listener interfaces, but only the method that matches its
 * kind should be wired up, because each method casts the target without checking its type.
 */
public final class CallbackDispatcher implements OnCompleteListener, ActivityResultCallback, Toolbar.OnMenuItemClickListener, SwipeRefreshLayout.OnRefreshListener {
    // Selects which callback this instance stands for.
    public final int kind;
    /**
     * The owner the callback acts on, typed only as Object. A kind paired with a target of another
     * class fails with a ClassCastException when the callback fires.
     */
    public final Object target;

    /**
     * The target comes first and the kind second, the reverse of the field order.
     */
    public CallbackDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public void onActivityResult(Object object) {
        // Kinds 1, 2 and 4 receive a permission map. Kinds 7 and 8 and every other kind receive an
        // ActivityResult.
        switch (this.kind) {
            case 1:
                LoginActivity loginActivity = (LoginActivity) this.target;
                // The map goes from permission name to a granted Boolean. getOrDefault with FALSE
                // treats a permission missing from the map as denied.
                Map map = (Map) object;
                Boolean bool = Boolean.FALSE;
                // Either fine or coarse location is enough to enable login. For example,
                // fine=false and coarse=true still sets loginEnabled and shows the granted
                // message.
                if (((Boolean) map.getOrDefault("android.permission.ACCESS_FINE_LOCATION", bool)).booleanValue() || ((Boolean) map.getOrDefault("android.permission.ACCESS_COARSE_LOCATION", bool)).booleanValue()) {
                    loginActivity.loginEnabled = true;
                    AddressResultRenderer.showMessage(loginActivity, "Permission granted");
                    return;
                }
                if (((Boolean) map.getOrDefault("android.permission.ACCESS_FINE_LOCATION", bool)).booleanValue()) {
                    AppLogger.INSTANCE.info("Precise location access granted.");
                    return;
                }
                if (((Boolean) map.getOrDefault("android.permission.ACCESS_COARSE_LOCATION", bool)).booleanValue()) {
                    AppLogger.INSTANCE.info("Only approximate location access granted.");
                    return;
                }
                // Reached when neither location permission was granted. The text comes from a
                // string resource rather than the literal used by the other screens.
                String string2 = loginActivity.getString(R.string.permission_needed);
                AddressResultRenderer.showMessage(loginActivity, string2);
                return;
            case 2:
                MapTrackingActivity mapTrackingActivity = (MapTrackingActivity) this.target;
                Map map2 = (Map) object;
                Boolean bool2 = Boolean.FALSE;
                if (((Boolean) map2.getOrDefault("android.permission.ACCESS_FINE_LOCATION", bool2)).booleanValue() || ((Boolean) map2.getOrDefault("android.permission.ACCESS_COARSE_LOCATION", bool2)).booleanValue()) {
                    AddressResultRenderer.showMessage(mapTrackingActivity, "Permission granted");
                    // Real-time location updates start only once at least one location permission
                    // is granted.
                    mapTrackingActivity.getViewModel().startRealTimeLocationUpdates(mapTrackingActivity);
                    return;
                } else if (((Boolean) map2.getOrDefault("android.permission.ACCESS_FINE_LOCATION", bool2)).booleanValue()) {
                    AppLogger.INSTANCE.info("Precise location access granted.");
                    return;
                } else if (((Boolean) map2.getOrDefault("android.permission.ACCESS_COARSE_LOCATION", bool2)).booleanValue()) {
                    AppLogger.INSTANCE.info("Only approximate location access granted.");
                    return;
                } else {
                    AddressResultRenderer.showMessage(mapTrackingActivity, "The app was not allowed to check your location. Hence, it cannot function properly. Please consider granting this permission.");
                    return;
                }
            case 4:
                SplashActivity splashActivity = (SplashActivity) this.target;
                Map map3 = (Map) object;
                Boolean bool3 = Boolean.FALSE;
                if (((Boolean) map3.getOrDefault("android.permission.ACCESS_FINE_LOCATION", bool3)).booleanValue() || ((Boolean) map3.getOrDefault("android.permission.ACCESS_COARSE_LOCATION", bool3)).booleanValue()) {
                    // The flag is set before checkLoginAndNavigate runs, so that call already sees
                    // the granted state.
                    splashActivity.permissionGranted = true;
                    // Navigation continues only on a grant. On denial the splash screen just shows
                    // a message and stays put.
                    splashActivity.checkLoginAndNavigate();
                    return;
                } else if (((Boolean) map3.getOrDefault("android.permission.ACCESS_FINE_LOCATION", bool3)).booleanValue()) {
                    AppLogger.INSTANCE.info("Precise location access granted.");
                    return;
                } else if (((Boolean) map3.getOrDefault("android.permission.ACCESS_COARSE_LOCATION", bool3)).booleanValue()) {
                    AppLogger.INSTANCE.info("Only approximate location access granted.");
                    return;
                } else {
                    AddressResultRenderer.showMessage(splashActivity, "The app was not allowed to check your location. Hence, it cannot function properly. Please consider granting this permission.");
                    return;
                }
            // The registration screens handle their own result. This class only forwards it with
            // the matching cast.
            case 7:
                ((RegisterAddressInfoActivity) this.target).onRegistrationResult((ActivityResult) object);
                return;
            case 8:
                ((RegisterBasicInfoActivity) this.target).handleRegistrationResult((ActivityResult) object);
                return;
            // Any kind not listed above, including 3, 5 and 6, lands here and is treated as the
            // contact info registration screen.
            default:
                ((RegisterContactInfoActivity) this.target).handleRegistrationResult((ActivityResult) object);
                return;
        }
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public void onComplete(Task task) {
        switch (this.kind) {
            case 2:
                ((ScheduledFuture) this.target).cancel(false);
                return;
            default:
                RiderTrackingService riderTrackingService = (RiderTrackingService) this.target;
                // The token is stored only on success. A failed task leaves any earlier stored
                // token untouched but is still logged below.
                if (task.isSuccessful()) {
                    SharedPrefs sharedPrefs = riderTrackingService.getSharedPrefs();
                    Object token = task.getResult();
                    // The value is passed first and the preference key second.
                    sharedPrefs.put(token, "SP_FCM_TOKEN");
                }
                // The token itself is kept out of the log.
                AppLogger.INSTANCE.debug("Service Firebase Token received: " + task.isSuccessful());
                return;
        }
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public void onRefresh() {
        if (this.kind == 5) {
            // The home tab reloads the current order and the open orders near the rider.
            HomeFragment homeFragment = (HomeFragment) this.target;
            // Both reloads are started one after the other and are not awaited here.
            homeFragment.getOrderPayloadViewModel().getCurrentOrder();
            homeFragment.loadFloatingOrders();
            return;
        }
        // Kind 6: the orders tab reloads its list.
        ((OrdersFragment) this.target).getViewModel().getCustomerOrderList("", "", "");
    }

    @Override // androidx.appcompat.widget.Toolbar.OnMenuItemClickListener
    public boolean onMenuItemClick(MenuItem menuItem) {
        // This handler ignores kind, so it must only be attached with a ProfileActivity target.
        ProfileActivity profileActivity = (ProfileActivity) this.target;
        switch (menuItem.getItemId()) {
            case R.id.item_menu_change_password:
                NoOpIntentInitializer changePasswordInitializer = NoOpIntentInitializer.INSTANCE;
                Intent changePasswordIntent = new Intent(profileActivity, ChangePasswordActivity.class);
                changePasswordInitializer.invoke(changePasswordIntent);
                // A negative request code makes startActivityForResult behave like startActivity,
                // so no result comes back to the profile screen.
                profileActivity.startActivityForResult(changePasswordIntent, -1, null);
                return true;
            case R.id.item_menu_delete_account:
                // If no status has been saved yet, it is read as "waiting", which does not block
                // deletion.
                String string = profileActivity.sharedPrefs.getPrefs().getString("SP_RIDER_STATUS", "waiting");
                Pattern pattern = Pattern.compile("ongoing");
                // matches() compares against the whole string, so only a status of exactly
                // "ongoing" blocks deletion. A value such as "ongoing_pickup" would not.
                if (pattern.matcher(string).matches()) {
                    AddressResultRenderer.showMessage(profileActivity, "You can't delete your account if you have an ongoing order.");
                    // Returning false reports the click as not handled after the warning is shown.
                    return false;
                }
                DeleteDialogAction deleteDialogAction = new DeleteDialogAction(profileActivity);
                // The view is inflated without a parent and attached later through setView, so the
                // dialog supplies its layout parameters.
                ViewDataBinding c2 = DataBindingUtil.inflate(LayoutInflater.from(profileActivity), R.layout.layout_dialog_common, null, false);
                ConfirmationBinding confirmationBinding = (ConfirmationBinding) c2;
                MaterialAlertDialogBuilder alertDialogBuilder = new MaterialAlertDialogBuilder(profileActivity);
                View view = confirmationBinding.getRoot();
                alertDialogBuilder.setView(view);
                // Not cancelable, so the dialog closes only through its buttons, not through back
                // or an outside tap.
                alertDialogBuilder.setCancelable(false);
                // Deletion is wired only to the positive button, through the listener given kind 7
                // and the action bound to this profile screen.
                alertDialogBuilder.setPositiveButton("Delete", new DialogClickListener(deleteDialogAction, 7));
                alertDialogBuilder.setNegativeButton("Cancel", new DismissDialogListener(6));
                confirmationBinding.titleText.setText("Delete account?");
                confirmationBinding.messageText.setText("Are you sure you want to delete your account? This action is not reversible.");
                // Both text views show even if the layout hides them by default.
                confirmationBinding.messageText.setVisibility(View.VISIBLE);
                confirmationBinding.titleText.setVisibility(View.VISIBLE);
                Dialog dialog = alertDialogBuilder.create();
                Window window = dialog.getWindow();
                // getWindow can return null for a dialog that is not yet shown, so the gravity
                // change is guarded.
                if (window != null) {
                    window.setGravity(Gravity.TOP);
                }
                // The dialog is created and shown on each click. No reference is kept, so repeated
                // clicks can stack dialogs.
                dialog.show();
                return true;
            case R.id.item_menu_others:
                LoginNoOpIntentInitializer othersInitializer = LoginNoOpIntentInitializer.INSTANCE;
                Intent othersIntent = new Intent(profileActivity, OthersActivity.class);
                othersInitializer.invoke(othersIntent);
                profileActivity.startActivityForResult(othersIntent, -1, null);
                return true;
            default:
                // Unknown menu items return false so other handlers can process them.
                return false;
        }
    }
}
