package app.di;

import android.app.Service;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;

/**
 * Wraps the singleton component. SingletonComponent.retainedComponentBuilder() returns a new holder
 * around the same component, which builds the activity-retained component; its ServiceBuilder
 * builds the service component.
 */
public final class SingletonHolder implements ActivityRetainedComponentBuilder {
  public final SingletonComponent singletonComponent;

  public SingletonHolder(SingletonComponent singletonComponent) {
    this.singletonComponent = singletonComponent;
  }

  @Override
  public ActivityRetainedComponent build() {
    return new ActivityRetainedComponent(singletonComponent);
  }

  public static final class ServiceBuilder implements ServiceComponentBuilder {
    public final SingletonComponent singletonComponent;

    public ServiceBuilder(SingletonComponent singletonComponent) {
      this.singletonComponent = singletonComponent;
    }

    @Override
    public ServiceBuilder service(Service service) {
      return this;
    }

    @Override
    public ServiceComponent build() {
      return new ServiceComponent(singletonComponent);
    }
  }
}
