/*
 * Wires a map screen layout with a title and a map view. The constructor maps three slots, passes
 * the map view to the parent, tags the root and calls invalidateAll, which sets bit 0x1 and
 * requests a rebind.
 */
package app.databinding;

import com.rallerix.grgrider.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.google.android.gms.maps.MapView;

/**
 * Map screen with no bound values. executeBindings only clears the bits, and onFieldChange never reports a change.
 */
public final class MapBinding extends MapBaseBinding {

    /**
     * The title and the map view have ids but no bound expressions, so this table lets mapBindings
     * place them at indexes 1 and 2; index 0 is the root layout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.rallerix.grgrider.R.id.text_view_title, 1);
        sViewsWithIds.put(com.rallerix.grgrider.R.id.map_view, 2);
    }

    public long dirtyFlags;


    public MapBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private MapBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent,
                root,
                (MapView) bindings[2]);
        // All bits are set here, but invalidateAll at the end of the constructor overwrites them.
        dirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);


        // Storing the binding under the dataBinding key on the root lets code that holds only the
        // view get back to this instance.
        root.setTag(com.rallerix.grgrider.R.id.dataBinding, this);
        invalidateAll();

    }


    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // This is true only between invalidateAll and the next executeBindings, since nothing else
        // sets a bit.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit used, and executeBindings clears it without updating any view.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as set, and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object mLocal1, int mLocal0) {
        return false;
    }


}
