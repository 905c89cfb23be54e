/*
 * Immutable value holding a library name and version string. Equality, hashing and toString are
 * all derived from these two fields.
 */
package library.version;

/**
 * A simple object representing a library version.
 *
 */
public final class AutoLibraryVersion extends LibraryVersion {

  public final String libraryName;

  public final String version;

  /**
   * Construct a LibraryVersion.
   *
   * @param libraryName the library's name
   * @param version the library's version
   */
  public AutoLibraryVersion(String libraryName, String version) {
    // Null is rejected for each field before assignment. The name is checked first, so when both
    // are null the message names libraryName.
    if (libraryName == null) {
      throw new NullPointerException("Null libraryName");
    }
    this.libraryName = libraryName;
    if (version == null) {
      throw new NullPointerException("Null version");
    }
    this.version = version;
  }

  @Override
  public final String getLibraryName() {
    return libraryName;
  }

  @Override
  public final String getVersion() {
    return version;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any LibraryVersion subclass can be equal, since it is compared through its getters on both
    // name and version.
    if (o instanceof LibraryVersion) {
      LibraryVersion that = (LibraryVersion) o;
      return this.libraryName.equals(that.getLibraryName())
          && this.version.equals(that.getVersion());
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Multiply-then-xor with 1000003 for each field, in the order name then version. Overflow
    // wraps silently, so the hash can be negative.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= libraryName.hashCode();
    h$ *= 1000003;
    h$ ^= version.hashCode();
    return h$;
  }

  @Override
  public final String toString() {
    return "LibraryVersion{"
        + "libraryName=" + libraryName + ", "
        + "version=" + version
        + "}";
  }

}
