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
 * Base class for the map fragment. It creates the Hilt component lazily and injects a single time
 * on the first attach.
 */
public abstract class MapFragmentHilt extends Fragment implements GeneratedComponentOwner {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    public boolean hasParentContext;

    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;


    public MapFragmentHilt(){
    }

    public MapFragmentHilt(int contentLayoutId){
        super(contentLayoutId);
    }

    @Override
    public final Object generatedComponent() {
        // The volatile field plus a second check under the lock ensure that only one
        // FragmentComponentManager is ever created.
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
        // This throws if the fragment is attached again to a different activity, because the
        // cached wrapper would still point at the first one.
        BindingAdapters.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained."
        );
        ensureContextWrapper();
        // The injected flag stops a second injection when both onAttach overloads are called.
        if (!injected){
            injected = true;
            ((MapFragmentComponent)generatedComponent()).injectMapFragment();
        }
    }

    @Override
    public final void onAttach(Context context){
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected){
            injected = true;
            ((MapFragmentComponent)generatedComponent()).injectMapFragment();
        }
    }

    public final void ensureContextWrapper(){
        // The wrapper and hasParentContext are set together, once, from the context present at
        // that time.
        if (contextWrapper == null){
            Context context = super.getContext();
            contextWrapper = new ViewComponentManager.FragmentContextWrapper(context, this);
            hasParentContext = FragmentContextChecker.check(super.getContext());
        }
    }

    @Override
    public final Context getContext(){
        // With no host context and no parent context, this returns null instead of building a
        // wrapper.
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
        // The inflater is cloned around a fragment-aware wrapper so inflated views resolve through
        // this fragment.
        return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }
}
