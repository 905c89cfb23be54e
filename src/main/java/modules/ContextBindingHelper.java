package modules;

/**
 * The room module that SingletonComponent is built with: its database provider opens the
 * "grg_database" file with Room.databaseBuilder. It holds nothing.
 */
public final class ContextBindingHelper {
}
