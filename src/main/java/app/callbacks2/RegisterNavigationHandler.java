/*
 * Opens the registration basic-info screen from the login screen. It builds an explicit Intent,
 * passes it through EmptyLaunchIntentConfigurer, which leaves it unchanged, and starts it. The
 * click argument is ignored.
 */
package app.callbacks2;

import android.content.Intent;

import androidx.activity.ComponentActivity;

import com.rallerix.grgrider.screens.LoginActivity;
import com.rallerix.grgrider.screens.registration.RegisterBasicInfoActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RegisterNavigationHandler extends Lambda implements Function1 {
  public final LoginActivity activity;

  public RegisterNavigationHandler(LoginActivity loginActivity) {
    super(1);
    this.activity = loginActivity;
  }

  @Override
  public final Object invoke(Object obj) {
    ComponentActivity componentActivity = this.activity;
    EmptyLaunchIntentConfigurer emptyLaunchIntentConfigurer =
        EmptyLaunchIntentConfigurer.INSTANCE;
    Intent intent = new Intent(componentActivity, RegisterBasicInfoActivity.class);
    emptyLaunchIntentConfigurer.invoke(intent);
    // A negative request code means Android delivers no result back, so this behaves like a plain
    // startActivity.
    componentActivity.startActivityForResult(intent, -1, null);
    return Unit.INSTANCE;
  }
}
