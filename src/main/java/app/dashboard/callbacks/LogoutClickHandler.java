package app.dashboard.callbacks;

import android.view.View;

import androidx.appcompat.app.AlertController;

import com.rallerix.grgrider.screens.dashboard.ProfileFragment;

import app.callbacks2.DialogClickListener;
import app.callbacks2.DismissDialogListener;
import preferences.PreferenceStore;

import java.util.regex.Pattern;

public final class LogoutClickHandler extends sb.k_2 implements rb.l {
   public final ProfileFragment fragment;

   public LogoutClickHandler(ProfileFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object view) {
      sb.i_2.f((View) view, "it");
      PreferenceStore prefs = this.fragment.sharedPrefs;
      if (prefs == null) {
         sb.i_2.m("sharedPrefs");
         throw null;
      }
      // A missing status reads as "waiting", which allows logout.
      String status = prefs.preferences.getString("SP_RIDER_STATUS", "waiting");
      sb.i_2.c(status);
      Pattern pattern = Pattern.compile("ongoing");
      sb.i_2.e(pattern, "compile(pattern)");
      // Logout is offered only when the status is not exactly "ongoing". matches() needs the whole
      // string, so "Ongoing" would not block it.
      if (!pattern.matcher(status).matches()) {
         q6.b_2 dialogBuilder = new q6.b_2(this.fragment.requireContext());
         ProfileFragment owner = this.fragment;
         AlertController.AlertParams params = dialogBuilder.a;
         params.d = "Logout?";
         params.f = "Are you sure you want to logout?";
         dialogBuilder.d("Logout", new DialogClickListener(owner, 4));
         dialogBuilder.c("Cancel", new DismissDialogListener(4));
         dialogBuilder.b();
      } else {
         k7.d.w0(this.fragment, "You can't logout your account if you have an ongoing order.");
      }

      return hb.k_2.a;
   }
}
