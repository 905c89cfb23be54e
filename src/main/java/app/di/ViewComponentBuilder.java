package app.di;

/**
 * Keeps the singleton and activity components for views created under that activity.
 */
public final class ViewComponentBuilder {
  public final SingletonComponent singletonComponent;
  public final ActivityComponent activityComponent;

  public ViewComponentBuilder(SingletonComponent singletonComponent,
      ActivityRetainedComponent activityRetainedComponent, ActivityComponent activityComponent) {
    this.singletonComponent = singletonComponent;
    this.activityComponent = activityComponent;
  }
}
