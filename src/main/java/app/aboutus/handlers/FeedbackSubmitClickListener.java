/*
 * Reads the feedback form on a submit click and hands the rating and trimmed description to the
 * AboutUsViewModel.
 */
package app.aboutus.handlers;

import android.text.Editable;
import android.view.View;

import com.rallerix.grgrider.screens.aboutus.FeedbackActivity;
import com.rallerix.grgrider.viewmodels.AboutUsViewModel;

import app.databinding.AboutUsBaseBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class FeedbackSubmitClickListener extends Lambda implements Function1 {
  public final AboutUsBaseBinding $this_apply;

  public final FeedbackActivity activity;
  public FeedbackSubmitClickListener(AboutUsBaseBinding $receiver, FeedbackActivity activity) {
    super(1);
    this.$this_apply = $receiver;
    this.activity = activity;
  }

  @Override
  public final Object invoke(Object p_1) {
    Intrinsics.checkNotNullParameter((View)p_1, "it");
    // The float rating is truncated toward zero, so 3.5 stars is sent as 3 and 0.5 as 0.
    int rating = (int)this.$this_apply.satisfactionBar.getRating();
    Editable editable = this.$this_apply.descriptionInput.getText();
    String feedback;
    // Missing text gives null rather than an empty string; otherwise surrounding whitespace is
    // trimmed, so "  ok " is sent as "ok".
    if (editable != null) {
        String string = editable.toString();
        if (string != null) feedback = StringsKt.trim(string).toString();
        else feedback = null;
    } else feedback = null;

    // The view model is fetched through the activity's viewModelLazy holder at click time.
    FeedbackActivity feedbackActivity = this.activity;
    int n = FeedbackActivity.REQUEST_NONE;
    ((AboutUsViewModel) feedbackActivity.viewModelLazy.getValue()).onSubmitFeedback(rating, feedback);
    return Unit.INSTANCE;
  }
}
