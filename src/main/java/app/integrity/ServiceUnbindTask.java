/*
 * Runnable that tears down connector state, with mode selecting what it does. Mode 0 expects an
 * IntegrityServiceConnector: it unbinds when a service is held and then always fails the pending
 * tasks. Any other mode expects a ConnectionHolder and unlinks the death recipient from its
 * owner's service binder. This constructor sets no completion source, so exceptions that
 * TaskRunnable.run catches here are dropped.
 */
package app.integrity;

import android.os.IBinder;

import app.connection.BinderDeathRecipient;
import app.connection.ConnectionHolder;

public final class ServiceUnbindTask extends TaskRunnable {

    public final int mode;

    public final Object target;


    public ServiceUnbindTask(Object target, int mode) {
        super();
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void execute() {
        switch (mode) {
            case 0 -> {
                IntegrityServiceConnector connector = ((IntegrityServiceConnector) target);
                // The unbind step is skipped when no service is held, but failPendingTasks still
                // runs afterwards.
                if (connector.service != null) {
                    connector.logger.log("Unbind from service.");
                    connector = ((IntegrityServiceConnector) target);
                    // connection is cleared only after unbindService, because unbindService needs
                    // the same ServiceConnection that was bound.
                    connector.context.unbindService(connector.connection);
                    ((IntegrityServiceConnector) target).bound = false;
                    ((IntegrityServiceConnector) target).service = null;
                    ((IntegrityServiceConnector) target).connection = null;
                }

                ((IntegrityServiceConnector) target).failPendingTasks();

            }
            default -> {
                IntegrityServiceConnector connector = (IntegrityServiceConnector) ((ConnectionHolder) target).owner;
                connector.logger.log("unlinkToDeath");
                // This branch requires service to be set, since asBinder is called on it directly.
                IBinder binder = connector.service.asBinder();
                BinderDeathRecipient deathRecipient = connector.deathRecipient;
                binder.unlinkToDeath(deathRecipient, 0);
                IntegrityServiceConnector owner = (IntegrityServiceConnector) ((ConnectionHolder) target).owner;
                // Only service and bound are cleared in this mode, and connection is left as it
                // is.
                owner.service = null;
                owner.bound = false;

            }
        }
    }
}
