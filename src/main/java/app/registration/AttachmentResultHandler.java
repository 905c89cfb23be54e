/*
 * Receives three kinds of results for the document attachment screen, with the branch chosen by
 * the resultType given at construction: 0 for a camera capture, 1 for a picked Uri, and any other
 * value for a multi-permission request. Both file branches resolve a File from a Uri only to learn
 * its name. They then copy the content into the app's files directory under that name. Finally
 * they hand the copy's file Uri and the activity's pendingRequestCode, as a string, to
 * dispatchUploadResult. The camera branch depends on pendingUri having been set beforehand, while
 * the picker branch sets pendingUri itself from the result.
 */
package app.registration;

import android.content.ContentResolver;
import android.net.Uri;

import app.callbacks2.CommonHelpers;
import androidx.activity.result.ActivityResultCallback;
import com.rallerix.grgrider.screens.registration.RegisterDocumentAttachmentActivity;
import k7.BindingAdapters;
import mf.AppLogger;
import s9.AddressResultRenderer;
import sb.NullChecks;

import java.io.File;
import java.util.Map;

public final class AttachmentResultHandler implements ActivityResultCallback {
    public final RegisterDocumentAttachmentActivity activity;
    /**
     * Fixed per instance; 0 and 1 select the file branches, and every other value selects the
     * permission branch.
     */
    public final int resultType;

    public AttachmentResultHandler(RegisterDocumentAttachmentActivity registerDocumentAttachmentActivity, int i) {
        this.resultType = i;
        this.activity = registerDocumentAttachmentActivity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        switch (resultType) {
            case 0: {
                // Result of taking a picture
                RegisterDocumentAttachmentActivity registerDocumentAttachmentActivity = this.activity;
                // The result is only a Boolean success flag; the image location comes from the
                // activity's pendingUri, not from this result.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                int initialValue = RegisterDocumentAttachmentActivity.initialValue;
                NullChecks.checkNotNullParameter(registerDocumentAttachmentActivity, "this$0");
                if (booleanValue) {
                    // The File is used only for its name; the copy below reads the content through
                    // the content resolver from pendingUri.
                    File fileFromUri = BindingAdapters.getFileFromUri(registerDocumentAttachmentActivity, registerDocumentAttachmentActivity.pendingUri);
                    Uri sourceUri = registerDocumentAttachmentActivity.pendingUri;
                    // These checks throw if pendingUri was never assigned or no File could be
                    // resolved.
                    NullChecks.checkNotNull(sourceUri);
                    NullChecks.checkNotNull(fileFromUri);
                    String name = fileFromUri.getName();
                    NullChecks.checkNotNullExpressionValue(name, "oldFile!!.name");
                    ContentResolver contentResolver = registerDocumentAttachmentActivity.getContentResolver();
                    NullChecks.checkNotNullExpressionValue(contentResolver, "contentResolver");
                    File filesDir = registerDocumentAttachmentActivity.getFilesDir();
                    NullChecks.checkNotNullExpressionValue(filesDir, "filesDir");
                    // The copy keeps the source file's name, so a resolved file named photo.jpg is
                    // copied to filesDir/photo.jpg.
                    File copiedFile = BindingAdapters.copyUriToFile(sourceUri, name, contentResolver, filesDir);
                    AppLogger.logger.log(CommonHelpers.newBuilderWith("ImageCapture: Image saved to ").append(registerDocumentAttachmentActivity.pendingUri).toString());
                    // The request code is read from the activity, so it must already name the slot
                    // being filled when this result arrives.
                    String requestCode = String.valueOf(registerDocumentAttachmentActivity.pendingRequestCode);
                    Uri copiedUri = Uri.fromFile(copiedFile);
                    NullChecks.checkNotNullExpressionValue(copiedUri, "fromFile(this)");
                    registerDocumentAttachmentActivity.dispatchUploadResult(copiedUri, requestCode);
                } else {
                    // On failure nothing is dispatched and pendingUri keeps its previous value.
                    AppLogger.logger.log("ImageCapture: Image capture failed");
                }
                return;
            }
            case 1: {
                // Result of picking a file
                RegisterDocumentAttachmentActivity registerDocumentAttachmentActivity2 = this.activity;
                Uri uri = (Uri) obj;
                int initialValue2 = RegisterDocumentAttachmentActivity.initialValue;
                NullChecks.checkNotNullParameter(registerDocumentAttachmentActivity2, "this$0");
                // pendingUri is overwritten even with null; a null result then stops here without
                // dispatching.
                registerDocumentAttachmentActivity2.pendingUri = uri;
                if (uri != null) {
                    // Same copy-and-dispatch steps as the camera branch, but without the log line.
                    File fileFromUri2 = BindingAdapters.getFileFromUri(registerDocumentAttachmentActivity2, uri);
                    Uri sourceUri2 = registerDocumentAttachmentActivity2.pendingUri;
                    NullChecks.checkNotNull(sourceUri2);
                    NullChecks.checkNotNull(fileFromUri2);
                    String name2 = fileFromUri2.getName();
                    NullChecks.checkNotNullExpressionValue(name2, "oldFile!!.name");
                    ContentResolver contentResolver2 = registerDocumentAttachmentActivity2.getContentResolver();
                    NullChecks.checkNotNullExpressionValue(contentResolver2, "contentResolver");
                    File filesDir2 = registerDocumentAttachmentActivity2.getFilesDir();
                    NullChecks.checkNotNullExpressionValue(filesDir2, "filesDir");
                    File copiedFile2 = BindingAdapters.copyUriToFile(sourceUri2, name2, contentResolver2, filesDir2);
                    String requestCode2 = String.valueOf(registerDocumentAttachmentActivity2.pendingRequestCode);
                    Uri copiedUri2 = Uri.fromFile(copiedFile2);
                    NullChecks.checkNotNullExpressionValue(copiedUri2, "fromFile(this)");
                    registerDocumentAttachmentActivity2.dispatchUploadResult(copiedUri2, requestCode2);
                }
                return;
            }
            default: {
                // Result of the permission request
                RegisterDocumentAttachmentActivity registerDocumentAttachmentActivity3 = this.activity;
                // The map pairs each requested permission name with whether it was granted; a
                // missing key counts as not granted.
                Map map = (Map) obj;
                int initialValue3 = RegisterDocumentAttachmentActivity.initialValue;
                NullChecks.checkNotNullParameter(registerDocumentAttachmentActivity3, "this$0");
                Boolean defaultValue = Boolean.FALSE;
                // The checks run in order and stop at the first granted permission, so the message
                // appears only when none of the three is granted.
                if (((Boolean) map.getOrDefault("android.permission.CAMERA", defaultValue)).booleanValue()) {
                    AppLogger.logger.log("CAMERA permission granted");
                } else if (((Boolean) map.getOrDefault("android.permission.WRITE_EXTERNAL_STORAGE", defaultValue)).booleanValue()) {
                    AppLogger.logger.log("WRITE_EXTERNAL_STORAGE permission granted");
                } else if (((Boolean) map.getOrDefault("android.permission.READ_EXTERNAL_STORAGE", defaultValue)).booleanValue()) {
                    AppLogger.logger.log("READ_EXTERNAL_STORAGE permission granted");
                } else {
                    AddressResultRenderer.showMessage(registerDocumentAttachmentActivity3, "Request permission storage is needed");
                }
                return;
            }
        }
    }
}
