package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.c_2;

import bindingadapters.ContextBindingHelper;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.rallerix.grgrider.R;

/**
 * Binding for a layout with a fragment container and a bottom navigation bar. It re-applies the
 * context to the content layout whenever the context is set.
 */
public final class MainNavigationBinding extends BottomNavBinding {

    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        // These slot numbers must match the indexes the constructor reads: 2 is the fragment
        // container and 3 is the bottom navigation.
        viewIdMap.put(R.id.frame_layout, 2);
        viewIdMap.put(R.id.bottom_navigation, 3);
    }

    /**
     * Starts with all bits set, but the constructor's Q0 call replaces this with 0x2 before any
     * pass runs.
     */
    public long dirtyFlags = -1;

    public MainNavigationBinding(@Nullable final c_2 bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.S0(bindingComponent, view, 4, null, viewIdMap));
    }

    private MainNavigationBinding(c_2 bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view
                , (BottomNavigationView) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        );

        androidx.fragment.app.FragmentContainerView frameLayout = (androidx.fragment.app.FragmentContainerView)
                bindings[2];
        this.mContentLayout.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0])
                .setTag(null);
        view.setTag(R.id.dataBinding, this);
        Q0();
    }

    @Override
    public final void Q0() {
        synchronized (this) {
            // This assigns rather than ORs, so only the full-rebind bit 0x2 is left. M0's 0x3 mask
            // still catches it.
            dirtyFlags = 0x2L;
        }
        V0();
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
    public final boolean T0(final int localFieldId, final int fieldId, final Object object) {
        return false;
    }

    @Override
    public final void setContext(@Nullable final android.content.Context Context) {
        // The field is written before the bit is set, so the pass that clears the bit reads the
        // new context.
        this.mContext = Context;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        j0(2);
        super.V0();
    }

    @Override
    public final void M0() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock. A bit set while binding is running
            // survives for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.content.Context context = this.mContext;
        // Either a new context (0x1) or a full rebind (0x2) re-applies it. A null context is
        // passed on unchanged.
        if ((dirtyFlags & 0x3L) != 0) {
                ContextBindingHelper.bindContext(this.mContentLayout, context);
        }
    }
}
