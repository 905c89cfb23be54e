package persistence;

/**
 * The core module that SingletonComponent is built with; the database itself comes from the room
 * module (modules.ContextBindingHelper), so it holds nothing.
 */
public final class DatabaseModule {
}
