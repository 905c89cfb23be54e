/*
 * Injection runs in onCreate before super.onCreate, so RiderMessagingService's fields are filled
 * before the base service starts. The cast requires the instance to be a RiderMessagingService and
 * throws otherwise. componentManager builds the ServiceComponentManager once under
 * componentManagerLock, and generatedComponent returns that manager's component.
 */
package app.services;

import com.google.firebase.messaging.FirebaseMessagingService;

import app.services.injectors.MessagingServiceInjector;

import com.rallerix.grgrider.services.RiderMessagingService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Base of RiderMessagingService: builds the service component lazily and injects once in onCreate.
 */
public abstract class HiltMessagingService extends FirebaseMessagingService implements GeneratedComponentManagerHolder {

    public volatile ServiceComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    @Override
    public void onCreate() {
        // The flag keeps a repeated onCreate on the same instance from injecting twice.
        if (!injected) {
            injected = true;
            ((MessagingServiceInjector) generatedComponent()).injectMessagingService((RiderMessagingService) this);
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
