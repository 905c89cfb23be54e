package app.aboutus.handlers;

import android.view.View;

import com.rallerix.grgrider.screens.aboutus.AboutUsActivity;

import core.KotlinUnit;
import functions.Function1;
import runtime.KotlinLambda;
import runtime.NullChecks;

/**
 * Click handler that opens the privacy policy page through AboutUsActivity.loadWebPage.
 */
public final class AboutUsPrivacyClickListener extends KotlinLambda implements Function1 {
  public final AboutUsActivity activity;
  public AboutUsPrivacyClickListener(AboutUsActivity activity) {
    super(1);
    this.activity = activity;
  }

  @Override
  public final Object invoke(Object p_1) {
    // Throws if the clicked view is null.
    NullChecks.checkNotNullParameter((View)p_1, "it");
    AboutUsActivity.loadWebPage(activity, "https://app.example/privacy-policy");
    return KotlinUnit.INSTANCE;
  }
}
