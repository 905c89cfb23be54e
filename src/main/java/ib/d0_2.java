/*
 * Mutable list view over a backing ArrayList that is stored as given, so every write changes that
 * list. get, set and remove translate the index with o_2.O0 before touching the backing list.
 */
package ib;

import java.util.ArrayList;
import java.util.List;

import app.callbacks2.CommonHelpers;

public final class d0_2<T> extends d<T> {
    public final List<T> a;

    public d0_2(ArrayList list) {
        super();
        this.a = (List)list;
    }

    public int a()
    { return this.a.size(); }

    public void add(int index, T element)
    {
        // An index that fails the xb.c_2 check built from 0 and size() throws
        // IndexOutOfBoundsException.
        if (!new xb.c_2(0, this.size()).b(index)) {
            throw new IndexOutOfBoundsException(CommonHelpers.concatToBuilder("Position index ", index, " must be in range [")
                    .append(new xb.c_2(0, this.size())).append("].").toString());
        }
        // The view index maps to backing position size()-index; with size 3, add(0, x) appends x
        // at backing index 3.
        this.a.add(this.size() - index, element); }

    public T b(int index)
    { return this.a.remove(o_2.O0(index, this)); }

    public void clear()
    { this.a.clear(); }

    public T get(int index)
    { return this.a.get(o_2.O0(index, this)); }

    public T set(int index, T element)
    { return this.a.set(o_2.O0(index, this), element); }
}
