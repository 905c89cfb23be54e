package app.callbacks2;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;

import app.databinding.CustomerOrderBaseBinding;
import app.utils.AddressResultRenderer;
import com.rallerix.grgrider.screens.StatusActivity;

import java.util.Map;

/**
 * Handles the image capture result (type 0) and the permission request result (other types) of
 * the status screen.
 */
public final class StatusActivityResultListener implements ActivityResultCallback {

  public final int callbackType;
  public final StatusActivity activity;

  public StatusActivityResultListener(StatusActivity statusActivity, int callbackType) {
    this.callbackType = callbackType;
    this.activity = statusActivity;
  }

  @Override
  public final void onActivityResult(Object obj) {
    // callbackType 0 expects a Boolean capture result, and any other value expects a permission
    // map. A mismatched pairing throws ClassCastException.
    switch (this.callbackType) {
      case 0: {
        StatusActivity statusActivity = this.activity;
        // True is treated as an image saved at imageUri, and false as a failed capture.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        int requestNone = StatusActivity.REQUEST_NONE;
        sb.i_2.f((Object) statusActivity, "this$0");
        if (booleanValue) {
          StringBuilder message = StringBuilders.startWith("ImageCapture: Image saved to ");
          message.append((Object) statusActivity.imageUri);
          mf.a_2.a.b(message.toString());
          // On success the image at imageUri is loaded into galleryImage, and both placeholders
          // are hidden so only the photo shows.
          com.bumptech.glide.n_2 requestManager =
              com.bumptech.glide.b_2.c(statusActivity).c(statusActivity);
          Uri uri = statusActivity.imageUri;
          requestManager.getClass();
          com.bumptech.glide.m_2 binding = new com.bumptech.glide.m_2<>(requestManager.a,
              requestManager, Drawable.class, requestManager.b).B(uri);
          CustomerOrderBaseBinding imageBinding = statusActivity.binding;
          if (imageBinding != null) {
            binding.z(imageBinding.galleryImage);
            CustomerOrderBaseBinding textBinding = statusActivity.binding;
            if (textBinding != null) {
              View placeHolderText = textBinding.totalText;
              sb.i_2.e(placeHolderText, "mBinding.textViewTakeImagePlaceHolder");
              placeHolderText.setVisibility(8);
              CustomerOrderBaseBinding cameraBinding = statusActivity.binding;
              if (cameraBinding != null) {
                View placeHolderImage = cameraBinding.cameraImage;
                sb.i_2.e(placeHolderImage, "mBinding.imageViewCameraPlaceHolder");
                placeHolderImage.setVisibility(8);
              } else {
                // A null binding at any of these points ends the callback with an exception, and
                // no later step runs.
                sb.i_2.m("mBinding");
                throw null;
              }
            } else {
              sb.i_2.m("mBinding");
              throw null;
            }
          } else {
            sb.i_2.m("mBinding");
            throw null;
          }
        } else {
          // On failure the preview is cleared and both placeholders are shown again, so an earlier
          // photo does not stay visible.
          CustomerOrderBaseBinding imageBinding = statusActivity.binding;
          if (imageBinding != null) {
            imageBinding.galleryImage.setImageDrawable((Drawable) null);
            CustomerOrderBaseBinding textBinding = statusActivity.binding;
            if (textBinding != null) {
              View placeHolderText = textBinding.totalText;
              sb.i_2.e(placeHolderText, "mBinding.textViewTakeImagePlaceHolder");
              placeHolderText.setVisibility(0);
              CustomerOrderBaseBinding cameraBinding = statusActivity.binding;
              if (cameraBinding != null) {
                View placeHolderImage = cameraBinding.cameraImage;
                sb.i_2.e(placeHolderImage, "mBinding.imageViewCameraPlaceHolder");
                placeHolderImage.setVisibility(0);
                mf.a_2.a.b("ImageCapture: Image capture failed");
              } else {
                sb.i_2.m("mBinding");
                throw null;
              }
            } else {
              sb.i_2.m("mBinding");
              throw null;
            }
          } else {
            sb.i_2.m("mBinding");
            throw null;
          }
        }
        // This flag holds the capture outcome, not a permission. StatusSubmitClick uses it to
        // require an image before submitting.
        statusActivity.cameraPermissionGranted = booleanValue;
        return;
      }
      default: {
        StatusActivity statusActivity = this.activity;
        Map map = (Map) obj;
        int requestNone = StatusActivity.REQUEST_NONE;
        sb.i_2.f((Object) statusActivity, "this$0");
        // A missing key counts as denied. Checks stop at the first granted entry, so launchCamera
        // runs only when neither storage entry is granted.
        if (((Boolean) map
            .getOrDefault("android.permission.READ_EXTERNAL_STORAGE", Boolean.FALSE)).booleanValue()) {
          statusActivity.permissionAlreadyGranted = true;
          mf.a_2.a.b("READ_EXTERNAL_STORAGE permission granted");
        } else if (((Boolean) map
            .getOrDefault("android.permission.WRITE_EXTERNAL_STORAGE", Boolean.FALSE)).booleanValue()) {
          statusActivity.permissionAlreadyGranted = true;
          mf.a_2.a.b("WRITE_EXTERNAL_STORAGE permission granted");
        } else if (((Boolean) map
            .getOrDefault("android.permission.CAMERA", Boolean.FALSE)).booleanValue()) {
          statusActivity.launchCamera();
          statusActivity.permissionAlreadyGranted = true;
          mf.a_2.a.b("CAMERA permission granted");
        } else if (Build.VERSION.SDK_INT >= 29) {
          AddressResultRenderer.showToast(statusActivity, "Request camera permission is required");
        } else {
          AddressResultRenderer.showToast(statusActivity, "Request storage permission is required");
        }
        return;
      }
    }
  }
}
