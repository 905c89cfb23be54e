/*
 * Firebase ComponentFactory that defers creation to one of two static helpers, chosen by kind. It
 * passes along the library name, the source object and the component container.
 */
package library.version;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.platforminfo.LibraryVersionComponent;
import com.google.firebase.tracing.ComponentMonitor;

public final class LibraryVersionComponentFactory implements ComponentFactory {
  public final int kind;

  public final String libraryName;

  /**
   * Holds a LibraryVersionComponent.VersionExtractor when kind is 0, and a Component for any other
   * kind. A mismatch throws ClassCastException in create.
   */
  public final Object source;

  public LibraryVersionComponentFactory(
      String libraryName, int kind, Object source) {
    this.kind = kind;
    this.libraryName = libraryName;
    this.source = source;
  }

  @Override
  public final Object create(ComponentContainer container) {
    // Kind 0 goes to LibraryVersionComponent.a with the extractor; every other kind goes to
    // ComponentMonitor.a with the wrapped Component.
    switch (this.kind) {
    case 0 :
          return LibraryVersionComponent.a(this.libraryName, (LibraryVersionComponent.VersionExtractor) this.source, container);
        default:  return ComponentMonitor.a(this.libraryName,
        (Component) this.source, container);
    }
  }
}
