/*
 * Binds the dialog message layout, which has no variables or expressions: the constructor resolves
 * its views into a four-slot array and the binding methods only manage a single dirty bit.
 */
package app.databinding;

import com.rallerix.grgrider.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.rallerix.grgrider.R;

public final class DialogMessageBindingImpl extends DialogMessageBinding {

  public static final SparseIntArray viewIdMap;

  static {
    // Slot 0 is the root layout; slots 1 to 3 feed the three text view fields.
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.text_view_title, 1);
    viewIdMap.put(R.id.text_view_message, 2);
    viewIdMap.put(R.id.text_view_button, 3);
  }

  public long dirtyFlags;

  public DialogMessageBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIdMap));
  }

  private DialogMessageBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        );
    this.dirtyFlags = -1L;
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x1 is the only flag; executeBindings just clears it since there is nothing to apply.
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns true for any variable id while storing nothing.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Clearing under the lock makes hasPendingBindings report false after the pass.
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}
