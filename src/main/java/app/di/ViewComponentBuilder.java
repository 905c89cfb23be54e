package app.di;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;

/**
 * Keeps the singleton and activity components for the fragments of that activity, and builds
 * their fragment component.
 */
public final class ViewComponentBuilder implements FragmentComponentBuilder {
  public final SingletonComponent singletonComponent;
  public final ActivityComponent activityComponent;

  public ViewComponentBuilder(SingletonComponent singletonComponent,
      ActivityRetainedComponent activityRetainedComponent, ActivityComponent activityComponent) {
    this.singletonComponent = singletonComponent;
    this.activityComponent = activityComponent;
  }

  @Override
  public ViewComponentBuilder fragment(Fragment fragment) {
    return this;
  }

  @Override
  public FragmentComponent build() {
    return new FragmentComponent(singletonComponent, activityComponent);
  }
}
