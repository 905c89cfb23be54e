package app.callbacks2;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.net.Uri;
import android.content.ContentResolver;

import app.databinding.CustomerOrderBaseBinding;
import app.utils.AddressResultRenderer;
import com.rallerix.grgrider.screens.StatusActivity;
import com.rallerix.grgrider.viewmodels.CustomerOrderViewModel;

/**
 * Submits the order status with the captured image, or shakes the image picker when no image was
 * taken.
 */
public final class StatusSubmitClick extends sb.k_2 implements rb.l {

  public final StatusActivity activity;

  public StatusSubmitClick(StatusActivity statusActivity) {
    super(1);
    this.activity = statusActivity;
  }

  /**
   * Invoked with the view.
   *
   * @param obj view object
   * @return {@code hb.k_2.a}
   */
  @Override
  public final Object invoke(Object obj) {
    sb.i_2.f((Object) (View) obj, "it");
    // This flag reflects the last capture result, so submitting is blocked until an image was
    // saved.
    if (!this.activity.cameraPermissionGranted) {
      AddressResultRenderer.showToast(this.activity, "Image of the food is required");
      CustomerOrderBaseBinding customerOrderBaseBinding = this.activity.binding;
      if (customerOrderBaseBinding != null) {
        View imageView = customerOrderBaseBinding.galleryImage;
        sb.i_2.e(imageView, "mBinding.imageViewImagePicker");
        // Shake: ±5 px horizontally, 20 ms per pass, reversing, 5 repeats, which gives 6 passes or
        // about 120 ms.
        Animation translateAnimation = new TranslateAnimation(-5.0f, 5.0f, 0.0f, 0.0f);
        translateAnimation.setDuration(20);
        translateAnimation.setRepeatMode(2);
        translateAnimation.setRepeatCount(5);
        imageView.startAnimation(translateAnimation);
      } else {
        sb.i_2.m("mBinding");
        throw null;
      }
    } else {
      CustomerOrderBaseBinding commentBinding = this.activity.binding;
      if (commentBinding != null) {
        String comment = he.n_2.z1(String.valueOf(commentBinding.commentInput.getText()))
            .toString();
        String total = this.activity.total;
        // A null or empty total submits status "intransit"; any other total submits "completed".
        if (total != null && total.length() != 0) {
          CustomerOrderViewModel viewModel = this.activity.getViewModel();
          ContentResolver contentResolver = this.activity.getContentResolver();
          sb.i_2.e(contentResolver, "contentResolver");
          StatusActivity statusActivity = this.activity;
          long orderId = statusActivity.orderId;
          Uri uri = statusActivity.imageUri;
          sb.i_2.c(uri);
          viewModel
              .updateStatus(contentResolver, orderId, uri, "completed", comment);
        } else {
          CustomerOrderViewModel viewModel = this.activity.getViewModel();
          ContentResolver contentResolver = this.activity.getContentResolver();
          sb.i_2.e(contentResolver, "contentResolver");
          StatusActivity statusActivity = this.activity;
          long orderId = statusActivity.orderId;
          Uri uri = statusActivity.imageUri;
          sb.i_2.c(uri);
          viewModel
              .updateStatus(contentResolver, orderId, uri, "intransit", comment);
        }
      } else {
        sb.i_2.m("mBinding");
        throw null;
      }
    }
    return hb.k_2.a;
  }
}
