/*
 * Base Runnable whose run calls execute and routes any Exception into an optional
 * TaskCompletionSource.
 */
package app.integrity;

import com.google.android.gms.tasks.TaskCompletionSource;

public abstract class TaskRunnable implements Runnable {

    private final TaskCompletionSource completionSource;

    public TaskRunnable() {
        this.completionSource = null;
    }

    public TaskRunnable(TaskCompletionSource taskCompletionSource) {
        this.completionSource = taskCompletionSource;
    }

    @Override
    public void run() {
        try {
            execute();
        } catch (Exception e) {
            // Only Exception is caught, so an Error still propagates out of run.
            setFailure(e);
        }

    }

    public abstract void execute();

    public void setFailure(Exception exception) {
        // With the no-argument constructor the source is null and the failure is dropped.
        // trySetException also ignores a source that has already completed.
        if (this.completionSource != null) {
            this.completionSource.trySetException(exception);
        }
    }

    public final TaskCompletionSource getCompletionSource() {
        return this.completionSource;
    }
}
