/*
 * Handles the system back press on the about-us screen. If the embedded web view is showing, it
 * hides the view through the binding; otherwise it finishes the activity.
 */
package app.aboutus.handlers;

import android.view.View;

import androidx.activity.OnBackPressedCallback;

import com.rallerix.grgrider.screens.aboutus.AboutUsActivity;

import app.databinding.AboutBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class AboutUsBackCallback extends Lambda implements Function1 {
  public final AboutUsActivity activity;
  public AboutUsBackCallback(AboutUsActivity activity) {
    super(1);
    this.activity = activity;
  }

  @Override
  public final Object invoke(Object p_1) {
    // The callback argument is only null-checked and is not otherwise used.
    Intrinsics.checkNotNullParameter((OnBackPressedCallback)p_1, "$this$addCallback");
    boolean bool = false;
    AboutBinding binding = activity.binding;
    // A null binding means the view was never bound, so the Kotlin runtime throws an
    // uninitialized-property exception instead of acting.
    if (binding != null) {
        // Only VISIBLE counts, so a web view that is INVISIBLE or GONE leads to finishing.
        if (binding.webView.getVisibility() == View.VISIBLE) {
            bool = true;
        }
        if (bool) {
            binding = activity.binding;
            if (binding != null) {
                binding.setWebViewVisible(Boolean.FALSE);
            } else Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        } else  activity.finish();
    } else Intrinsics.throwUninitializedPropertyAccessException("mBinding");
    return Unit.INSTANCE;
  }
}
