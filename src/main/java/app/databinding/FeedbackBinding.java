/*
 * Concrete binding for a static layout: it finds the views by id, hands four of them to
 * FeedbackBaseBinding and registers itself on the root. There are no variables or observed
 * sources, so a binding pass only clears the single dirty bit that invalidateAll sets.
 */
package app.databinding;

import com.rallerix.grgrider.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.rallerix.grgrider.R;

public final class FeedbackBinding extends FeedbackBaseBinding {
    /**
     * Ids map to slots 1 to 8 of the mapBindings array; slot 0 is the root ConstraintLayout.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.app_bar_layout, 1);
        sViewsWithIds.put(R.id.image_view_logo, 2);
        sViewsWithIds.put(R.id.image_view_back, 3);
        sViewsWithIds.put(R.id.text_view_feedback_report, 4);
        sViewsWithIds.put(R.id.text_view_feedback, 5);
        sViewsWithIds.put(R.id.text_view_report_an_issue, 6);
        sViewsWithIds.put(R.id.text_view_help, 7);
        sViewsWithIds.put(R.id.text_view_faq, 8);
    }

    public FeedbackBinding(DataBindingComponent bindingComponent, View root) {
        // Nine slots cover the root at 0 and the eight id entries.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private FeedbackBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 (image_view_back) becomes imageView, slot 8 (text_view_faq) becomes textView,
        // slot 5 (text_view_feedback) becomes textView2 and slot 6 (text_view_report_an_issue)
        // becomes textView3.
        super(bindingComponent, root, (ImageView) bindings[3], (TextView) bindings[8], (TextView) bindings[5], (TextView) bindings[6]);
        // views without a field are only type-checked
        AppBarLayout appBarLayout = (AppBarLayout) bindings[1];
        ImageView logoImageView = (ImageView) bindings[2];
        TextView feedbackReportTextView = (TextView) bindings[4];
        TextView helpTextView = (TextView) bindings[7];
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Marks the binding dirty and schedules one pass, which here only resets the flags.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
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
        // No LiveData or observable is ever registered, so no change can call for a rebind.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        // Clearing the bit is the whole pass; after it, hasPendingBindings reports false.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
