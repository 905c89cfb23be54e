/*
 * Abstract mutable list base: size() delegates to a(), and remove(index) delegates to b(index).
 */
package ib;

import java.util.AbstractList;

public abstract class d<E> extends AbstractList<E> implements kotlin.jvm.internal.markers.KMutableList {
    public final E remove(int index) {
        return this.b(index);
    }

    public abstract int a();

    public abstract E b(int index);

    public final int size() {
        return this.a();
    }
}
