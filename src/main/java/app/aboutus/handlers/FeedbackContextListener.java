/*
 * Runs member injection on its activity through the Hilt-generated component when the activity's
 * context becomes available. The Hilt base activity registers it in its constructor.
 */
package app.aboutus.handlers;

import android.content.Context;

import com.rallerix.grgrider.screens.aboutus.FeedbackActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

/** Injects the feedback screen once, as soon as a context is available. */
public final class FeedbackContextListener implements OnContextAvailableListener {
  public final AboutUsHiltActivity activity;

  public FeedbackContextListener(AboutUsHiltActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    AboutUsHiltActivity activity = this.activity;
    // The flag is set before injecting, so a later context-available event skips the work; if
    // injection throws, it is not retried.
    if (!activity.injected) {
      activity.injected = true;
      // generatedComponent() builds the component manager on first use, so this call also creates
      // it.
      FeedbackInjector injector = (FeedbackInjector) activity.generatedComponent();
      FeedbackActivity feedbackActivity = (FeedbackActivity) activity;
      injector.injectFeedbackActivity();
    }
  }
}
