/*
 * A dialog button listener that closes the dialog it is attached to. The dialogAction code selects
 * a switch branch, but every branch, including the default, ends by dismissing the dialog. The
 * first three branches read a static constant from a screen class before dismissing.
 */
package app.callbacks2;

import android.content.DialogInterface;

import com.rallerix.grgrider.screens.ProfileActivity;
import com.rallerix.grgrider.screens.aboutus.FeedbackActivity;
import com.rallerix.grgrider.screens.aboutus.ReportIssueActivity;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
    /**
     * Any int is accepted; values outside 0..6 take the default branch, which also just dismisses.
     */
    public final int dialogAction;

    public DismissDialogListener(final int dialogAction) {
        this.dialogAction = dialogAction;
    }

    @Override
    public final void onClick(final DialogInterface dialogInterface, final int n) {
        // The pressed button index n is ignored; only the stored code is switched on.
        switch (this.dialogAction) {
            case 0: {
                final int defaultValue = ProfileActivity.DEFAULT_VALUE;
                dialogInterface.dismiss();
                break;
            }
            case 1: {
                final int requestNone = FeedbackActivity.REQUEST_NONE;
                dialogInterface.dismiss();
                break;
            }
            case 2: {
                final int zeroValue = ReportIssueActivity.zeroValue;
                dialogInterface.dismiss();
                break;
            }
            case 3:
                dialogInterface.dismiss();
                break;
            case 4:
                dialogInterface.dismiss();
                break;
            case 5:
                dialogInterface.dismiss();
                break;
            case 6:
                dialogInterface.dismiss();
                break;
            default:
                dialogInterface.dismiss();
                break;
        }
    }
}
