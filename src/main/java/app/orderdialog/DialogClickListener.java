/*
 * Click handler shared by both buttons of an order dialog, with the button chosen by variant. Each
 * click runs the caller's action, dismisses the dialog, removes any pending posts of the progress
 * task from the handler and quits the handler's background thread. The handler and thread are read
 * from Ref.ObjectRef holders when the click happens, so they must be filled by then. The accept
 * path runs the action before dismissing; the other path dismisses first.
 */
package app.orderdialog;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.HandlerThread;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    /**
     * Caller callback, used as the accept action for variant 0 and as the dismiss action
     * otherwise.
     */
    public final Function0<Unit> action;
    public final Ref.ObjectRef handler;
    public final ProgressUpdateTask updateProgressTask;
    public final Ref.ObjectRef handlerThread;
    /**
     * 0 selects the accept behaviour; every other value selects the dismiss behaviour.
     */
    public final int variant;

    public DialogClickListener(Function0<Unit> action, Ref.ObjectRef handler, ProgressUpdateTask updateProgressTask, Ref.ObjectRef handlerThread, int variant) {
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
                Intrinsics.checkNotNullParameter(action, "$onAcceptOrder");
                Intrinsics.checkNotNullParameter(handler, "$handler");
                Intrinsics.checkNotNullParameter(updateProgressTask, "$updateProgressTask");
                Intrinsics.checkNotNullParameter(handlerThread, "$handlerThread");
                action.invoke();
                dialog.dismiss();
                ((Handler) handler.element).removeCallbacks(updateProgressTask);
                ((HandlerThread) handlerThread.element).quitSafely();
                break;
            default:
                Intrinsics.checkNotNullParameter(action, "$onDismissOrder");
                Intrinsics.checkNotNullParameter(handler, "$handler");
                Intrinsics.checkNotNullParameter(updateProgressTask, "$updateProgressTask");
                Intrinsics.checkNotNullParameter(handlerThread, "$handlerThread");
                dialog.dismiss();
                action.invoke();
                ((Handler) handler.element).removeCallbacks(updateProgressTask);
                ((HandlerThread) handlerThread.element).quitSafely();
                break;
        }
    }
}
