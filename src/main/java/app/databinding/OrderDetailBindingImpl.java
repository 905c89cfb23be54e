/*
 * Binds the order detail layout without any expressions: the constructor maps 27 view ids into
 * slots 1 to 27 of a 28-slot array plus the root in slot 0, and the binding methods only track one
 * dirty bit.
 */
package app.databinding;

import com.rallerix.grgrider.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;

import com.rallerix.grgrider.R;

public final class OrderDetailBindingImpl extends OrderDetailBinding {

  public static final SparseIntArray viewIdMap;

  static {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.constraint_layout_order_id, 1);
    viewIdMap.put(R.id.constraint_layout_customer, 2);
    viewIdMap.put(R.id.image_view_icon, 3);
    viewIdMap.put(R.id.text_view_customer_name, 4);
    viewIdMap.put(R.id.text_view_customer_mobile_number, 5);
    viewIdMap.put(R.id.text_view_status, 6);
    viewIdMap.put(R.id.text_view_date, 7);
    viewIdMap.put(R.id.constraint_layout_restaurant, 8);
    viewIdMap.put(R.id.image_view_restaurant, 9);
    viewIdMap.put(R.id.text_view_restaurant_name, 10);
    viewIdMap.put(R.id.text_view_contact_us, 11);
    viewIdMap.put(R.id.constraint_layout_address, 12);
    viewIdMap.put(R.id.image_view_location, 13);
    viewIdMap.put(R.id.text_view_address, 14);
    viewIdMap.put(R.id.image_view_map, 15);
    viewIdMap.put(R.id.view_line_2, 16);
    viewIdMap.put(R.id.text_view_delivery_note_info, 17);
    viewIdMap.put(R.id.text_view_delivery_notes, 18);
    viewIdMap.put(R.id.constraint_layout_payment_method, 19);
    viewIdMap.put(R.id.view_line_5, 20);
    viewIdMap.put(R.id.text_view_payment_type_title, 21);
    viewIdMap.put(R.id.text_view_payment_type, 22);
    viewIdMap.put(R.id.constraint_layout_order_summary, 23);
    viewIdMap.put(R.id.text_view_order_summary, 24);
    viewIdMap.put(R.id.text_view__delivery_fee, 25);
    viewIdMap.put(R.id.text_view_fee, 26);
    viewIdMap.put(R.id.button_update_status, 27);
  }

  public long dirtyFlags;

  public OrderDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 28 slots, from the root at 0 to the update status button at 27.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 28, null, viewIdMap));
  }

  private OrderDetailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // No views are passed to the superclass, so the mapped views are resolved here but not kept as
    // fields.
    super(bindingComponent, root);
    // All bits are set, then invalidateAll replaces them with 0x1.
    this.dirtyFlags = -1L;
    ((CoordinatorLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    // True only between an invalidation and the next executeBindings.
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x1 is the only flag; executeBindings clears it without touching any view.
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Reports every variable id as accepted although none is stored.
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
    // No observables are registered, so there is never a field change to handle.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}
