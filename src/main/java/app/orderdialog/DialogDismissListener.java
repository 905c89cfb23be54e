/*
 * Stops the progress loop when the dialog closes for any reason. It removes pending posts of the
 * progress task and quits the background HandlerThread. The handler and thread refs are read at
 * dismiss time, so both must hold values by then, or the casts receive null.
 */
package app.orderdialog;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.HandlerThread;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final Ref.ObjectRef handler;
    public final ProgressUpdateTask progressTask;
    public final Ref.ObjectRef handlerThread;

    public DialogDismissListener(Ref.ObjectRef handler, ProgressUpdateTask progressTask, Ref.ObjectRef handlerThread) {
        this.handler = handler;
        this.progressTask = progressTask;
        this.handlerThread = handlerThread;
    }

    @Override public void onDismiss(DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(this.handler, "$handler");
        Intrinsics.checkNotNullParameter(this.progressTask, "$updateProgressTask");
        Intrinsics.checkNotNullParameter(this.handlerThread, "$handlerThread");
        ((Handler) this.handler.element).removeCallbacks(this.progressTask);
        ((HandlerThread) this.handlerThread.element).quitSafely();
    }
}
