/*
 * Holds the state of one connection to the integrity service: the bind intent, the bound
 * IInterface, its ConnectionHolder, and a death recipient created with this connector. Pending
 * TaskCompletionSource objects sit in a set guarded by lock. getHandler gives a Handler whose
 * looper thread is created on first use and shared by every connector with the same tag.
 * ServiceUnbindTask in mode 0 unbinds and then calls failPendingTasks, which fails each pending
 * task with a RemoteException and empties the set.
 */
package app.integrity;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicInteger;

import app.connection.BinderDeathRecipient;
import app.connection.ConnectionHolder;

public final class IntegrityServiceConnector {

    /**
     * Static and synchronized on itself, so connectors with the same tag in one process reuse a
     * single HandlerThread.
     */
    public static final HashMap handlerCache = new HashMap();
    public final IntegrityLogger logger;
    public final Context context;
    public final String tag;
    public final Intent serviceIntent;
    public final WeakReference ownerRef;
    public final ArrayList queuedTasks;
    public final HashSet pendingTasks;
    public final Object lock;
    public final BinderDeathRecipient deathRecipient;
    public boolean bound;
    public final AtomicInteger nextId;
    public ConnectionHolder connection;
    public IInterface service;

    public IntegrityServiceConnector(Context context, IntegrityLogger logger, Intent serviceIntent) {
        super();

        this.queuedTasks = new ArrayList();
        this.pendingTasks = new HashSet();
        this.lock = new Object();
        this.deathRecipient = new BinderDeathRecipient(this, 1);
        this.nextId = new AtomicInteger(0);
        this.context = context;
        this.logger = logger;
        this.tag = "IntegrityService";
        this.serviceIntent = serviceIntent;
        this.ownerRef = new WeakReference((Object) null);
    }

    // One handler thread is shared per tag.
    public Handler getHandler() {
        HashMap handlers = handlerCache;
        synchronized(handlers) {
            if (!handlers.containsKey(this.tag)) {
                // Priority 10 is the value of Process.THREAD_PRIORITY_BACKGROUND.
                HandlerThread thread = new HandlerThread(this.tag, 10);
                thread.start();
                handlers.put(this.tag, new Handler(thread.getLooper()));
            }

            return (Handler) handlers.get(this.tag);
        }
    }

    public void failPendingTasks() {
        // Holding lock stops other code that synchronizes on it from changing pendingTasks while
        // the set is drained.
        synchronized(this.lock) {
            Iterator iterator = this.pendingTasks.iterator();

            while(iterator.hasNext()) {
                TaskCompletionSource source = (TaskCompletionSource)iterator.next();
                String tagName = this.tag;
                String message = String.valueOf(tagName).concat(" : Binder has died.");
                // trySetException leaves a task that has already completed unchanged, so tasks
                // finished elsewhere keep their result.
                source.trySetException(new RemoteException(message));
            }

            // The set is cleared after the loop rather than inside it, because changing the set
            // while its iterator is running would throw ConcurrentModificationException.
            this.pendingTasks.clear();
        }
    }

}
