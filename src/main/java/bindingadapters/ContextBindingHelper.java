package bindingadapters;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import app.network.KeyboardDismissListener;

/**
 * The binding adapter for a layout's root bound to its screen (@{context}): a touch on the root
 * outside the inputs hides the soft keyboard.
 */
public final class ContextBindingHelper {
  private ContextBindingHelper() {
  }

  public static void bindContext(View view, Context context) {
    // The first pass may run before the screen set its context.
    if (context instanceof Activity) {
      view.setOnTouchListener(new KeyboardDismissListener((Activity) context, view));
    }
  }
}
