package app.aboutus.handlers;

import android.widget.RatingBar;

import com.rallerix.grgrider.screens.aboutus.FeedbackActivity;

import app.databinding.FeedbackBinding;
import runtime.NullChecks;

/** Keeps a user-set rating at one star or more. */
public final class FeedbackRatingListener implements RatingBar.OnRatingBarChangeListener {
    public final FeedbackBinding binding;
    public FeedbackRatingListener(FeedbackBinding binding) {
        this.binding = binding;
    }

    @Override
    public final void onRatingChanged(RatingBar ratingBar, float f, boolean bl) {
        FeedbackBinding feedbackBinding = this.binding;
        int n = FeedbackActivity.REQUEST_NONE;
        NullChecks.checkNotNullParameter(feedbackBinding, "$this_apply");
        // Only user changes are clamped, for example a drag to 0.5 resets to 1.0. This setRating
        // call is not from the user, so it does not loop.
        if (bl) if (f < 1.0f) feedbackBinding.satisfactionBar.setRating(1.0f);

    }
}
