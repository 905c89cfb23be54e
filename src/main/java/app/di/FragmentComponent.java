/*
 * Per-fragment component that copies the singleton SharedPrefs into the home and profile fragments
 * and passes view-model factory requests on to its activity's component. ViewComponentBuilder
 * creates it with the component of the hosting activity.
 */
package app.di;

import com.rallerix.grgrider.screens.dashboard.HomeFragment;
import com.rallerix.grgrider.screens.dashboard.ProfileFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public final class FragmentComponent extends FragmentComponentBase {
  @Override
  public void injectTabFragment() {
  }

  @Override
  public void injectPageFragment() {
  }

  @Override
  public void inject(ProfileFragment profileFragment) {
    profileFragment.sharedPrefs = singletonComponent.userStoreProvider.get();
  }

  @Override
  public void execute() {
  }

  @Override
  public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    // Because it delegates, fragment view models use the same key set and parents as the
    // activity's view models.
    return activityComponent.getHiltInternalFactoryFactory();
  }

  @Override
  public void handleFragment(HomeFragment homeFragment) {
    homeFragment.sharedPrefs = singletonComponent.userStoreProvider.get();
  }

  public final SingletonComponent singletonComponent;
  public final ActivityComponent activityComponent;

  public FragmentComponent(SingletonComponent singletonComponent,
      ActivityComponent activityComponent) {
    this.singletonComponent = singletonComponent;
    this.activityComponent = activityComponent;
  }
}
