package app.orderdialog;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.HandlerThread;

import hb.k_2;
import sb.i_2;
import sb.y_2;

/**
 * Click handler for the order dialog's buttons. The which argument is ignored and variant picks
 * the behaviour.
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final rb.a_2<k_2> action;
    public final y_2 handler;
    public final ProgressUpdateTask updateProgressTask;
    public final y_2 handlerThread;
    public final int variant;

    public DialogClickListener(rb.a_2<k_2> action, y_2 handler, ProgressUpdateTask updateProgressTask, y_2 handlerThread, int variant) {
        this.variant = variant;
        this.action = action;
        this.handler = handler;
        this.updateProgressTask = updateProgressTask;
        this.handlerThread = handlerThread;
    }

    @Override public void onClick(DialogInterface dialog, int which) {
        // variant 0 is the accept button, any other value the dismiss button
        switch (variant) {
            case 0:
                i_2.f(action, "$onAcceptOrder");
                i_2.f(handler, "$handler");
                i_2.f(updateProgressTask, "$updateProgressTask");
                i_2.f(handlerThread, "$handlerThread");
                // Accept runs the action before dismissing, while the other branch dismisses
                // first. Both then drop any queued progress ticks and ask the handler thread to
                // quit, so the progress bar stops updating.
                action.b();
                dialog.dismiss();
                ((Handler) handler.a).removeCallbacks(updateProgressTask);
                ((HandlerThread) handlerThread.a).quitSafely();
                break;
            default:
                i_2.f(action, "$onDismissOrder");
                i_2.f(handler, "$handler");
                i_2.f(updateProgressTask, "$updateProgressTask");
                i_2.f(handlerThread, "$handlerThread");
                dialog.dismiss();
                action.b();
                ((Handler) handler.a).removeCallbacks(updateProgressTask);
                ((HandlerThread) handlerThread.a).quitSafely();
                break;
        }
    }
}
