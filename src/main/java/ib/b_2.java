/*
 * Lazy read-only iterator. Subclasses compute each element in a(), storing it in b and setting a
 * to 1 when one is ready. Field a holds the state: 2 at start and after each next(), and 4 while
 * a() runs. hasNext() triggers a() only for states that StateUtils.stateOf does not map to 0 or 2.
 */
package ib;

import java.util.Iterator;
import java.util.NoSuchElementException;

import util.StateUtils;

public abstract class b_2<T> implements Iterator<T>, kotlin.jvm.internal.markers.KMappedMarker {
    T b;
    public int a = 2;

    public abstract void a();

    public final boolean hasNext() {
        boolean z = true;
        // A call made while a() is running (a is 4) throws IllegalArgumentException.
        if ((this.a != 4 ? 1 : 0) == 0) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        } else {
            int n = StateUtils.stateOf(this.a);
            if (n != 0) {
                if (n != 2) {
                    // a is 4 while a() runs; a() sets it to 1 once b holds the next value
                    this.a = 4;
                    this.a();
                    if (this.a == 1) {
                        return z;
                    }
                }
                z = false;
            }

            return z;
        }
    }

    public final T next() {
        if (!this.hasNext()) {
            throw new NoSuchElementException();
        } else {
            // Resetting to 2 makes the next hasNext() work out its result anew instead of
            // returning b again.
            this.a = 2;
            return (T) this.b;
        }
    }

    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
