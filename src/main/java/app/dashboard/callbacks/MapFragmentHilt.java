/*
 * Base class that connects a fragment to Hilt. A FragmentComponentManager is created lazily under
 * a lock, and the component's no-argument injectPageFragment runs once, on the first attach. Both
 * the context and the layout inflater are wrapped so that lookups go through the fragment's
 * component. getContext returns the wrapper instead of the base context.
 */
package app.dashboard.callbacks;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import android.content.ContextWrapper;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class MapFragmentHilt extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Built once in ensureContextWrapper and then returned by getContext.
     */
    public ContextWrapper contextWrapper;

    /**
     * Records the FragmentGetContextFix result when the wrapper is built; getContext reads it once
     * the base context is null.
     */
    public boolean hasParentContext;

    /**
     * Volatile so the unlocked first check in generatedComponent sees a complete manager.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Prevents a second injection when both onAttach overloads run.
     */
    public boolean injected = false;


    public MapFragmentHilt(){
    }

    public MapFragmentHilt(int contentLayoutId){
        super(contentLayoutId);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: only the first caller builds the manager, and later calls skip
        // the lock.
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
        // If a wrapper already exists, it must resolve to the activity being attached; otherwise
        // checkState fails.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained."
        );
        // The wrapper is created before injection so that injected objects see it.
        ensureContextWrapper();
        if (!injected){
            // The flag is set before the call, so reentry cannot inject twice.
            injected = true;
            ((PageFragmentInjector)generatedComponent()).injectPageFragment();
        }
    }

    @Override
    public final void onAttach(Context context){
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected){
            injected = true;
            ((PageFragmentInjector)generatedComponent()).injectPageFragment();
        }
    }

    public final void ensureContextWrapper(){
        if (contextWrapper == null){
            // The superclass getter is used because this class's override returns the wrapper
            // itself.
            Context context = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            hasParentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext(){
        // With no base context, null is returned unless the recorded flag lets the existing
        // wrapper be handed back.
        if (super.getContext() == null && !hasParentContext){
            return null;
        }

        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps the default one so this fragment's ViewModels receive their
        // dependencies.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState){
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater clone carries a component-aware context into every view it inflates.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
