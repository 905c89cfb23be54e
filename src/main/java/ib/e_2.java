/*
 * Abstract mutable set base whose size() returns whatever the subclass's a() gives.
 */
package ib;

import java.util.AbstractSet;

public abstract class e_2<E> extends AbstractSet<E> implements kotlin.jvm.internal.markers.KMutableSet {
    public abstract int a();

    public final int size() {
        return this.a();
    }
}
