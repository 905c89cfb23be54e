/*
 * Click handler that opens the about screen from the profile fragment. It builds an explicit
 * intent, passes it through AboutUsLaunchConfig, and starts it from the hosting activity.
 */
package app.dashboard.callbacks;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.view.View;

import androidx.activity.ComponentActivity;

import com.rallerix.grgrider.screens.aboutus.AboutUsActivity;
import com.rallerix.grgrider.screens.dashboard.ProfileFragment;

public final class OpenAboutUsClickHandler extends Lambda implements Function1 {
   public final ProfileFragment fragment;

   public OpenAboutUsClickHandler(ProfileFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object view) {
      Intrinsics.checkNotNullParameter((View) view, "it");
      // Unlike the address and profile handlers, this throws if the fragment has no activity
      // instead of doing nothing.
      ComponentActivity activity = this.fragment.requireActivity();
      Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
      AboutUsLaunchConfig config = AboutUsLaunchConfig.INSTANCE;
      Intent intent = new Intent(activity, AboutUsActivity.class);
      config.invoke(intent);
      // A negative request code means no result is delivered back, so this behaves like a plain
      // startActivity.
      activity.startActivityForResult(intent, -1, null);
      return Unit.INSTANCE;
   }
}
