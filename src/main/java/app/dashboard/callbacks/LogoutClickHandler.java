/*
 * Click handler for the profile screen's logout action. It reads the rider status from shared
 * preferences and blocks logout while the status is exactly "ongoing". Otherwise it shows a
 * confirmation dialog whose positive button goes to DialogClickListener and whose negative button
 * goes to DismissDialogListener.
 */
package app.dashboard.callbacks;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import android.view.View;


import com.rallerix.grgrider.screens.dashboard.ProfileFragment;

import app.callbacks2.DialogClickListener;
import app.callbacks2.DismissDialogListener;
import com.rallerix.grgrider.utilities.helpers.SharedPrefs;
import app.ui.AddressResultRenderer;

import java.util.regex.Pattern;

public final class LogoutClickHandler extends Lambda implements Function1 {
   public final ProfileFragment fragment;

   public LogoutClickHandler(ProfileFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object view) {
      Intrinsics.checkNotNullParameter((View) view, "it");
      // Throws if the fragment's preferences have not been injected yet.
      SharedPrefs prefs = this.fragment.sharedPrefs;
      if (prefs == null) {
         Intrinsics.throwUninitializedPropertyAccessException("sharedPrefs");
         throw null;
      }
      // A missing key counts as "waiting", which allows logout.
      String status = prefs.getPreferences().getString("SP_RIDER_STATUS", "waiting");
      Intrinsics.checkNotNull(status);
      Pattern pattern = Pattern.compile("ongoing");
      Intrinsics.checkNotNullExpressionValue(pattern, "compile(pattern)");
      // The whole status must equal "ongoing" (case-sensitive), so values such as "Ongoing" still
      // lead to the dialog.
      if (!pattern.matcher(status).matches()) {
         // requireContext throws if the fragment is detached when the click arrives.
         MaterialAlertDialogBuilder dialogBuilder = new MaterialAlertDialogBuilder(this.fragment.requireContext());
         ProfileFragment owner = this.fragment;
         dialogBuilder.setTitle("Logout?");
         dialogBuilder.setMessage("Are you sure you want to logout?");
         dialogBuilder.setPositiveButton("Logout", new DialogClickListener(owner, 4));
         dialogBuilder.setNegativeButton("Cancel", new DismissDialogListener(4));
         dialogBuilder.show();
      } else {
         // Shown instead of the dialog, so no logout path is offered while an order is ongoing.
         AddressResultRenderer.showMessage(this.fragment, "You can't logout your account if you have an ongoing order.");
      }

      return Unit.INSTANCE;
   }
}
