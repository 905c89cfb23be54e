package functions;

import hb.a_2;

public interface Supplier<R> extends a_2<R> {
  /**
   * Function of no arguments; the result type is R.
   */
  R get();
}
