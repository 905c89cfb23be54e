/*
 * A plain Service base that injects itself as a RiderTrackingService through
 * TrackingServiceInjector. It does so once, in onCreate, ahead of super.onCreate. The component
 * manager is created lazily with double-checked locking on componentManagerLock; the volatile
 * field publishes it across threads. generatedComponent always goes through componentManager, so
 * the first call of either builds it.
 */
package app.services;

import android.app.Service;

import app.services.injectors.TrackingServiceInjector;

import com.rallerix.grgrider.services.RiderTrackingService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Base of RiderTrackingService: builds the service component lazily and injects once in onCreate.
 */
public abstract class HiltTrackingService extends Service implements GeneratedComponentManagerHolder {

    public volatile ServiceComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    @Override
    public void onCreate() {
        // Flag set before the call, so the instance never attempts injection a second time.
        if (!injected) {
            injected = true;
            ((TrackingServiceInjector) generatedComponent()).injectTrackingService((RiderTrackingService) this);
        }
        super.onCreate();
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ServiceComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ServiceComponentManager(this);
                }
            }
        }
        return componentManager;
    }
}
