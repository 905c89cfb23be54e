/*
 * Concrete binding for a pager screen: it locates the exit image, view pager and next button by
 * id, passes the progress bar to ProgressBarBinding, and sets that bar's visibility from a loading
 * value. mDirtyFlags uses bit 1 for a loading change and bit 4 for a full invalidate, and
 * executeBindings recomputes the visibility whenever either bit is set.
 */
package app.databinding;

import com.rallerix.grgrider.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.viewpager2.widget.ViewPager2;

import com.rallerix.grgrider.R;

public final class OrderPagerBinding extends ProgressBarBinding {
    /**
     * Slots 2 to 4 come from these ids; slot 0 is the root and slot 1 the progress bar, and
     * neither is in this map.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.image_view_exit, 2);
        sViewsWithIds.put(R.id.view_pager_order, 3);
        sViewsWithIds.put(R.id.button_next, 4);
    }

    public OrderPagerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private OrderPagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes the base class's progressBar field.
        super(bindingComponent, root, (ProgressBar) bindings[1]);
        // views without a field are only type-checked
        Button nextButton = (Button) bindings[4];
        ImageView exitImageView = (ImageView) bindings[2];
        ViewPager2 orderPager = (ViewPager2) bindings[3];
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        this.progressBar.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 falls inside mask 7, so the next pass sets the progress bar visibility.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed slot, matching the single slot that
        // ProgressBarBinding reserves.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeIsLoading((LiveData) object, fieldId);
    }

    private boolean onChangeIsLoading(LiveData<Boolean> liveData, int fieldId) {
        // LiveData changes arrive with field id 0; other ids are ignored and need no rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        int progressBarVisibilityVMIsLoadingProgressBarVisibilityVGONE;
        long dirtyFlags;
        long dirtyFlags2;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Mask 7 includes bit 1 from onChangeIsLoading and bit 4 from invalidateAll.
        if ((dirtyFlags & 7) != 0) {
            updateLiveDataRegistration(0, null);
            boolean progressBarVisibilityVMIsLoading = ViewDataBinding.safeUnbox((Boolean) null);
            if ((dirtyFlags & 7) != 0) {
                if (progressBarVisibilityVMIsLoading) {
                    dirtyFlags2 = dirtyFlags | 16;
                } else {
                    dirtyFlags2 = dirtyFlags | 8;
                }
                dirtyFlags = dirtyFlags2;
            }
            // True maps to 0 (View.VISIBLE) and false to 8 (View.GONE), so a hidden bar takes no
            // layout space, unlike an invisible one.
            progressBarVisibilityVMIsLoadingProgressBarVisibilityVGONE = progressBarVisibilityVMIsLoading ? 0 : 8;
        } else {
            // Not applied, because the setVisibility call below is guarded by the same mask 7.
            progressBarVisibilityVMIsLoadingProgressBarVisibilityVGONE = 0;
        }
        if ((dirtyFlags & 7) != 0) {
            this.progressBar.setVisibility(progressBarVisibilityVMIsLoadingProgressBarVisibilityVGONE);
        }
    }
}
