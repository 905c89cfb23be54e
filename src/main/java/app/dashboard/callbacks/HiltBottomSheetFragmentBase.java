/*
 * Base bottom sheet that sets up Hilt injection for FilterBottomSheetFragment. Both onAttach
 * overloads create the component context wrapper first and then run injection once, guarded by
 * injected. getContext and onGetLayoutInflater hand out the wrapper instead of the raw context, so
 * anything inflated or resolved by the fragment sees its component. The component manager is built
 * lazily under a lock, as in HiltActivityBase.
 */
package app.dashboard.callbacks;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltBottomSheetFragmentBase extends BottomSheetDialogFragment implements GeneratedComponentManager<Object> {
   public volatile FragmentComponentManager componentManager;
   public final Object componentLock = new Object();
   /**
    * Created once on first attach from the fragment's context; it is never cleared, so a
    * re-attached fragment keeps the first wrapper.
    */
   public ContextWrapper contextWrapper;
   /**
    * Read from the flag when the wrapper is created; it decides what getContext returns after the
    * fragment loses its context.
    */
   public boolean disableGetContextFix;
   /**
    * Shared by both onAttach overloads, so only the first attach injects.
    */
   public boolean injected = false;

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      // The wrapper must exist before injection, because the component is tied to this fragment's
      // context.
      this.ensureContextWrapper();
      if (!this.injected) {
         this.injected = true;
         VoidAction component = (VoidAction) this.generatedComponent();
         FilterBottomSheetFragment fragment = (FilterBottomSheetFragment) this;
         // Casts the component to VoidAction and runs its single method; the flag is set first, so
         // a failure here is not retried on the next attach.
         component.execute();
      }

   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper wrapper = this.contextWrapper;
      // Throws IllegalStateException if a wrapper already exists for a different activity, which
      // happens when a retained fragment is attached to a new activity.
      Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureContextWrapper();
      if (!this.injected) {
         this.injected = true;
         VoidAction component = (VoidAction) this.generatedComponent();
         FilterBottomSheetFragment fragment = (FilterBottomSheetFragment) this;
         component.execute();
      }

   }

   @Override
   public final Object generatedComponent() {
      // Double-checked so concurrent first calls create a single FragmentComponentManager.
      if (this.componentManager == null) {
         synchronized (this.componentLock) {
            if (this.componentManager == null) {
               this.componentManager = new FragmentComponentManager(this);
            }
         }
      }
      return this.componentManager.generatedComponent();
   }

   @Override
   public final Context getContext() {
      // After detach the fragment's own context is null, and unless the flag disables this
      // behaviour, null is returned instead of the old wrapper.
      if (super.getContext() == null && !this.disableGetContextFix) {
         return null;
      }
      this.ensureContextWrapper();
      return this.contextWrapper;
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   /**
    * Idempotent: only the first call, made once a context is attached, builds the wrapper and
    * reads the flag.
    */
   public final void ensureContextWrapper() {
      if (this.contextWrapper == null) {
         Context context = super.getContext();
         this.contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
         this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // The inflater is cloned over a component-aware wrapper, so views inflated in onCreateView
      // can be injected through it.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }
}
