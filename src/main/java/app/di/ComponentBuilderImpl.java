package app.di;

import scope.ViewModelScopeBuilder;

/**
 * Holds references to the two parent components for the next scope down; it builds nothing itself.
 */
public final class ComponentBuilderImpl implements ViewModelScopeBuilder {
  public final SingletonComponent singletonComponent;
  public final ActivityRetainedComponent activityRetainedComponent;

  public ComponentBuilderImpl(
      SingletonComponent singletonComponent,
      ActivityRetainedComponent activityRetainedComponent) {
    this.singletonComponent = singletonComponent;
    this.activityRetainedComponent = activityRetainedComponent;
  }
}
