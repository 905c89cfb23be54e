/*
 * Handles the submit tap on the status screen. Without a captured image it warns the user and
 * shakes the image view. Otherwise it trims the comment and sends the image URI, the order id and
 * a status to the view model, choosing "completed" when a total is set and "intransit" when it is
 * not.
 */
package app.callbacks2;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.net.Uri;
import android.content.ContentResolver;

import app.databinding.CustomerOrderBaseBinding;
import app.ui.AddressResultRenderer;
import kotlin.text.StringsKt;
import com.rallerix.grgrider.screens.StatusActivity;
import com.rallerix.grgrider.viewmodels.CustomerOrderViewModel;

/**
 * Submits the order status with the captured image, or shakes the image picker when no image was
 * taken.
 */
public final class StatusSubmitClick extends Lambda implements Function1 {

  public final StatusActivity activity;

  public StatusSubmitClick(StatusActivity statusActivity) {
    super(1);
    this.activity = statusActivity;
  }

  /**
   * Invoked with the view.
   *
   * @param obj view object
   * @return {@code Unit.INSTANCE}
   */
  @Override
  public final Object invoke(Object obj) {
    Intrinsics.checkNotNullParameter((Object) (View) obj, "it");
    // cameraPermissionGranted holds the last image capture outcome, so it stays false until a
    // capture succeeds.
    if (!this.activity.cameraPermissionGranted) {
      AddressResultRenderer.showMessage(this.activity, "Image of the food is required");
      CustomerOrderBaseBinding customerOrderBaseBinding = this.activity.mBinding;
      if (customerOrderBaseBinding != null) {
        View imageView = customerOrderBaseBinding.galleryImage;
        Intrinsics.checkNotNullExpressionValue(imageView, "mBinding.imageViewImagePicker");
        // Moves the view between -5 and 5 pixels horizontally. Repeat mode 2 is REVERSE, so 5
        // repeats give 6 passes of 20 ms, about 120 ms of shaking.
        Animation translateAnimation = new TranslateAnimation(-5.0f, 5.0f, 0.0f, 0.0f);
        translateAnimation.setDuration(20);
        translateAnimation.setRepeatMode(2);
        translateAnimation.setRepeatCount(5);
        imageView.startAnimation(translateAnimation);
      } else {
        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        throw null;
      }
    } else {
      CustomerOrderBaseBinding commentBinding = this.activity.mBinding;
      if (commentBinding != null) {
        // Surrounding whitespace is trimmed, so a comment made only of spaces is sent as an empty
        // string.
        String comment = StringsKt.trim((CharSequence) String.valueOf(commentBinding.commentInput.getText()))
            .toString();
        String total = this.activity.total;
        // A null or empty total sends "intransit"; any other text, even "0", sends "completed".
        if (total != null && total.length() != 0) {
          CustomerOrderViewModel viewModel = this.activity.getViewModel();
          ContentResolver contentResolver = this.activity.getContentResolver();
          Intrinsics.checkNotNullExpressionValue(contentResolver, "contentResolver");
          StatusActivity statusActivity = this.activity;
          long orderId = statusActivity.orderId;
          Uri uri = statusActivity.imageUri;
          // A null imageUri throws NullPointerException here, before any update is sent.
          Intrinsics.checkNotNull(uri);
          viewModel
              .updateStatus(contentResolver, orderId, uri, "completed", comment);
        } else {
          CustomerOrderViewModel viewModel = this.activity.getViewModel();
          ContentResolver contentResolver = this.activity.getContentResolver();
          Intrinsics.checkNotNullExpressionValue(contentResolver, "contentResolver");
          StatusActivity statusActivity = this.activity;
          long orderId = statusActivity.orderId;
          Uri uri = statusActivity.imageUri;
          Intrinsics.checkNotNull(uri);
          viewModel
              .updateStatus(contentResolver, orderId, uri, "intransit", comment);
        }
      } else {
        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        throw null;
      }
    }
    return Unit.INSTANCE;
  }
}
