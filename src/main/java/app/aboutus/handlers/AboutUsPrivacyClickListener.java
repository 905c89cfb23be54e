/*
 * Passes the fixed privacy-policy address to the about-us activity's static loadWebPage helper
 * when a view is clicked.
 */
package app.aboutus.handlers;

import android.view.View;

import com.rallerix.grgrider.screens.aboutus.AboutUsActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class AboutUsPrivacyClickListener extends Lambda implements Function1 {
  public final AboutUsActivity activity;
  public AboutUsPrivacyClickListener(AboutUsActivity activity) {
    super(1);
    this.activity = activity;
  }

  @Override
  public final Object invoke(Object p_1) {
    Intrinsics.checkNotNullParameter((View)p_1, "it");
    // The address is a constant here, so showing a different page means changing this literal.
    AboutUsActivity.loadWebPage(activity, "https://app.example/privacy-policy");
    return Unit.INSTANCE;
  }
}
