package app.orderdialog;

import android.os.Handler;
import android.os.HandlerThread;

import dashboard.DashboardCallback;
import app.databinding.PendingOrderBaseBinding;
import hb.k_2;
import sb.i_2;
import sb.x;
import sb.y_2;
import support.ExceptionUtils;

public final class ProgressUpdateTask implements Runnable {
    public final x counter;
    public final long totalTicks;
    public final PendingOrderBaseBinding progressBar;
    public final y_2<Handler> handler;
    public final rb.a_2<k_2> onFinish;
    public final y_2<androidx.appcompat.app.b_2> dialogRef;
    public final y_2<HandlerThread> handlerThreadRef;
    public ProgressUpdateTask(x counter, long totalTicks, PendingOrderBaseBinding progressBar, y_2 handler, DashboardCallback onFinish, y_2 dialogRef, y_2 handlerThreadRef) { this.counter = counter; this.totalTicks = totalTicks; this.progressBar = progressBar; this.handler = handler; this.onFinish = onFinish; this.dialogRef = dialogRef; this.handlerThreadRef = handlerThreadRef; }
    @Override public void run() {
        // Each run adds 100 and reposts after 100 ms, so counter advances by the delay. With
        // totalTicks 5000 and counter 2500, progress is 2500 * 100 / 5000 = 50.
        counter.a += 100;
        // totalTicks must be non-zero, or this division throws ArithmeticException. The clamp
        // keeps the bar within 0..100.
        long progress = ExceptionUtils.clamp((long) counter.a * 100L / this.totalTicks,0,100);
        progressBar.progressBar.setProgress((int) progress);

        if (counter.a < this.totalTicks) { handler.a.postDelayed(this, 100L); }
        else {
            // onFinish runs before the dialog is dismissed and the thread quits.
            onFinish.b();
            Object object = dialogRef.a;
            if (object == null) { i_2.m("dialog"); throw null; }
            androidx.appcompat.app.b_2 dialog = (androidx.appcompat.app.b_2) object;
            dialog.dismiss();
            handler.a.removeCallbacks(this);
            handlerThreadRef.a.quitSafely(); } } }
