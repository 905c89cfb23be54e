/*
 * Base class that connects a fragment to Hilt. The FragmentComponentManager is built lazily, and
 * the component's no-argument injectTabFragment runs once, on the first attach. The base context
 * and layout inflater are wrapped so lookups go through the fragment's component, and getContext
 * returns that wrapper.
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

public abstract class OrdersFragmentHilt extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Created on the first ensureContextWrapper call and reused afterwards.
     */
    public ContextWrapper contextWrapper;

    /**
     * The FragmentGetContextFix result, stored alongside the wrapper; getContext consults it when
     * the base context is null.
     */
    public boolean hasParentContext;

    /**
     * Volatile for the unlocked read in the double-checked pattern below.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Stops the two onAttach overloads from injecting twice on one attach.
     */
    public boolean injected = false;


    public OrdersFragmentHilt(){
    }

    public OrdersFragmentHilt(int contentLayoutId){
        super(contentLayoutId);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking builds exactly one manager, and the lock is skipped once the
        // manager exists.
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
        // A wrapper from an earlier attach must resolve to the same activity, or checkState fails.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained."
        );
        // Injection happens after the wrapper exists, so dependencies see the wrapped context.
        ensureContextWrapper();
        if (!injected){
            // The flag is set before the component call to block repeat injection.
            injected = true;
            ((TabFragmentInjector)generatedComponent()).injectTabFragment();
        }
    }

    @Override
    public final void onAttach(Context context){
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected){
            injected = true;
            ((TabFragmentInjector)generatedComponent()).injectTabFragment();
        }
    }

    public final void ensureContextWrapper(){
        if (contextWrapper == null){
            // super.getContext() supplies the raw base context, because the override returns the
            // wrapper.
            Context context = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            hasParentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext(){
        // Null is returned while there is no base context, unless the stored flag allows the
        // wrapper to be handed back.
        if (super.getContext() == null && !hasParentContext){
            return null;
        }

        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps the default one so this fragment's ViewModels are injected.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState){
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater's wrapped context lets inflated views reach the fragment's
        // component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
