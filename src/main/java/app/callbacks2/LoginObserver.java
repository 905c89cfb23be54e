/*
 * Handles LiveData results for the login screen. Kind 0 shows a network error. Any other kind
 * treats the value as a profile model: when its status is true, the dashboard opens and login
 * finishes. In both outcomes the model's message is shown.
 */
package app.callbacks2;

import android.content.Intent;

import androidx.lifecycle.Observer;

import app.network.NetworkErrorModel;
import app.ui.AddressResultRenderer;
import com.rallerix.grgrider.domains.ProfileModel;
import com.rallerix.grgrider.screens.LoginActivity;
import com.rallerix.grgrider.screens.dashboard.DashboardActivity;
import kotlin.jvm.internal.Intrinsics;

// Observer for the login screen; kind selects which LiveData result is handled.
public final class LoginObserver implements Observer<Object> {
    public final int kind;
    public final LoginActivity activity;

    public LoginObserver(LoginActivity loginActivity, int kind) {
        this.kind = kind;
        this.activity = loginActivity;
    }

    @Override
    public final void onChanged(Object t) {
        switch (this.kind) {
            case 0:
                LoginActivity activity = this.activity;
                NetworkErrorModel it = (NetworkErrorModel) t;
                int defaultValue = LoginActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The error value must be non-null before it reaches the renderer.
                Intrinsics.checkNotNullExpressionValue(it, "it");
                AddressResultRenderer.showError(activity, it);
                return;
            default:
                LoginActivity loginActivity = this.activity;
                ProfileModel profileModel = (ProfileModel) t;
                int defaultValue2 = LoginActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(loginActivity, "this$0");
                // profileModel is read without a null test, so the observed value must be
                // non-null.
                if (profileModel.getStatus()) {
                    // LaunchIntentNoop leaves the intent unchanged, and request code -1 means no
                    // result comes back.
                    LaunchIntentNoop initializer = LaunchIntentNoop.INSTANCE;
                    Intent intent = new Intent(loginActivity, DashboardActivity.class);
                    initializer.invoke(intent);
                    loginActivity.startActivityForResult(intent, -1, null);
                    // finish removes the login screen from the back stack, so going back from the
                    // dashboard does not return here.
                    loginActivity.finish();
                }
                // This runs for both outcomes, so a failed login still shows the server's message.
                AddressResultRenderer.showMessage(loginActivity, profileModel.getMessage());
                return;
        }
    }
}
