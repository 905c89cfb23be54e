package functions;

import hb.a_2;

public interface Function1<P1, R> extends a_2<R> {
  /**
   * Function of one argument; DebouncedClickListener passes it the clicked View.
   */
  R invoke(P1 p1);
}
