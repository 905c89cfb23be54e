/*
 * Routes the system back press on the feedback screen to FeedbackActivity.confirmExit, the same
 * path the close click takes, so both exits behave alike.
 */
package app.aboutus.handlers;

import androidx.activity.OnBackPressedCallback;

import com.rallerix.grgrider.screens.aboutus.FeedbackActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class FeedbackBackCallback extends Lambda implements Function1 {
  public final FeedbackActivity activity;
  public FeedbackBackCallback(FeedbackActivity activity) {
    super(1);
    this.activity = activity;
  }

  @Override
  public final Object invoke(Object p_1) {
    Intrinsics.checkNotNullParameter((OnBackPressedCallback)p_1, "$this$addCallback");
    FeedbackActivity.confirmExit(activity);
    return Unit.INSTANCE;
  }
}
