/*
 * Base class for HomeFragment that connects it to Hilt. It lazily creates a
 * FragmentComponentManager and injects the fragment once, on its first attach. It wraps the host
 * context and the layout inflater so that later lookups resolve through the fragment's component.
 * getContext returns that wrapper instead of the raw context.
 */
package app.dashboard.callbacks;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.rallerix.grgrider.screens.dashboard.HomeFragment;

import android.content.ContextWrapper;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HomeFragmentHilt extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Created once by ensureContextWrapper and reused for the rest of the fragment's life.
     */
    public ContextWrapper contextWrapper;

    /**
     * Set from FragmentGetContextFix when the wrapper is built; getContext uses it to decide
     * whether the wrapper may be returned after the base context has gone.
     */
    public boolean hasParentContext;

    /**
     * Volatile so the double-checked read in generatedComponent sees a fully built manager from
     * another thread.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Guards against running injection twice, because both onAttach overloads can run on the same
     * attach.
     */
    public boolean injected = false;


    public HomeFragmentHilt(){
    }

    public HomeFragmentHilt(int contentLayoutId){
        super(contentLayoutId);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the synchronized block guarantees a single manager, and the
        // outer check avoids taking the lock once the manager exists.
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
        // A wrapper from an earlier attach must belong to the same activity; a different activity
        // makes checkState fail.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained."
        );
        // The wrapper must exist before injection so that injected objects see the wrapped
        // context.
        ensureContextWrapper();
        if (!injected){
            // The flag is set before the component call, so a reentrant attach does not inject
            // again.
            injected = true;
            ((HomeFragmentCallback) generatedComponent()).handleFragment((HomeFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context){
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected){
            injected = true;
            ((HomeFragmentCallback) generatedComponent()).handleFragment((HomeFragment) this);
        }
    }

    public final void ensureContextWrapper(){
        if (contextWrapper == null){
            // super.getContext() is used because this class's own getContext override would return
            // the wrapper being built.
            Context context = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            hasParentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext(){
        // Before attach the base context is null, and null is returned unless the flag allows the
        // stored wrapper to be handed back.
        if (super.getContext() == null && !hasParentContext){
            return null;
        }

        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the framework's default factory so that ViewModels created for this fragment come
        // from Hilt.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState){
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater uses a context wrapper, so views inflated for this fragment resolve
        // through its component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
