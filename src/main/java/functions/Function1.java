package functions;

import kotlin.Function;

public interface Function1<P1, R> extends Function<R> {
  /**
   * Function of one argument; DebouncedClickListener passes it the clicked View.
   */
  R invoke(P1 p1);
}
