/*
 * Clamps user-made changes on the satisfaction bar so a rating below one star is raised to one.
 */
package app.aboutus.handlers;

import android.widget.RatingBar;

import com.rallerix.grgrider.screens.aboutus.FeedbackActivity;

import app.databinding.AboutUsBaseBinding;
import kotlin.jvm.internal.Intrinsics;

/** Keeps a user-set rating at one star or more. */
public final class FeedbackRatingListener implements RatingBar.OnRatingBarChangeListener {
    public final AboutUsBaseBinding binding;
    public FeedbackRatingListener(AboutUsBaseBinding binding) {
        this.binding = binding;
    }

    @Override
    public final void onRatingChanged(RatingBar ratingBar, float f, boolean bl) {
        AboutUsBaseBinding feedbackBinding = this.binding;
        int n = FeedbackActivity.REQUEST_NONE;
        Intrinsics.checkNotNullParameter(feedbackBinding, "$this_apply");
        // Only changes with fromUser true are clamped: a drag to 0.5 becomes 1.0, while a
        // programmatic setRating(0) stays. The reset here is itself programmatic, so it does not
        // loop back into this branch.
        if (bl) if (f < 1.0f) feedbackBinding.satisfactionBar.setRating(1.0f);

    }
}
