/*
 * Concrete filter dialog binding that finds its views through an id-to-slot map and hands the ones
 * it keeps to the base class. It has no variables or expressions, so binding reduces to dirty-flag
 * bookkeeping: invalidateAll marks the binding dirty and asks for a rebind, and executeBindings
 * only clears the flag.
 */
package app.databinding;

import com.rallerix.grgrider.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.rallerix.grgrider.R;

public final class FilterDialogBindingImpl extends FilterDialogBinding {

    /**
     * Maps each layout view id to its index in the array that mapBindings fills; index 0 is left
     * for the root ConstraintLayout, which is why the numbering starts at 1.
     */
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.text_view_title, 1);
        viewIdMap.put(R.id.text_view_from, 2);
        viewIdMap.put(R.id.text_input_layout_start, 3);
        viewIdMap.put(R.id.text_input_edit_text_start, 4);
        viewIdMap.put(R.id.text_view_to, 5);
        viewIdMap.put(R.id.text_input_layout_end, 6);
        viewIdMap.put(R.id.text_input_edit_text_end, 7);
        viewIdMap.put(R.id.text_view_status, 8);
        viewIdMap.put(R.id.layout_radio_group_yes_no, 9);
        viewIdMap.put(R.id.button_complete, 10);
        viewIdMap.put(R.id.button_cancel, 11);
        viewIdMap.put(R.id.button_filter, 12);
    }

    public long dirtyFlags = -1L;

    public FilterDialogBindingImpl(DataBindingComponent component, View view) {
        // 13 slots: the root at 0 plus the twelve mapped views at 1 to 12.
        this(component, view, mapBindings(component, view, 13, null, viewIdMap));
    }

    private FilterDialogBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // Slot indices follow viewIdMap, e.g. slot 11 is button_cancel and becomes cancelButton,
        // and slot 4 is text_input_edit_text_start; the title, the labels and the radio group are
        // found but not kept.
        super(component, view,
                (MaterialButton) bindings[11],
                (MaterialButton) bindings[10],
                (Button) bindings[12],
                (TextInputEditText) bindings[4],
                (TextInputEditText) bindings[7],
                (TextInputLayout) bindings[3],
                (TextInputLayout) bindings[6]);

        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tags the root with this binding so it can be retrieved from the view later.
        view.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
            // no bindings needed
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object value, int index) {
        return false;
    }
}
