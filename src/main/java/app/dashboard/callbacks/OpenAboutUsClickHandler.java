package app.dashboard.callbacks;

import android.content.Intent;
import android.view.View;

import androidx.activity.ComponentActivity;

import com.rallerix.grgrider.screens.aboutus.AboutUsActivity;
import com.rallerix.grgrider.screens.dashboard.ProfileFragment;

public final class OpenAboutUsClickHandler extends sb.k_2 implements rb.l {
   public final ProfileFragment fragment;

   public OpenAboutUsClickHandler(ProfileFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object view) {
      sb.i_2.f((View) view, "it");
      // Unlike the other profile handlers, this throws IllegalStateException when the fragment is
      // detached.
      ComponentActivity activity = this.fragment.requireActivity();
      sb.i_2.e(activity, "requireActivity()");
      AboutUsLaunchConfig config = AboutUsLaunchConfig.INSTANCE;
      Intent intent = new Intent(activity, AboutUsActivity.class);
      config.invoke(intent);
      // A negative request code delivers no result back, so this acts as a plain start.
      activity.startActivityForResult(intent, -1, null);
      return hb.k_2.a;
   }
}
