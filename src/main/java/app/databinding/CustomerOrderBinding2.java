/*
 * Binds an order-detail screen to its view model. It observes a loading flag and a customer-order
 * LiveData, then fills text views, two item lists and several visibility switches from the order,
 * its customer, its addresses and its free items. It also owns an included shimmer layout whose
 * binding sits in slot 22; the lifecycle owner, invalidation and pending checks are forwarded to
 * it, and every pass also runs it. Updates follow a dirty-flag cycle: listeners and setViewModel
 * set bits and request a rebind, and executeBindings snapshots the bits and redoes only the
 * matching groups.
 */
package app.databinding;

import com.rallerix.grgrider.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.rallerix.grgrider.domains.CustomerAddressModel;
import com.rallerix.grgrider.domains.CustomerFoodModel;
import com.rallerix.grgrider.domains.CustomerInfoModel;
import com.rallerix.grgrider.domains.CustomerOrderDataModel;
import com.rallerix.grgrider.domains.CustomerOrderFreeItemModel;
import com.rallerix.grgrider.domains.CustomerOrderInfoModel;
import com.rallerix.grgrider.domains.RestaurantAddressModel;
import com.rallerix.grgrider.viewmodels.CustomerOrderViewModel;

import java.util.List;

import adapters.BindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class CustomerOrderBinding2 extends CustomerOrderBinding {
  /**
   * The include table is sized for all 43 binding slots; setIncludes says the view in slot 2 holds
   * the shimmer_customer_order layout, whose binding goes in slot 22.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(43);
  /**
   * Ids without expressions fill slots 23 to 42, so the constructor can hand some of them, such as
   * 24, 26 and 32, to the superclass.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes.setIncludes(2,
        new String[] {"shimmer_customer_order"},
        new int[] {22},
        new int[] {com.rallerix.grgrider.R.layout.shimmer_customer_order});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.rallerix.grgrider.R.id.app_bar_layout, 23);
    sViewsWithIds.put(com.rallerix.grgrider.R.id.material_tool_bar, 24);
    sViewsWithIds.put(com.rallerix.grgrider.R.id.constraint_layout_order_id, 25);
    sViewsWithIds.put(com.rallerix.grgrider.R.id.constraint_layout_customer, 26);
    sViewsWithIds.put(com.rallerix.grgrider.R.id.image_view_icon, 27);
    sViewsWithIds.put(com.rallerix.grgrider.R.id.constraint_layout_restaurant, 28);
    sViewsWithIds.put(com.rallerix.grgrider.R.id.image_view_restaurant, 29);
    sViewsWithIds.put(com.rallerix.grgrider.R.id.constraint_layout_address, 30);
    sViewsWithIds.put(com.rallerix.grgrider.R.id.image_view_location, 31);
    sViewsWithIds.put(com.rallerix.grgrider.R.id.image_view_map, 32);
    sViewsWithIds.put(com.rallerix.grgrider.R.id.view_line_2, 33);
    sViewsWithIds.put(com.rallerix.grgrider.R.id.text_view_delivery_note_info, 34);
    sViewsWithIds.put(com.rallerix.grgrider.R.id.constraint_layout_payment_method, 35);
    sViewsWithIds.put(com.rallerix.grgrider.R.id.view_line_5, 36);
    sViewsWithIds.put(com.rallerix.grgrider.R.id.text_view_payment_type_title, 37);
    sViewsWithIds.put(com.rallerix.grgrider.R.id.constraint_layout_order_summary, 38);
    sViewsWithIds.put(com.rallerix.grgrider.R.id.text_view_order_summary, 39);
    sViewsWithIds.put(com.rallerix.grgrider.R.id.text_view__delivery_fee, 40);
    sViewsWithIds.put(com.rallerix.grgrider.R.id.text_view_total_with_delivery_fee, 41);
    sViewsWithIds.put(com.rallerix.grgrider.R.id.text_view_tax_label, 42);
  }

  // 0x1 isLoading, 0x2 customer order, 0x4 view model, 0x8 invalidate all
  public long mDirtyFlags = -1L;
  public final ConstraintLayout mboundView12;
  public final ConstraintLayout mboundView19;
  /**
   * Binding of the included shimmer layout; it keeps its own flags and is driven from this
   * binding's methods.
   */
  public final OrderDetailBinding mboundView22;
  public final NestedScrollView mboundView3;
  public final TextView mboundView4;

  public CustomerOrderBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
  }

  private CustomerOrderBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root,
        (Button) bindings[21],
        (ConstraintLayout) bindings[26],
        (ImageView) bindings[32],
        (MaterialToolbar) bindings[24],
        (RecyclerView) bindings[15],
        (RecyclerView) bindings[17],
        (ShimmerFrameLayout) bindings[1],
        (TextView) bindings[11],
        (TextView) bindings[10],
        (TextView) bindings[6],
        (TextView) bindings[5],
        (TextView) bindings[8],
        (TextView) bindings[13],
        (TextView) bindings[18],
        (TextView) bindings[16],
        (TextView) bindings[14],
        (TextView) bindings[9],
        (TextView) bindings[7],
        (TextView) bindings[20]);
    this.button.setTag(null);
    ((CoordinatorLayout) bindings[0]).setTag(null);
    // This row is hidden with GONE whenever the delivery notes are null.
    this.mboundView12 = (ConstraintLayout) bindings[12];
    this.mboundView12.setTag(null);
    // This row follows showTotal, going INVISIBLE rather than GONE when totals are off.
    this.mboundView19 = (ConstraintLayout) bindings[19];
    this.mboundView19.setTag(null);
    ((LinearLayout) bindings[2]).setTag(null);
    this.mboundView22 = (OrderDetailBinding) bindings[22];
    // Marks the included binding as contained in this one, so this binding drives its updates.
    setContainedBinding(this.mboundView22);
    this.mboundView3 = (NestedScrollView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.recyclerView.setTag(null);
    this.secondRecyclerView.setTag(null);
    this.shimmerLayout.setTag(null);
    this.textView1.setTag(null);
    this.textView2.setTag(null);
    this.textView3.setTag(null);
    this.textView4.setTag(null);
    this.textView5.setTag(null);
    this.textView6.setTag(null);
    this.textView7.setTag(null);
    this.textView8.setTag(null);
    this.textView9.setTag(null);
    this.textView10.setTag(null);
    this.textView11.setTag(null);
    this.textView12.setTag(null);
    root.setTag(com.rallerix.grgrider.R.id.dataBinding, this);
    // The field starts at -1 with every bit set, but this narrows it to 0x8, which every group
    // mask includes, and invalidates the included binding too.
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    // The flags are taken and zeroed under one lock so a change made during the pass sets new bits
    // and schedules another pass.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    CustomerOrderViewModel viewModel = this.viewModel;
    int viewModelIsLoadingViewVISIBLEViewGONE = 0;
    int viewModelIsLoadingViewGONEViewVISIBLE = 0;
    int buttonViewGONEViewVISIBLE = 0;
    int noteIsNullViewGONEViewVISIBLE = 0;
    int showTotalViewVISIBLEViewINVISIBLE = 0;
    int freeItemsIsNullViewGONEViewVISIBLE = 0;
    int hideWhatsappViewGONEViewVISIBLE = 0;
    List<CustomerFoodModel> foods = null;
    List freeFoods = null;
    String orderNumber = null;
    String dateCreated = null;
    String deliverNotes = null;
    String stringOrderAmount = null;
    String stringDeliveryFee = null;
    String paymentMethod = null;
    String upperCaseOrderStatus = null;
    String storeName = null;
    String fullAddress = null;
    String fullName = null;
    String mobileNumber = null;

    // 0xf covers all four flags; 0xd is loading plus view model plus invalidate-all, 0xe is order
    // plus the same two, so a new view model recomputes both groups.
    if ((dirtyFlags & 0xfL) != 0L) {
      if ((dirtyFlags & 0xdL) != 0L) {
        LiveData<Boolean> viewModelIsLoading = null;
        if (viewModel != null) {
          // read viewModel.isLoading()
          viewModelIsLoading = viewModel.isLoading();
        }
        updateLiveDataRegistration(0, viewModelIsLoading);
        // A missing view model or null value counts as not loading: the scroll view shows and the
        // shimmer is gone.
        boolean loading = ViewDataBinding.safeUnbox(viewModelIsLoading != null ? viewModelIsLoading.getValue() : null);
        if (loading) {
          dirtyFlags |= 0x2000L;
          dirtyFlags |= 0x8000L;
        } else {
          dirtyFlags |= 0x1000L;
          dirtyFlags |= 0x4000L;
        }
        viewModelIsLoadingViewVISIBLEViewGONE = loading ? View.VISIBLE : View.GONE;
        viewModelIsLoadingViewGONEViewVISIBLE = loading ? View.GONE : View.VISIBLE;
      }
      if ((dirtyFlags & 0xeL) != 0L) {
        LiveData<CustomerOrderDataModel> viewModelCustomerOrderModel = null;
        if (viewModel != null) {
          // read viewModel.getCustomerOrderModel()
          viewModelCustomerOrderModel = viewModel.getCustomerOrderModel();
        }
        updateLiveDataRegistration(1, viewModelCustomerOrderModel);
        CustomerOrderDataModel model = null;
        // With no value yet, model stays null and every derived value below keeps its default:
        // texts are null, and completed, showTotal and hideWhatsapp are false.
        if (viewModelCustomerOrderModel != null) {
          // read viewModel.getCustomerOrderModel().getValue()
          model = viewModelCustomerOrderModel.getValue();
        }
        CustomerOrderInfoModel order = null;
        boolean completed = false;
        CustomerOrderFreeItemModel free = null;
        if (model != null) {
          order = model.getOrder();
          foods = model.getFoods();
          completed = model.isCompleted();
          free = model.getFree();
        }
        dirtyFlags |= completed ? 0x200L : 0x100L;

        CustomerInfoModel customerInfo = null;
        boolean showTotal = false;
        String stringOrderStatus = null;
        RestaurantAddressModel restaurantAddress = null;
        CustomerAddressModel customerAddress = null;
        boolean hideWhatsapp = false;
        if (order != null) {
          customerInfo = order.getCustomerInfo();
          showTotal = order.showTotal();
          dateCreated = order.getDateCreated();
          orderNumber = order.getOrderNumber();
          stringOrderStatus = order.getStringOrderStatus();
          deliverNotes = order.getDeliverNotes();
          stringOrderAmount = order.getStringOrderAmount();
          stringDeliveryFee = order.getStringDeliveryFee();
          paymentMethod = order.paymentMethod();
          restaurantAddress = order.getRestaurantAddress();
          customerAddress = order.getCustomerAddress();
          hideWhatsapp = order.isHideWhatsapp();
        }
        dirtyFlags |= showTotal ? 0x20000L : 0x10000L;
        dirtyFlags |= hideWhatsapp ? 0x80L : 0x40L;

        // Example: completed true hides the button with GONE; a null model counts as not
        // completed, so the button shows.
        buttonViewGONEViewVISIBLE = completed ? View.GONE : View.VISIBLE;
        // A null free-item model hides both secondRecyclerView and textView8, and hands null items
        // to the second list.
        boolean freeIsNull = free == null;
        dirtyFlags |= freeIsNull ? 0x20L : 0x10L;
        freeFoods = free != null ? free.getFoods() : null;
        if (customerInfo != null) {
          fullName = customerInfo.getFullName();
          mobileNumber = customerInfo.getMobileNumber();
        }
        // showTotal false uses INVISIBLE, so the totals row keeps its space instead of collapsing.
        showTotalViewVISIBLEViewINVISIBLE = showTotal ? View.VISIBLE : View.INVISIBLE;
        boolean deliverNotesIsNull = deliverNotes == null;
        hideWhatsappViewGONEViewVISIBLE = hideWhatsapp ? View.GONE : View.VISIBLE;
        freeItemsIsNullViewGONEViewVISIBLE = freeIsNull ? View.GONE : View.VISIBLE;
        dirtyFlags |= deliverNotesIsNull ? 0x800L : 0x400L;
        // toUpperCase with no locale argument uses the default locale, so the status text can vary
        // between locales; a null status stays null.
        upperCaseOrderStatus = stringOrderStatus != null ? stringOrderStatus.toUpperCase() : null;
        storeName = restaurantAddress != null ? restaurantAddress.getStoreName() : null;
        fullAddress = customerAddress != null ? customerAddress.getFullAddress() : null;
        // Example: deliverNotes "Ring twice" shows the notes row and textView6 gets that text;
        // null hides the row with GONE.
        noteIsNullViewGONEViewVISIBLE = deliverNotesIsNull ? View.GONE : View.VISIBLE;
      }
    }
    // Every order-derived view is rewritten together whenever bit 0x2, 0x4 or 0x8 is set, even if
    // only one value changed.
    if ((dirtyFlags & 0xeL) != 0L) {
      this.button.setVisibility(buttonViewGONEViewVISIBLE);
      this.mboundView12.setVisibility(noteIsNullViewGONEViewVISIBLE);
      this.mboundView19.setVisibility(showTotalViewVISIBLEViewINVISIBLE);
      TextViewBindingAdapter.setText(this.mboundView4, orderNumber);
      // foods comes straight from the model and stays null when there is no model.
      BindingAdapters.setItems(this.recyclerView, foods);
      BindingAdapters.setItems(this.secondRecyclerView, freeFoods);
      this.secondRecyclerView.setVisibility(freeItemsIsNullViewGONEViewVISIBLE);
      TextViewBindingAdapter.setText(this.textView1, fullAddress);
      this.textView2.setVisibility(hideWhatsappViewGONEViewVISIBLE);
      TextViewBindingAdapter.setText(this.textView3, mobileNumber);
      TextViewBindingAdapter.setText(this.textView4, fullName);
      TextViewBindingAdapter.setText(this.textView5, dateCreated);
      TextViewBindingAdapter.setText(this.textView6, deliverNotes);
      TextViewBindingAdapter.setText(this.textView7, stringDeliveryFee);
      this.textView8.setVisibility(freeItemsIsNullViewGONEViewVISIBLE);
      TextViewBindingAdapter.setText(this.textView9, paymentMethod);
      TextViewBindingAdapter.setText(this.textView10, storeName);
      TextViewBindingAdapter.setText(this.textView11, upperCaseOrderStatus);
      TextViewBindingAdapter.setText(this.textView12, stringOrderAmount);
    }
    if ((dirtyFlags & 0xdL) != 0L) {
      // Loading swaps the scroll view for the shimmer placeholder: true hides the content with
      // GONE and shows shimmerLayout.
      this.mboundView3.setVisibility(viewModelIsLoadingViewGONEViewVISIBLE);
      this.shimmerLayout.setVisibility(viewModelIsLoadingViewVISIBLEViewGONE);
    }
    // Runs the included binding's pending work on every pass, whatever bits were set here.
    executeBindingsOn(this.mboundView22);
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    // Passing the owner on lets the included binding observe its LiveData under the same
    // lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    this.mboundView22.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final void setViewModel(CustomerOrderViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    // Notifies observers of property id 9 after setting bit 0x4, which both groups test.
    notifyPropertyChanged(9);
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Other ids return false, so callers learn the variable is not part of this layout.
    if (BR.viewModel == variableId) {
      setViewModel((CustomerOrderViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slots 0 and 1 match the updateLiveDataRegistration calls; any other slot reports no change.
    switch (localFieldId) {
      case 0:
        return onChangeViewModelIsLoading((LiveData) object, fieldId);
      case 1:
        return onChangeViewModelCustomerOrderModel((LiveData) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelIsLoading(LiveData ViewModelIsLoading, int ViewModelIsLoadingId) {
    // Only a fieldId of 0 sets the loading bit 0x1 and asks for a rebind.
    if (ViewModelIsLoadingId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelCustomerOrderModel(LiveData ViewModelCustomerOrderModel, int ViewModelCustomerOrderModelId) {
    // Only a fieldId of 0 sets the order bit 0x2, which makes the next pass rewrite every
    // order-derived view.
    if (ViewModelCustomerOrderModelId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    // Work is pending if either this binding's flags or the included binding has any.
    if (this.mboundView22.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Resets the flags to 0x8 and invalidates the included binding before scheduling, so both
      // redraw fully.
      mDirtyFlags = 0x8L;
    }
    this.mboundView22.invalidateAll();
    requestRebind();
  }
}
