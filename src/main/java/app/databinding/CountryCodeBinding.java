/*
 * Binds a layout whose only referenced view is a RecyclerView, held by the superclass, to this
 * binding object. The constructor maps the view tree into a two-slot array, hands slot 1 to the
 * superclass, stores itself on the root view and calls invalidateAll, which sets the dirty flag
 * and schedules a pass. executeBindings only clears the flags, since this binding applies no
 * variables or expressions.
 */
package app.databinding;

import com.rallerix.grgrider.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.rallerix.grgrider.R;

public final class CountryCodeBinding extends RecyclerBaseBinding  {

    /**
     * Maps the RecyclerView's id to slot 1 of the array filled by mapBindings; slot 0 holds the
     * root ConstraintLayout, hence the array size of 2.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.recycler_view_country_code, 1);
    }

    public long mDirtyFlags = -1L;
    public CountryCodeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, viewIds));
    }
    private CountryCodeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (RecyclerView) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding under R.id.dataBinding so it can be retrieved from the root view
        // later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
