/*
 * Binds a logo and progress-bar layout that has no data variables. The constructor maps four
 * views, clears the tags of the root and of slot 1 when that slot is present, and schedules one
 * pass. That pass only resets the dirty flags.
 */
package app.databinding;

import com.rallerix.grgrider.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.rallerix.grgrider.R;


public final class SplashBinding extends ProgressBarBinding2 {

    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        // Slots 0 and 1 have no id entries. The constructor handles them by position.
        viewIdMap.put(R.id.image_logo, 2);
        viewIdMap.put(R.id.progress_loading, 3);
    }

    public long dirtyFlags = -1;

    public SplashBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull View view) {
        // Four slots, for indices 0 to 3.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, viewIdMap));
    }

    private SplashBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Only the progress bar at slot 3 goes to the base class. The logo is read into a local
        // and kept nowhere.
        super(bindingComponent, view
                , (ProgressBar) bindings[3]
        );

        ImageView imageLogo = (ImageView)
                bindings[2];
        // the included layout at index 1 may be absent
        Object includedLayout = bindings[1];
        // The null check keeps setTag from being called on a missing view, which would throw a
        // NullPointerException.
        if (includedLayout != null) {
            ((View) includedLayout).setTag(null);
        }
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0])
                .setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any non-zero value makes hasPendingBindings return true until the next pass clears
            // it.
            dirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Always false, because nothing is observed.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No values are bound, so the pass only clears the flags. After that, hasPendingBindings returns
            // false.
            this.dirtyFlags = 0;
        }
    }
}
