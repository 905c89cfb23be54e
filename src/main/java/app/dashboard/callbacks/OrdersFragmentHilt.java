package app.dashboard.callbacks;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import componentmanager.GeneratedComponentOwner;
import contextfix.FragmentContextChecker;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import extensions.BindingAdapters;
import viewmodelfactory.ViewModelFactoryProvider;

/**
 * Base class for the orders fragment. It creates its Hilt component on first use and injects once
 * when first attached.
 */
public abstract class OrdersFragmentHilt extends Fragment implements GeneratedComponentOwner {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    public boolean hasParentContext;

    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;


    public OrdersFragmentHilt(){
    }

    public OrdersFragmentHilt(int contentLayoutId){
        super(contentLayoutId);
    }

    @Override
    public final Object generatedComponent() {
        // The volatile read outside the lock keeps the common path cheap. The re-check inside the
        // lock stops two managers from being created.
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
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // Re-attaching to another activity trips this check, because the existing wrapper stays
        // bound to the original one.
        BindingAdapters.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained."
        );
        ensureContextWrapper();
        // Injection runs only the first time, whichever onAttach overload arrives first.
        if (!injected){
            injected = true;
            ((OrderFragmentComponent)generatedComponent()).injectOrdersFragment();
        }
    }

    @Override
    public final void onAttach(Context context){
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected){
            injected = true;
            ((OrderFragmentComponent)generatedComponent()).injectOrdersFragment();
        }
    }

    public final void ensureContextWrapper(){
        // This is a no-op after the first call. The wrapper and hasParentContext are never reset.
        if (contextWrapper == null){
            Context context = super.getContext();
            contextWrapper = new ViewComponentManager.FragmentContextWrapper(context, this);
            hasParentContext = FragmentContextChecker.check(super.getContext());
        }
    }

    @Override
    public final Context getContext(){
        // This returns null while the fragment is unattached and has no parent context, as the
        // platform getter does.
        if (super.getContext() == null && !hasParentContext){
            return null;
        }

        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactoryProvider.provide(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState){
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries a wrapper tied to this fragment, so views inflated here see
        // it as their context.
        return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }
}
