package app.di;

/**
 * Wraps the singleton component. SingletonComponent.a() and d() each return a new holder around
 * the same component.
 */
public final class SingletonHolder {
  public final SingletonComponent singletonComponent;

  public SingletonHolder(SingletonComponent singletonComponent) {
    this.singletonComponent = singletonComponent;
  }
}
