/*
 * Binds a dialog layout that has no variables or observables. The constructor locates the title
 * and email views through the id table and passes two of them to the parent binding. After that,
 * the only state is a one-bit dirty flag, which invalidateAll sets and executeBindings clears
 * without touching any view.
 */
package app.databinding;

import com.rallerix.grgrider.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.textfield.TextInputEditText;

import com.rallerix.grgrider.R;

public final class EmailFormBinding extends DialogInputBinding {

    /**
     * Maps view ids to binding slots 1 to 3; slot 0 is the root ConstraintLayout, which
     * mapBindings finds without an entry here.
     */
    public static final SparseIntArray indexByViewId;
    static {
        indexByViewId = new SparseIntArray();

        indexByViewId.put(R.id.text_view_title, 1);
        indexByViewId.put(R.id.text_input_layout_email_address, 2);
        indexByViewId.put(R.id.edittext_email_address, 3);
    }

    public long dirtyFlags = -1L;

    public EmailFormBinding(final DataBindingComponent _bindingComponent, @NonNull final View root) {
        // Four slots are mapped: the root plus the three ids in the table; slot 2 is looked up but
        // not handed to the parent.
        this(_bindingComponent, root, mapBindings(_bindingComponent, root, 4, null, indexByViewId));
    }

    private EmailFormBinding(final DataBindingComponent _bindingComponent, final View root, final Object[] bindings) {
        super(_bindingComponent, root, (TextInputEditText) bindings[3], (TextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Registering this binding on the root lets DataBindingUtil.getBinding(root) return it.
        root.setTag(R.id.dataBinding, this);
        // Sets the single dirty bit and schedules a rebind; hasPendingBindings stays true until
        // executeBindings clears the bit.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this){
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(final int intflag, final Object observable, final int fieldId) {
        return false;
    }
}
