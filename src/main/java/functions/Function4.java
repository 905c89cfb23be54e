package functions;

import hb.a_2;

public interface Function4<P1, P2, P3, P4, R> extends a_2<R> {
  /**
   * Function of four arguments, P1 to P4 in call order, returning R.
   */
  R invoke(P1 p1, P2 p2, P3 p3, P4 p4);
}
