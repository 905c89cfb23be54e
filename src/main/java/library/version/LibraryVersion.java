package library.version;

/**
 * A simple object representing a library version.
 */
public abstract class LibraryVersion {

  /**
   * Returns the library's name.
   *
   */
  public abstract String getLibraryName();

  /**
   * Returns the library's version.
   *
   */
  public abstract String getVersion();

}
