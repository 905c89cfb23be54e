/*
 * Handles two activity result contracts of the status screen, picked by the type given to the
 * constructor. Type 0 receives the Boolean outcome of the image capture, shows the saved picture
 * or restores the placeholders, and stores the outcome in cameraPermissionGranted.
 * StatusSubmitClick reads that field to decide whether an image exists. Any other type receives a
 * map of permission names to grant results, then records the grant, opens the camera, or tells the
 * user which permission is needed.
 */
package app.callbacks2;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;

import app.databinding.CustomerOrderBaseBinding;
import app.ui.AddressResultRenderer;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import timber.log.Timber;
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
    switch (this.callbackType) {
      case 0: {
        StatusActivity statusActivity = this.activity;
        boolean booleanValue = ((Boolean) obj).booleanValue();
        int requestNone = StatusActivity.REQUEST_NONE;
        Intrinsics.checkNotNullParameter((Object) statusActivity, "this$0");
        // True means the capture wrote a file to imageUri, so Glide loads that URI into
        // galleryImage and both placeholder views are hidden.
        if (booleanValue) {
          StringBuilder message = new StringBuilder("ImageCapture: Image saved to ");
          message.append((Object) statusActivity.imageUri);
          Timber.d(message.toString());
          RequestManager requestManager =
              Glide.with(statusActivity);
          Uri uri = statusActivity.imageUri;
          requestManager.getClass();
          RequestBuilder<Drawable> binding = requestManager.load(uri);
          CustomerOrderBaseBinding imageBinding = statusActivity.mBinding;
          // mBinding is read again for each view; a null binding at any point throws the
          // uninitialized property error.
          if (imageBinding != null) {
            binding.into(imageBinding.galleryImage);
            CustomerOrderBaseBinding textBinding = statusActivity.mBinding;
            if (textBinding != null) {
              View placeHolderText = textBinding.placeholderText;
              Intrinsics.checkNotNullExpressionValue(placeHolderText, "mBinding.textViewTakeImagePlaceHolder");
              placeHolderText.setVisibility(View.GONE);
              CustomerOrderBaseBinding cameraBinding = statusActivity.mBinding;
              if (cameraBinding != null) {
                View placeHolderImage = cameraBinding.cameraImage;
                Intrinsics.checkNotNullExpressionValue(placeHolderImage, "mBinding.imageViewCameraPlaceHolder");
                placeHolderImage.setVisibility(View.GONE);
              } else {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
              }
            } else {
              Intrinsics.throwUninitializedPropertyAccessException("mBinding");
              throw null;
            }
          } else {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
          }
        } else {
          // On failure the preview is cleared and the placeholder text and camera icon are shown
          // again, so the user can retry.
          CustomerOrderBaseBinding imageBinding = statusActivity.mBinding;
          if (imageBinding != null) {
            imageBinding.galleryImage.setImageDrawable((Drawable) null);
            CustomerOrderBaseBinding textBinding = statusActivity.mBinding;
            if (textBinding != null) {
              View placeHolderText = textBinding.placeholderText;
              Intrinsics.checkNotNullExpressionValue(placeHolderText, "mBinding.textViewTakeImagePlaceHolder");
              placeHolderText.setVisibility(View.VISIBLE);
              CustomerOrderBaseBinding cameraBinding = statusActivity.mBinding;
              if (cameraBinding != null) {
                View placeHolderImage = cameraBinding.cameraImage;
                Intrinsics.checkNotNullExpressionValue(placeHolderImage, "mBinding.imageViewCameraPlaceHolder");
                placeHolderImage.setVisibility(View.VISIBLE);
                Timber.d("ImageCapture: Image capture failed");
              } else {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
              }
            } else {
              Intrinsics.throwUninitializedPropertyAccessException("mBinding");
              throw null;
            }
          } else {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
          }
        }
        // Set after the UI update on both paths, so a failed capture also clears the flag and
        // blocks submission until a new image is taken.
        statusActivity.cameraPermissionGranted = booleanValue;
        return;
      }
      default: {
        StatusActivity statusActivity = this.activity;
        Map map = (Map) obj;
        int requestNone = StatusActivity.REQUEST_NONE;
        Intrinsics.checkNotNullParameter((Object) statusActivity, "this$0");
        // Permissions are checked in a fixed order and only the first granted one acts; a key
        // missing from the map counts as denied. Example: {READ_EXTERNAL_STORAGE: true, CAMERA:
        // true} only sets the flag, while {READ_EXTERNAL_STORAGE: false, CAMERA: true} also opens
        // the camera.
        if (((Boolean) map
            .getOrDefault("android.permission.READ_EXTERNAL_STORAGE", Boolean.FALSE)).booleanValue()) {
          // The flag makes the next tap on the image view open the camera directly.
          statusActivity.permissionAlreadyGranted = true;
          Timber.d("READ_EXTERNAL_STORAGE permission granted");
        } else if (((Boolean) map
            .getOrDefault("android.permission.WRITE_EXTERNAL_STORAGE", Boolean.FALSE)).booleanValue()) {
          statusActivity.permissionAlreadyGranted = true;
          Timber.d("WRITE_EXTERNAL_STORAGE permission granted");
        } else if (((Boolean) map
            .getOrDefault("android.permission.CAMERA", Boolean.FALSE)).booleanValue()) {
          statusActivity.launchCamera();
          statusActivity.permissionAlreadyGranted = true;
          Timber.d("CAMERA permission granted");
        } else if (Build.VERSION.SDK_INT >= 29) {
          AddressResultRenderer.showMessage(statusActivity, "Request camera permission is required");
        } else {
          AddressResultRenderer.showMessage(statusActivity, "Request storage permission is required");
        }
        return;
      }
    }
  }
}
