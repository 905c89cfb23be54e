/*
 * Hands every throwable that escapes a thread to the panic method of the AsyncQueue reachable from
 * the stored queue object; the thread argument is ignored.
 */
package app.concurrent;

import com.google.firebase.firestore.util.AsyncQueue;

/**
 * An UncaughtExceptionHandler that panics the owning async queue.
 */
public final class UncaughtPanicHandler implements Thread.UncaughtExceptionHandler {

    public final AsyncQueue.b_2 queue;

    public UncaughtPanicHandler(AsyncQueue.b_2 queue)
    {
        this.queue = queue;
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable exception)
    {
        queue.this$0.panic(exception);
    }
}
