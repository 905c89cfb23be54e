/*
 * Sends each task to the delegate executor while one of four semaphore permits can be taken
 * without waiting, and otherwise runs it on the caller's thread, so callers never block waiting
 * for a permit.
 */
package app.concurrent;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.Semaphore;

/**
 * Forwards tasks to the delegate while permits remain; otherwise runs them on the calling thread.
 */
public final class ThrottledExecutor implements Executor
{
    public final Executor delegate;

    public final Semaphore permits = new Semaphore(4);

    public ThrottledExecutor(Executor delegate)
    {
        this.delegate = delegate;
    }

    @Override
    public final void execute(Runnable runnable)
    {
        // tryAcquire returns false at once when all permits are taken, which selects the inline
        // branch below.
        if (permits.tryAcquire()) {
            try {
                delegate.execute(new p8.b_2(14, this, runnable));
            }
            catch (RejectedExecutionException e) {
                runnable.run();
            }
        }
        else {
            runnable.run();
        }
    }
}
