/*
 * Routes a click on the feedback screen's close view to FeedbackActivity.confirmExit, matching
 * what the back-press callback does.
 */
package app.aboutus.handlers;

import android.view.View;

import com.rallerix.grgrider.screens.aboutus.FeedbackActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class FeedbackCloseClickListener extends Lambda implements Function1 {
  public final FeedbackActivity this$0;
  public FeedbackCloseClickListener(FeedbackActivity activity) {
    super(1);
    this.this$0 = activity;
  }

  @Override
  public final Object invoke(Object p_1) {
    Intrinsics.checkNotNullParameter((View)p_1, "it");
    FeedbackActivity.confirmExit(this$0);
    return Unit.INSTANCE;
  }
}
