/*
 * Concrete binding for a two-text dialog layout. The constructor finds the title and message views
 * and hands them to its parent binding, but no data is bound. dirtyFlags starts with every bit
 * set, and invalidateAll sets one bit and requests a rebind. executeBindings only clears the
 * flags, so pending bindings last until that pass runs.
 */
package app.databinding;

import com.rallerix.grgrider.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rallerix.grgrider.R;

public final class MessageDialogBindingImpl extends ConfirmationBinding {
    
    /**
     * Maps each view id to its slot in the array built by mapBindings; slot 0 is the layout root.
     */
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.text_view_title, 1);
        viewsWithIds.put(R.id.text_view_message, 2);
    }
    public long dirtyFlags = -1;
    
  public MessageDialogBindingImpl(final DataBindingComponent bindingComponent, final View root) {
    // Three slots: the root at 0, then the title and message views at 1 and 2.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewsWithIds));
  }

  private MessageDialogBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
    super(bindingComponent, root, /* messageText */ (TextView) bindings[2]
            , /* titleText */ (TextView) bindings[1]
            );
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
          dirtyFlags = 0x01L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns true for any variable id without storing the value.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    switch (localFieldId) {
        default :
            return false;
    }
  }

    
  @Override
  public final void executeBindings() {
    synchronized(this) {
        this.dirtyFlags = 0;
    }
  }
}
