package app.di;

import di.ScopedProvider;

import lifecycle.RetainedLifecycle;

import provider.Provider2;

public final class ActivityRetainedComponent extends ActivityRetainedComponentBase {
  @Override
  public RetainedLifecycle a() {
    return (RetainedLifecycle) managerProvider.get();
  }

  /**
   * Each call gives a new builder with this component as the retained parent.
   */
  @Override
  public ComponentBuilderImpl b() {
    return new ComponentBuilderImpl(singletonComponent, self);
  }

  public final SingletonComponent singletonComponent;

  public Provider2 managerProvider;

  public final ActivityRetainedComponent self = this;

  public ActivityRetainedComponent(SingletonComponent singletonComponent) {
    this.singletonComponent = singletonComponent;
    // The provider goes through ensureScoped, the same wrapping used for the singleton bindings.
    this.managerProvider = ScopedProvider.ensureScoped(
        new ComponentManagerProvider<>());
  }

  /**
   * Every get() creates a new object; any reuse comes only from the wrapper applied in the
   * constructor.
   */
  public static final class ComponentManagerProvider<T> implements Provider2<T> {
    @Override
    @SuppressWarnings("unchecked")
    public T get() {
      return (T) new dagger.hilt.android.internal.managers.c_2.d();
    }
  }
}
