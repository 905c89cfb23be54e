/*
 * Shared click listener for several dialogs. The kind fixed at construction chooses the branch,
 * and target is cast to that branch's type, so a mismatched pair throws ClassCastException on
 * click. Kinds 0 to 3 finish a screen, 4 stops the tracking service and schedules work, 5 picks an
 * image source, 6 and 7 run a confirm action, and any other kind opens location settings. Every
 * branch but 5 dismisses the dialog.
 */
package app.callbacks2;

import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import java.util.Objects;

import com.rallerix.grgrider.screens.ForgotPasswordActivity;
import com.rallerix.grgrider.screens.ProfileActivity;
import com.rallerix.grgrider.screens.aboutus.FeedbackActivity;
import com.rallerix.grgrider.screens.aboutus.ReportIssueActivity;
import com.rallerix.grgrider.screens.dashboard.ProfileFragment;
import com.rallerix.grgrider.screens.registration.RegisterDocumentAttachmentActivity;
import com.rallerix.grgrider.services.RiderTrackingService;
import kotlin.jvm.functions.Function0;
import util.ActionListener;
import app.util.AppUtils;

public final class DialogClickListener implements DialogInterface.OnClickListener {
  public final int kind;

  public final Object target;

  public DialogClickListener(Object obj, int kind) {
    this.kind = kind;
    this.target = obj;
  }

  // kind selects which dialog this listener was built for; target is that dialog's owner or action.
  @Override
  public final void onClick(DialogInterface dialog, int i) {
    switch (kind) {
      case 0: {
        ForgotPasswordActivity forgotPasswordActivity = (ForgotPasswordActivity) target;
        int noId = ForgotPasswordActivity.NO_ID;
        dialog.dismiss();
        forgotPasswordActivity.finish();
        return;
      }
      case 1:
        ProfileActivity profileActivity = (ProfileActivity) target;
        int defaultValue = ProfileActivity.DEFAULT_VALUE;
        profileActivity.finish();
        dialog.dismiss();
        return;
      case 2:
        FeedbackActivity feedbackActivity = (FeedbackActivity) target;
        int requestNone = FeedbackActivity.REQUEST_NONE;
        feedbackActivity.finish();
        dialog.dismiss();
        return;
      case 3:
        ReportIssueActivity reportIssueActivity = (ReportIssueActivity) target;
        int zeroValue = ReportIssueActivity.zeroValue;
        reportIssueActivity.finish();
        dialog.dismiss();
        return;
      case 4:
        ProfileFragment profileFragment = (ProfileFragment) target;
        dialog.dismiss();
        int profileDefault = ProfileFragment.DEFAULT_VALUE;
        Context requireContext = profileFragment.requireContext();
        // The service is stopped only when AppUtils reports it running.
        if (AppUtils.INSTANCE.isServiceRunning(requireContext)) {
          profileFragment.requireContext().stopService(
              new Intent(profileFragment.requireContext(), RiderTrackingService.class));
        }
        // After dismissing and stopping the service, an ActivityRunnable of kind 1 on the fragment
        // is posted to the main thread to run 1000 ms later.
        new Handler(Looper.getMainLooper()).postDelayed(new ActivityRunnable(profileFragment, 1),
            1000);
        return;
      case 5:
        RegisterDocumentAttachmentActivity registerDocumentAttachmentActivity =
            (RegisterDocumentAttachmentActivity) target;
        int initialValue = RegisterDocumentAttachmentActivity.initialValue;
        // Here i is the tapped item index: 0 takes a photo, 1 picks a file, and any other index
        // does nothing.
        if (i == 0) {
          ContentValues contentValues = new ContentValues();
          contentValues.put("title", "image_capture");
          // A MediaStore image entry titled image_capture is inserted first so the camera gets a
          // content URI to write to; a null insert result throws before anything launches.
          Uri insert = registerDocumentAttachmentActivity.getContentResolver().insert(
                  MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
          Objects.requireNonNull(insert);
          // The URI is stored on the activity before the camera launches with it.
          registerDocumentAttachmentActivity.pendingUri = insert;
          registerDocumentAttachmentActivity.takePictureLauncher.launch(insert);
        } else if (i == 1) {
          registerDocumentAttachmentActivity.pickFileLauncher.launch("image/*");
        }
        return;
      case 6:
        ActionListener actionListener = (ActionListener) target;
        // Kinds 6 and 7 run the action before dismissing, so the dialog stays open if the action
        // throws.
        actionListener.onConfirm();
        dialog.dismiss();
        return;
      case 7:
        Function0 onPositiveAction = (Function0) target;
        onPositiveAction.invoke();
        dialog.dismiss();
        return;
      default:
        Context appCompatActivity = (androidx.appcompat.app.AppCompatActivity) target;
        // In the default branch the target must be an AppCompatActivity; this intent action opens
        // the system location settings screen.
        appCompatActivity.startActivity(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"));
        dialog.dismiss();
        return;
    }
  }
}
