/*
 * Builds activity components tied to itself and the singleton component, and hands out one
 * retained lifecycle object. That object is created lazily on the first
 * getActivityRetainedLifecycle call and reused after that.
 */
package app.di;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ActivityRetainedComponent extends ActivityRetainedComponentBase {
  @Override
  public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
    // managerProvider is declared with a raw type, so this cast is what gives the result its type.
    return (ActivityRetainedLifecycle) managerProvider.get();
  }

  @Override
  public ActivityComponentBuilder activityComponentBuilder() {
    // Returns a new builder on each call; every activity component it builds shares this retained
    // component.
    return new ComponentBuilderImpl.ActivityBuilder(singletonComponent, self);
  }

  public final SingletonComponent singletonComponent;

  public Provider managerProvider;

  public final ActivityRetainedComponent self = this;

  public ActivityRetainedComponent(SingletonComponent singletonComponent) {
    this.singletonComponent = singletonComponent;
    // The provider goes through DoubleCheck, the same wrapping used for the singleton bindings.
    this.managerProvider = DoubleCheck.provider(
        new ComponentManagerProvider<>());
  }

  public static final class ComponentManagerProvider<T> implements Provider<T> {
    @Override
    @SuppressWarnings("unchecked")
    public T get() {
      return (T) new RetainedLifecycleImpl();
    }
  }
}
