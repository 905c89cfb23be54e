/*
 * Kotlin-compatible function type that takes no arguments and whose get() returns a value of type
 * R.
 */
package functions;

import kotlin.Function;

public interface Supplier<R> extends Function<R> {
  R get();
}
