package app.callbacks2;

import androidx.lifecycle.ViewModelProvider;

public abstract class ChangePasswordHiltActivity extends e.c_2 implements qa.b_2 {
    public volatile dagger.hilt.android.internal.managers.a_2 componentManager;
    public final Object componentLock;
    public boolean injected;

    @Override
    public final Object b() {
        // Double-checked creation. The volatile field lets the unlocked check see a fully built
        // manager, and the lock stops two threads each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.a_2(this);
                }
            }
        }

        return this.componentManager.b();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return oa.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    public ChangePasswordHiltActivity() {
        this.componentLock = new Object();
        this.injected = false;
        // Registered in the constructor, so the listener exists before any context can become
        // available.
        this.addOnContextAvailableListener(new ChangePasswordContextListener(this));
    }
}
