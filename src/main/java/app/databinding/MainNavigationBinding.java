/*
 * Binds a bottom-navigation screen whose only variable is an Android Context. Each pass hands that
 * context, together with the content layout, to ContextBindingHelper.bindContext. setContext sets
 * bit 0x1 and invalidateAll sets 0x2, and either one passes executeBindings's 0x3 mask.
 */
package app.databinding;

import com.rallerix.grgrider.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import bindingadapters.ContextBindingHelper;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.rallerix.grgrider.R;

public final class MainNavigationBinding extends BottomNavBinding {

    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        // The fragment container and bottom navigation have id entries. Slots 0 and 1, the root
        // and the content layout, have none, and the constructor clears their tags.
        viewIdMap.put(R.id.frame_layout, 2);
        viewIdMap.put(R.id.bottom_navigation, 3);
    }

    /**
     * Starts with all bits set, but the constructor's invalidateAll call replaces this with 0x2 before any
     * pass runs.
     */
    public long dirtyFlags = -1;

    public MainNavigationBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull View view) {
        // Four slots, for indices 0 to 3.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, viewIdMap));
    }

    private MainNavigationBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view
                , (BottomNavigationView) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        );

        // The fragment container is cast into a local only and is not kept on the binding.
        androidx.fragment.app.FragmentContainerView frameLayout = (androidx.fragment.app.FragmentContainerView)
                bindings[2];
        this.mContentLayout.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0])
                .setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so only the full-rebind bit 0x2 is left. executeBindings's 0x3 mask
            // still catches it.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.context is handled. A value of the wrong type for it fails the cast with
        // ClassCastException.
        if (BR.context == variableId) {
            setContext((android.content.Context) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Always false, because no LiveData or observable is registered.
        return false;
    }

    @Override
    public final void setContext(@Nullable final android.content.Context Context) {
        // Stores the context and sets 0x1 before requesting a rebind, so the new context reaches
        // bindContext on the next pass.
        this.mContext = Context;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        // Takes and clears the flags under the lock, so a setContext call during the pass
        // schedules another one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once after the flags are taken. A null context is passed to bindContext as it is.
        android.content.Context context = this.mContext;
        // Example: on the first pass the flags are 0x2, and 0x2 & 0x3 is non-zero, so bindContext
        // runs even when no context was set, receiving null.
        if ((dirtyFlags & 0x3L) != 0) {
                ContextBindingHelper.bindContext(this.mContentLayout, context);
        }
    }
}
