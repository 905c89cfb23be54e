package app.di;

import app.dashboard.callbacks.HomeFragmentCallback;
import app.dashboard.callbacks.PageFragmentInjector;
import app.dashboard.callbacks.TabFragmentInjector;
import app.dashboard.callbacks.VoidAction;
import app.dashboard.callbacks.ProfileFragmentInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Collects the fragment injector interfaces so FragmentComponent can be cast to each; it
 * implements their methods.
 */
public abstract class FragmentComponentBase implements TabFragmentInjector, HomeFragmentCallback, PageFragmentInjector, VoidAction, ProfileFragmentInjector, DefaultViewModelFactories.FragmentEntryPoint, dagger.hilt.android.components.FragmentComponent, GeneratedComponent {

}
