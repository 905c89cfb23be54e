package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.c_2;

import com.google.android.gms.maps.MapView;

/**
 * Map screen with no bound values. M0 only clears the bits, and T0 never reports a change.
 */
public final class MapBinding extends MapBaseBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.rallerix.grgrider.R.id.text_view_title, 1);
        sViewsWithIds.put(com.rallerix.grgrider.R.id.map_view, 2);
    }

    public long dirtyFlags;


    public MapBinding(c_2 bindingComponent, View root) {
        // Three slots: the root at 0, the title at 1 and the map view at 2.
        this(bindingComponent, root, ViewDataBinding.S0(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private MapBinding(c_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent,
                root,
                (MapView) bindings[2]);
        dirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);


        root.setTag(com.rallerix.grgrider.R.id.dataBinding, this);
        Q0();

    }


    @Override
    public final void M0() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean P0() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void Q0() {
        synchronized (this) {
            // 0x1 is the only bit used, and M0 clears it without updating any view.
            dirtyFlags = 0x1L;
        }
        V0();
    }

    @Override
    public final boolean T0(int localFieldId, int mLocal0, Object mLocal1) {
        return false;
    }


}
