/*
 * Runs the same decision as the back-press handler, but on a view click. A visible web view is
 * hidden through the binding; otherwise the about-us activity finishes. This way the clickable
 * control and the system back key behave alike.
 */
package app.aboutus.handlers;

import android.view.View;

import com.rallerix.grgrider.screens.aboutus.AboutUsActivity;

import app.databinding.AboutBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class AboutUsBackClickListener extends Lambda implements Function1 {
  public final AboutUsActivity activity;
  public AboutUsBackClickListener(AboutUsActivity activity) {
    super(1);
    this.activity = activity;
  }

  @Override
  public final Object invoke(Object p_1) {
    // The clicked view is only null-checked and is not otherwise used.
    Intrinsics.checkNotNullParameter((View)p_1, "it");
    boolean bool = false;
    AboutBinding binding = activity.binding;
    // A binding that was never set throws an uninitialized-property exception rather than silently
    // doing nothing.
    if (binding != null) {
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
