package app.orderdialog;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.HandlerThread;

import sb.i_2;
import sb.y_2;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final y_2 handler;
    public final ProgressUpdateTask progressTask;
    public final y_2 handlerThread;

    public DialogDismissListener(y_2 handler, ProgressUpdateTask progressTask, y_2 handlerThread) {
        this.handler = handler;
        this.progressTask = progressTask;
        this.handlerThread = handlerThread;
    }

    /**
     * This runs on any dismissal, not only on button clicks. It removes pending progress ticks and
     * quits the handler thread.
     */
    @Override public void onDismiss(DialogInterface dialog) {
        i_2.f(this.handler, "$handler");
        i_2.f(this.progressTask, "$updateProgressTask");
        i_2.f(this.handlerThread, "$handlerThread");
        ((Handler) this.handler.a).removeCallbacks(this.progressTask);
        ((HandlerThread) this.handlerThread.a).quitSafely();
    }
}
