/*
 * Read-only list over a given list: a() returns its size, and get translates the index with o_2.O0
 * first.
 */
package ib;

import java.util.List;

public final class e0_2<T> extends c_2<T> {
    public final List<T> a;

    public e0_2(List<? extends T> list) {
        super();
        this.a = (List<T>) list;
    }

    public int a() {
        return this.a.size();
    }

    public T get(int index) {
        return this.a.get(o_2.O0(index, this));
    }
}
