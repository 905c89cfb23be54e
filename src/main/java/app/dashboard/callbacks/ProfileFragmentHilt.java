/*
 * Base class for ProfileFragment that connects it to Hilt. A FragmentComponentManager is created
 * on demand, and its component is cast to ProfileFragmentInjector to inject the fragment once, on
 * its first attach. The base context and inflater are wrapped so lookups go through the fragment's
 * component, and getContext returns that wrapper.
 */
package app.dashboard.callbacks;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.rallerix.grgrider.screens.dashboard.ProfileFragment;

import android.content.ContextWrapper;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class ProfileFragmentHilt extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Created once and then returned from getContext for the rest of the fragment's life.
     */
    public ContextWrapper contextWrapper;

    /**
     * Set from FragmentGetContextFix when the wrapper is built; it decides whether getContext
     * returns the wrapper after the base context is gone.
     */
    public boolean hasParentContext;

    /**
     * Volatile so the unlocked check in generatedComponent never sees a half-built manager.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Makes injection run once even though both onAttach overloads can fire.
     */
    public boolean injected = false;


    public ProfileFragmentHilt(){
    }

    public ProfileFragmentHilt(int contentLayoutId){
        super(contentLayoutId);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: one manager is built under the lock, and later calls skip the
        // lock.
        if (componentManager == null){
            synchronized(componentLock){
                if(componentManager == null){
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Activity activity){
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // An existing wrapper must resolve to the activity now attaching, or checkState fails.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained."
        );
        // The wrapper must exist before injection so dependencies see the wrapped context.
        ensureContextWrapper();
        if (!injected){
            // The flag is set first, so a reentrant attach cannot inject again.
            injected = true;
            ((ProfileFragmentInjector) generatedComponent()).inject((ProfileFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context){
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected){
            injected = true;
            ((ProfileFragmentInjector) generatedComponent()).inject((ProfileFragment) this);
        }
    }

    public final void ensureContextWrapper(){
        if (contextWrapper == null){
            // The superclass getter is needed because this class's getContext returns the wrapper.
            Context context = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            hasParentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext(){
        // Returns null without a base context unless the stored flag lets the wrapper be handed
        // back.
        if (super.getContext() == null && !hasParentContext){
            return null;
        }

        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wrapping the default factory lets Hilt supply dependencies to this fragment's
        // ViewModels.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState){
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated by the clone see a context tied to the fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
