/*
 * Concrete binding for a profile form layout that locates its views but binds no data to them. The
 * constructor maps twelve slots, passes only the component and root to its parent, clears the
 * root's tag and registers itself on the root view. dirtyFlags starts at -1, and invalidateAll
 * sets it to a single bit and requests a rebind. executeBindings just resets it to zero, and zero
 * is the only state hasPendingBindings reports as idle.
 */
package app.databinding;

import com.rallerix.grgrider.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rallerix.grgrider.R;

public final class ProfileInfoBindingImpl extends ListItemBinding {
    
    /**
     * These ids take slots 1 to 11; slot 0 is the root layout.
     */
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.scroll_view_container, 1);
        viewsWithIds.put(R.id.constraint_layout_content, 2);
        viewsWithIds.put(R.id.constraint_layout_my_information, 3);
        viewsWithIds.put(R.id.text_view_my_info, 4);
        viewsWithIds.put(R.id.text_view_email, 5);
        viewsWithIds.put(R.id.text_view_first_name, 6);
        viewsWithIds.put(R.id.text_view_last_name, 7);
        viewsWithIds.put(R.id.text_view_mobile_name, 8);
        viewsWithIds.put(R.id.constraint_layout_button, 9);
        viewsWithIds.put(R.id.progress_bar, 10);
        viewsWithIds.put(R.id.button_update, 11);
    }
    public long dirtyFlags = -1;
    
  public ProfileInfoBindingImpl(final DataBindingComponent bindingComponent, final View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, viewsWithIds));
  }

  private ProfileInfoBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
    // None of the mapped views are passed on, so slots 1 to 11 are looked up and then dropped.
    super(bindingComponent, root);
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Storing the binding under R.id.dataBinding lets it be found again from the root view.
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
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    // No field is observed here, so every change report is declined and no rebind follows.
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
