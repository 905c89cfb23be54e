/*
 * Click handler that opens the profile screen from the profile fragment. It builds an explicit
 * intent, passes it through ProfileLaunchConfig, and starts it from the hosting activity.
 */
package app.dashboard.callbacks;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.view.View;

import androidx.activity.ComponentActivity;

import com.rallerix.grgrider.screens.ProfileActivity;
import com.rallerix.grgrider.screens.dashboard.ProfileFragment;

public final class OpenProfileClickHandler extends Lambda implements Function1 {
   public final ProfileFragment fragment;

   public OpenProfileClickHandler(ProfileFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object view) {
      Intrinsics.checkNotNullParameter((View) view, "it");
      // A null activity means the fragment is detached, and the click then does nothing.
      ComponentActivity activity = this.fragment.getActivity();
      if (activity != null) {
         ProfileLaunchConfig config = ProfileLaunchConfig.INSTANCE;
         Intent intent = new Intent(activity, ProfileActivity.class);
         config.invoke(intent);
         // Started with request code -1, so no result is returned to the caller.
         activity.startActivityForResult(intent, -1, null);
      }

      return Unit.INSTANCE;
   }
}
