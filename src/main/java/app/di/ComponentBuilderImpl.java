/*
 * Two builders that pass references down the component tree: ActivityComponent hands the outer one
 * to the view-model factory, and ActivityRetainedComponent returns the inner one. Their setter
 * methods accept the Android objects Hilt offers and return the same builder, so build() depends
 * only on the references taken in the constructor.
 */
package app.di;

import android.app.Activity;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

/**
 * Holds references to the two parent components for the next scope down and builds the view-model
 * component; its ActivityBuilder builds the activity component from the same two parents.
 */
public final class ComponentBuilderImpl implements ViewModelComponentBuilder {
  public final SingletonComponent singletonComponent;
  public final ActivityRetainedComponent activityRetainedComponent;

  public ComponentBuilderImpl(
      SingletonComponent singletonComponent,
      ActivityRetainedComponent activityRetainedComponent) {
    this.singletonComponent = singletonComponent;
    this.activityRetainedComponent = activityRetainedComponent;
  }

  @Override
  public ComponentBuilderImpl savedStateHandle(SavedStateHandle handle) {
    // The handle is not stored, so view models built through this path never receive it.
    return this;
  }

  @Override
  public ComponentBuilderImpl viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
    return this;
  }

  @Override
  public ViewModelComponent build() {
    // Each call makes a fresh ViewModelComponent, so its view-model providers are not shared
    // between builds.
    return new ViewModelComponent(singletonComponent, activityRetainedComponent);
  }

  public static final class ActivityBuilder implements ActivityComponentBuilder {
    public final SingletonComponent singletonComponent;
    public final ActivityRetainedComponent activityRetainedComponent;

    public ActivityBuilder(
        SingletonComponent singletonComponent,
        ActivityRetainedComponent activityRetainedComponent) {
      this.singletonComponent = singletonComponent;
      this.activityRetainedComponent = activityRetainedComponent;
    }

    @Override
    public ActivityBuilder activity(Activity activity) {
      // The activity is ignored, so the component that is built carries no link to it.
      return this;
    }

    @Override
    public ActivityComponent build() {
      return new ActivityComponent(singletonComponent, activityRetainedComponent);
    }
  }
}
