/*
 * Back-press behaviour for the document attachment screen. While the terms web view is visible, a
 * back press only sets the binding's loading flag to false; otherwise it finishes the activity.
 */
package app.registration;

import android.view.View;

import androidx.activity.OnBackPressedCallback;
import com.rallerix.grgrider.screens.registration.RegisterDocumentAttachmentActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import app.databinding.RegisterFormBinding;

public final class BackPressHandler extends Lambda implements Function1 {
    public final RegisterDocumentAttachmentActivity activity;

    public BackPressHandler(RegisterDocumentAttachmentActivity registerDocumentAttachmentActivity) {
        super(1);
        this.activity = registerDocumentAttachmentActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // The callback it was registered with is only null-checked and not otherwise used.
        OnBackPressedCallback callback = (OnBackPressedCallback) obj;
        Intrinsics.checkNotNullParameter(callback, "$this$addCallback");
        RegisterFormBinding registerFormBinding = this.activity.mBinding;
        if (registerFormBinding != null) {
            View webView = registerFormBinding.termsWebView;
            Intrinsics.checkNotNullExpressionValue(webView, "mBinding.webView");
            // Only VISIBLE keeps the activity open; both INVISIBLE and GONE lead to finish.
            if (webView.getVisibility() == View.VISIBLE) {
                RegisterFormBinding registerFormBinding2 = this.activity.mBinding;
                if (registerFormBinding2 != null) {
                    // Setting loading to false is the whole action here; what that changes on
                    // screen is decided by the layout binding.
                    registerFormBinding2.setLoading(Boolean.FALSE);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
            } else {
                this.activity.finish();
            }
            return Unit.INSTANCE;
        }
        // Reached when the binding is not initialised, in which case it throws instead of
        // finishing.
        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        throw null;
    }
}
