/*
 * Binds a static header with a logo and a title. It has no variables and observes nothing, so a
 * pass only clears the dirty flag. invalidateAll sets flag 1 and requests a rebind. After the
 * pass, hasPendingBindings reports false until the next invalidation.
 */
package app.databinding;

import com.rallerix.grgrider.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class HeaderBinding extends BaseBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.rallerix.grgrider.R.id.image_view_logo, 1);
    sViewsWithIds.put(com.rallerix.grgrider.R.id.text_view_title, 2);
  }

  public long mDirtyFlags = -1L;

  public HeaderBinding(DataBindingComponent bindingComponent, View root) {
    // Three slots: 0 for the root constraint layout, then 1 and 2 for the logo and title found by
    // id.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private HeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root);
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(com.rallerix.grgrider.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0L;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns true for every id without storing the value, and onFieldChange below never reports a
    // change since nothing is observed.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
