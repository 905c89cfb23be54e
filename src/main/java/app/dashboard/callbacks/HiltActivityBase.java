package app.dashboard.callbacks;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

/**
 * Base for the dashboard activity. It builds the activity component on demand and injects once the
 * context becomes available.
 */
public abstract class HiltActivityBase extends e.c_2 implements qa.b_2 {
   public volatile ActivityComponentManager componentManager;
   public final Object componentLock = new Object();
   public boolean injected = false;

   public HiltActivityBase() {
      this.addOnContextAvailableListener(new HiltInjectionListener(this));
   }

   @Override
   public final Object b() {
      // Double-checked locking. The volatile field makes a manager built on one thread visible to
      // the others, so exactly one is created.
      if (this.componentManager == null) {
         synchronized (this.componentLock) {
            if (this.componentManager == null) {
               this.componentManager = new ActivityComponentManager(this);
            }
         }
      }
      return this.componentManager.b();
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return oa.a_2.a(this, super.getDefaultViewModelProviderFactory());
   }
}
