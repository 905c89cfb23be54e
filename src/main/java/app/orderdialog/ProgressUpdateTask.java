/*
 * Drives a countdown progress bar. The task runs on a handler and reposts itself every 100 ms,
 * adding 100 to a shared counter each tick. While counter is below totalTicks it updates the bar
 * and reposts; once it reaches totalTicks it runs onFinish, dismisses the dialog, removes its own
 * callbacks and quits the HandlerThread. The counter, handler, dialog and thread live in Ref
 * holders shared with the dialog listeners.
 */
package app.orderdialog;

import android.os.Handler;
import android.os.HandlerThread;

import app.databinding.PendingOrderBaseBinding;
import androidx.core.math.MathUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class ProgressUpdateTask implements Runnable {
    public final Ref.LongRef counter;
    public final long totalTicks;
    public final PendingOrderBaseBinding progressBar;
    public final Ref.ObjectRef<Handler> handler;
    public final Function0<Unit> onFinish;
    public final Ref.ObjectRef<androidx.appcompat.app.AlertDialog> dialogRef;
    public final Ref.ObjectRef<HandlerThread> handlerThreadRef;
    public ProgressUpdateTask(Ref.LongRef counter, long totalTicks, PendingOrderBaseBinding progressBar, Ref.ObjectRef handler, Function0 onFinish, Ref.ObjectRef dialogRef, Ref.ObjectRef handlerThreadRef) { this.counter = counter; this.totalTicks = totalTicks; this.progressBar = progressBar; this.handler = handler; this.onFinish = onFinish; this.dialogRef = dialogRef; this.handlerThreadRef = handlerThreadRef; }
    @Override public void run() {
        counter.element += 100;
        // Percentage done, using integer division and clamped to 0..100; with totalTicks 30000,
        // counter 100 gives 0 and counter 15000 gives 50.
        long progress = MathUtils.clamp((long) counter.element * 100L / this.totalTicks,0,100);
        progressBar.progressBar.setProgress((int) progress);

        // Reposting only below the target ends the loop after totalTicks/100 runs, for example 300
        // runs when totalTicks is 30000.
        if (counter.element < this.totalTicks) { handler.element.postDelayed(this, 100L); }
        else {
            onFinish.invoke();
            Object object = dialogRef.element;
            if (object == null) { Intrinsics.throwUninitializedPropertyAccessException("dialog"); throw null; }
            androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) object;
            dialog.dismiss();
            // Clears any copy of this task that is still queued before the thread stops.
            handler.element.removeCallbacks(this);
            handlerThreadRef.element.quitSafely(); } } }
