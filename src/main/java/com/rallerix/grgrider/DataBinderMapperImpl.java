/*
 * Maps this module's bound layouts to their binding classes for Android data binding, and maps
 * variable ids and root-view tags back to names and layout ids. A layout resource id is first
 * turned into a dense local id through layoutIds; the switch in the single-view getDataBinder then
 * checks the root view's tag and builds the matching binding. getLayoutId and convertBrIdToString
 * read two nested lookup tables that are filled only on first use. The layoutIds entries, the
 * switch cases and the tag table must list the same 41 layouts with the same tag strings, or
 * lookups in the two directions disagree.
 */
package com.rallerix.grgrider;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.databinding.AboutBindingImpl;
import app.databinding.AboutUsBinding2;
import app.databinding.AboutUsBinding3;
import app.databinding.AccountBinding;
import app.databinding.AddressFormBinding;
import app.databinding.AddressFormBinding2;
import app.databinding.AuthenticationBindingImpl;
import app.databinding.ChangePasswordBinding2;
import app.databinding.CountryCodeBinding;
import app.databinding.CountryCodeItemBinding;
import app.databinding.CustomerFoodItemBinding;
import app.databinding.CustomerOptionBinding;
import app.databinding.CustomerOrderBinding2;
import app.databinding.CustomerOrderBinding3;
import app.databinding.CustomerOrderBinding4;
import app.databinding.DialogMessageBindingImpl;
import app.databinding.EmailFormBinding;
import app.databinding.FeedbackBinding;
import app.databinding.FilterDialogBindingImpl;
import app.databinding.FloatingOrderItemBindingImpl;
import app.databinding.FoodAddOnItemBinding2;
import app.databinding.FreeItemInfoBinding;
import app.databinding.GeoLocationBinding;
import app.databinding.HeaderBinding;
import app.databinding.LoginBinding;
import app.databinding.LoginBinding2;
import app.databinding.MainNavigationBinding;
import app.databinding.MapBinding;
import app.databinding.MessageDialogBindingImpl;
import app.databinding.MyInformationBinding;
import app.databinding.OrderCardBinding;
import app.databinding.OrderDetailBindingImpl;
import app.databinding.OrderPagerBinding;
import app.databinding.PendingOrderDetailBinding;
import app.databinding.ProfileInfoBindingImpl;
import app.databinding.ProfileMenuBindingImpl;
import app.databinding.RegisterFormBindingImpl;
import app.databinding.RiderHomeBinding;
import app.databinding.SplashBinding;
import app.databinding.VehicleDetailsBinding;
import app.databinding.VehicleFormBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Resource layout id to local id 1 through 41; the capacity of 41 matches the entry count. Local
   * ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means "not one of
   * this module's layouts" in both getDataBinder methods.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(41);

  static {
    // Each local id here needs a case with the same number in the single-view switch; for example
    // activity_login is stored as 9, and case 9 checks the tag "layout/activity_login_0" before
    // building LoginBinding2.
    layoutIds.put(R.layout.activity_about_us, 1);
    layoutIds.put(R.layout.activity_address, 2);
    layoutIds.put(R.layout.activity_change_password, 3);
    layoutIds.put(R.layout.activity_contact_us, 4);
    layoutIds.put(R.layout.activity_customer_order, 5);
    layoutIds.put(R.layout.activity_dashboard, 6);
    layoutIds.put(R.layout.activity_feedback, 7);
    layoutIds.put(R.layout.activity_forgot_password, 8);
    layoutIds.put(R.layout.activity_login, 9);
    layoutIds.put(R.layout.activity_map_tracking, 10);
    layoutIds.put(R.layout.activity_others, 11);
    layoutIds.put(R.layout.activity_profile, 12);
    layoutIds.put(R.layout.activity_register_address_info, 13);
    layoutIds.put(R.layout.activity_register_basic_info, 14);
    layoutIds.put(R.layout.activity_register_contact_info, 15);
    layoutIds.put(R.layout.activity_register_document_info, 16);
    layoutIds.put(R.layout.activity_registration, 17);
    layoutIds.put(R.layout.activity_report_an_issue, 18);
    layoutIds.put(R.layout.activity_splash, 19);
    layoutIds.put(R.layout.activity_status, 20);
    layoutIds.put(R.layout.dialog_layout_country_code, 21);
    layoutIds.put(R.layout.fragment_home, 22);
    layoutIds.put(R.layout.fragment_map, 23);
    layoutIds.put(R.layout.fragment_orders, 24);
    layoutIds.put(R.layout.fragment_profile, 25);
    layoutIds.put(R.layout.layout_bottom_sheet_filter_type, 26);
    layoutIds.put(R.layout.layout_dialog_assign_order, 27);
    layoutIds.put(R.layout.layout_dialog_common, 28);
    layoutIds.put(R.layout.layout_dialog_input_email, 29);
    layoutIds.put(R.layout.layout_dialog_pending_order, 30);
    layoutIds.put(R.layout.layout_under_development, 31);
    layoutIds.put(R.layout.list_item_add_ons_order, 32);
    layoutIds.put(R.layout.list_item_country_code, 33);
    layoutIds.put(R.layout.list_item_customer_order, 34);
    layoutIds.put(R.layout.list_item_options_types_order, 35);
    layoutIds.put(R.layout.list_item_order_food, 36);
    layoutIds.put(R.layout.list_item_order_free_item, 37);
    layoutIds.put(R.layout.list_item_pending_order, 38);
    layoutIds.put(R.layout.shimmer_account, 39);
    layoutIds.put(R.layout.shimmer_customer_order, 40);
    layoutIds.put(R.layout.shimmer_profile, 41);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Capacity 2 for the two mappers added below. Listing them lets lookups this class does not
    // answer be served by the base adapters mapper or the grglib mapper.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The grglib mapper shown above has no layouts of its own; both its getDataBinder methods
    // return null and it names only BR id 0.
    result.add(new com.rallerix.grglib.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent mComponent, View view,
      int layoutId) {
    // An id not in layoutIds yields 0, skips the tag check and falls to the final return of null,
    // which tells the caller this mapper has no binding for that layout.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
        // The tag is read only for known layouts; for those, a view without a tag throws rather
        // than returning null, so a known layout inflated without its tag fails at once.
        final Object tag = view.getTag();
        if(tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // Each case compares the tag with the layout's "layout/<name>_0" string and builds the
        // binding class paired with it; any other tag value, including a tag that is not a String,
        // makes equals false and leads to the IllegalArgumentException.
        switch(localizedLayoutId) {
          // Worked path: getDataBinder(c, v, R.layout.activity_about_us) reads local id 1, then
          // with v's tag equal to "layout/activity_about_us_0" returns new AboutBindingImpl(c, v);
          // with the tag "layout/activity_about_us_1" it throws instead.
          case  1:
            if ("layout/activity_about_us_0".equals(tag)) {
              return new AboutBindingImpl(mComponent, view);
            }
            // The message carries the layout name and the tag received, so a mismatch shows which
            // layout was bound against which tag.
            throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
          case  2:
            if ("layout/activity_address_0".equals(tag)) {
              return new AddressFormBinding(mComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_address is invalid. Received: " + tag);
          case  3:
            if ("layout/activity_change_password_0".equals(tag)) {
              return new ChangePasswordBinding2(mComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
          case  4:
            if ("layout/activity_contact_us_0".equals(tag)) {
              return new FeedbackBinding(mComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_contact_us is invalid. Received: " + tag);
          case  5:
            if ("layout/activity_customer_order_0".equals(tag)) {
              return new CustomerOrderBinding2(mComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_customer_order is invalid. Received: " + tag);
          case  6:
            if ("layout/activity_dashboard_0".equals(tag)) {
              return new MainNavigationBinding(mComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_dashboard is invalid. Received: " + tag);
          case  7:
            if ("layout/activity_feedback_0".equals(tag)) {
              return new AboutUsBinding3(mComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
          // activity_forgot_password (8) and activity_login (9) build different classes,
          // LoginBinding and LoginBinding2, each only after its own tag matches.
          case  8:
            if ("layout/activity_forgot_password_0".equals(tag)) {
              return new LoginBinding(mComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_forgot_password is invalid. Received: " + tag);
          case  9:
            if ("layout/activity_login_0".equals(tag)) {
              return new LoginBinding2(mComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
          case  10:
            if ("layout/activity_map_tracking_0".equals(tag)) {
              return new GeoLocationBinding(mComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_map_tracking is invalid. Received: " + tag);
          case  11:
            if ("layout/activity_others_0".equals(tag)) {
              return new VehicleDetailsBinding(mComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_others is invalid. Received: " + tag);
          case  12:
            if ("layout/activity_profile_0".equals(tag)) {
              return new MyInformationBinding(mComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_profile is invalid. Received: " + tag);
          case  13:
            if ("layout/activity_register_address_info_0".equals(tag)) {
              return new AddressFormBinding2(mComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_register_address_info is invalid. Received: " + tag);
          case  14:
            if ("layout/activity_register_basic_info_0".equals(tag)) {
              return new AuthenticationBindingImpl(mComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_register_basic_info is invalid. Received: " + tag);
          case  15:
            if ("layout/activity_register_contact_info_0".equals(tag)) {
              return new RegisterFormBindingImpl(mComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_register_contact_info is invalid. Received: " + tag);
          case  16:
            if ("layout/activity_register_document_info_0".equals(tag)) {
              return new VehicleFormBinding(mComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_register_document_info is invalid. Received: " + tag);
          case  17:
            if ("layout/activity_registration_0".equals(tag)) {
              return new OrderPagerBinding(mComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_registration is invalid. Received: " + tag);
          case  18:
            if ("layout/activity_report_an_issue_0".equals(tag)) {
              return new AboutUsBinding2(mComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_report_an_issue is invalid. Received: " + tag);
          case  19:
            if ("layout/activity_splash_0".equals(tag)) {
              return new SplashBinding(mComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
          case  20:
            if ("layout/activity_status_0".equals(tag)) {
              return new CustomerOrderBinding3(mComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_status is invalid. Received: " + tag);
          case  21:
            if ("layout/dialog_layout_country_code_0".equals(tag)) {
              return new CountryCodeBinding(mComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_layout_country_code is invalid. Received: " + tag);
          // Cases 22 to 25 serve the fragment layouts; their tags keep the same "layout/" prefix
          // and "_0" suffix as the activity layouts.
          case  22:
            if ("layout/fragment_home_0".equals(tag)) {
              return new RiderHomeBinding(mComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
          case  23:
            if ("layout/fragment_map_0".equals(tag)) {
              return new MapBinding(mComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_map is invalid. Received: " + tag);
          case  24:
            if ("layout/fragment_orders_0".equals(tag)) {
              return new CustomerOrderBinding4(mComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_orders is invalid. Received: " + tag);
          case  25:
            if ("layout/fragment_profile_0".equals(tag)) {
              return new AccountBinding(mComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
          // Dialog and bottom-sheet layouts, cases 26 to 30, take the same single-view path, so
          // their inflated roots also need the tag or creation throws.
          case  26:
            if ("layout/layout_bottom_sheet_filter_type_0".equals(tag)) {
              return new FilterDialogBindingImpl(mComponent, view);
            }
            throw new IllegalArgumentException("The tag for layout_bottom_sheet_filter_type is invalid. Received: " + tag);
          case  27:
            if ("layout/layout_dialog_assign_order_0".equals(tag)) {
              return new DialogMessageBindingImpl(mComponent, view);
            }
            throw new IllegalArgumentException("The tag for layout_dialog_assign_order is invalid. Received: " + tag);
          case  28:
            if ("layout/layout_dialog_common_0".equals(tag)) {
              return new MessageDialogBindingImpl(mComponent, view);
            }
            throw new IllegalArgumentException("The tag for layout_dialog_common is invalid. Received: " + tag);
          case  29:
            if ("layout/layout_dialog_input_email_0".equals(tag)) {
              return new EmailFormBinding(mComponent, view);
            }
            throw new IllegalArgumentException("The tag for layout_dialog_input_email is invalid. Received: " + tag);
          case  30:
            if ("layout/layout_dialog_pending_order_0".equals(tag)) {
              return new PendingOrderDetailBinding(mComponent, view);
            }
            throw new IllegalArgumentException("The tag for layout_dialog_pending_order is invalid. Received: " + tag);
          case  31:
            if ("layout/layout_under_development_0".equals(tag)) {
              return new HeaderBinding(mComponent, view);
            }
            throw new IllegalArgumentException("The tag for layout_under_development is invalid. Received: " + tag);
          // List row layouts, cases 32 to 38, are checked per row root; each row built through
          // this method must carry its own tag.
          case  32:
            if ("layout/list_item_add_ons_order_0".equals(tag)) {
              return new FoodAddOnItemBinding2(mComponent, view);
            }
            throw new IllegalArgumentException("The tag for list_item_add_ons_order is invalid. Received: " + tag);
          case  33:
            if ("layout/list_item_country_code_0".equals(tag)) {
              return new CountryCodeItemBinding(mComponent, view);
            }
            throw new IllegalArgumentException("The tag for list_item_country_code is invalid. Received: " + tag);
          case  34:
            if ("layout/list_item_customer_order_0".equals(tag)) {
              return new OrderCardBinding(mComponent, view);
            }
            throw new IllegalArgumentException("The tag for list_item_customer_order is invalid. Received: " + tag);
          case  35:
            if ("layout/list_item_options_types_order_0".equals(tag)) {
              return new CustomerOptionBinding(mComponent, view);
            }
            throw new IllegalArgumentException("The tag for list_item_options_types_order is invalid. Received: " + tag);
          case  36:
            if ("layout/list_item_order_food_0".equals(tag)) {
              return new CustomerFoodItemBinding(mComponent, view);
            }
            throw new IllegalArgumentException("The tag for list_item_order_food is invalid. Received: " + tag);
          case  37:
            if ("layout/list_item_order_free_item_0".equals(tag)) {
              return new FreeItemInfoBinding(mComponent, view);
            }
            throw new IllegalArgumentException("The tag for list_item_order_free_item is invalid. Received: " + tag);
          case  38:
            if ("layout/list_item_pending_order_0".equals(tag)) {
              return new FloatingOrderItemBindingImpl(mComponent, view);
            }
            throw new IllegalArgumentException("The tag for list_item_pending_order is invalid. Received: " + tag);
          // Cases 39 to 41 are the last local ids; a layout added to this mapper would take 42
          // here, in layoutIds and in InnerLayoutIdLookup.
          case  39:
            if ("layout/shimmer_account_0".equals(tag)) {
              return new ProfileMenuBindingImpl(mComponent, view);
            }
            throw new IllegalArgumentException("The tag for shimmer_account is invalid. Received: " + tag);
          case  40:
            if ("layout/shimmer_customer_order_0".equals(tag)) {
              return new OrderDetailBindingImpl(mComponent, view);
            }
            throw new IllegalArgumentException("The tag for shimmer_customer_order is invalid. Received: " + tag);
          case  41:
            if ("layout/shimmer_profile_0".equals(tag)) {
              return new ProfileInfoBindingImpl(mComponent, view);
            }
            throw new IllegalArgumentException("The tag for shimmer_profile is invalid. Received: " + tag);
        }
    }
    // Reached only for a layout id not in layoutIds, since each case above ends in a return or a
    // throw.
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent mComponent, View[] views,
      int layoutId) {
    // An empty array returns null before the layout lookup, so views[0] below is always present.
    if(views.length == 0) {
      return null;
    }
    // Same local-id lookup as the single-view method, but the tag comes from the first view of the
    // array.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
        final Object tag = views[0].getTag();
        if(tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // This switch lists no local ids, so after the tag check every path ends at the return of
        // null below; only a missing tag changes the outcome, by throwing.
        switch(localizedLayoutId) {
        }
    }
    return null;
  }

  /**
   * The layout id for a root tag such as "layout/activity_login_0"; 0 for a tag of no layout here.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching the table.
    if (tag == null) {
      return 0;
    }
    // The first call here loads InnerLayoutIdLookup and runs its static block, since a nested
    // class is initialized on first use.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing, which would throw NullPointerException on a null
    // Integer; so an unlisted tag such as "layout/missing_0" returns 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * The variable name of a BR id.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key, so ids outside 0 to 9 give null; for example
    // 9 gives "viewModel" and 10 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Holder for the BR id names, initialized only when convertBrIdToString first reads sKeys.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 10 matches the ten dense ids 0 through 9 put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(10);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "authViewModel");
      sKeys.put(2, "context");
      sKeys.put(3, "firebaseViewModel");
      sKeys.put(4, "loading");
      sKeys.put(5, "item");
      sKeys.put(6, "clickHandler");
      sKeys.put(7, "orderPayloadViewModel");
      sKeys.put(8, "position");
      sKeys.put(9, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the initial capacity of 41 up to a table of 64 with a resize threshold of 48
     * at the default 0.75 load factor, so the 41 entries fit without resizing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(41);

    static {
      // Each key must be the exact string the single-view switch compares for that layout, so
      // getLayoutId("layout/activity_about_us_0") returns the same resource id that layoutIds maps
      // to local id 1.
      sKeys.put("layout/activity_about_us_0", R.layout.activity_about_us);
      sKeys.put("layout/activity_address_0", R.layout.activity_address);
      sKeys.put("layout/activity_change_password_0", R.layout.activity_change_password);
      sKeys.put("layout/activity_contact_us_0", R.layout.activity_contact_us);
      sKeys.put("layout/activity_customer_order_0", R.layout.activity_customer_order);
      sKeys.put("layout/activity_dashboard_0", R.layout.activity_dashboard);
      sKeys.put("layout/activity_feedback_0", R.layout.activity_feedback);
      sKeys.put("layout/activity_forgot_password_0", R.layout.activity_forgot_password);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_map_tracking_0", R.layout.activity_map_tracking);
      sKeys.put("layout/activity_others_0", R.layout.activity_others);
      sKeys.put("layout/activity_profile_0", R.layout.activity_profile);
      sKeys.put("layout/activity_register_address_info_0", R.layout.activity_register_address_info);
      sKeys.put("layout/activity_register_basic_info_0", R.layout.activity_register_basic_info);
      sKeys.put("layout/activity_register_contact_info_0", R.layout.activity_register_contact_info);
      sKeys.put("layout/activity_register_document_info_0", R.layout.activity_register_document_info);
      sKeys.put("layout/activity_registration_0", R.layout.activity_registration);
      sKeys.put("layout/activity_report_an_issue_0", R.layout.activity_report_an_issue);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_status_0", R.layout.activity_status);
      sKeys.put("layout/dialog_layout_country_code_0", R.layout.dialog_layout_country_code);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_map_0", R.layout.fragment_map);
      sKeys.put("layout/fragment_orders_0", R.layout.fragment_orders);
      sKeys.put("layout/fragment_profile_0", R.layout.fragment_profile);
      sKeys.put("layout/layout_bottom_sheet_filter_type_0", R.layout.layout_bottom_sheet_filter_type);
      sKeys.put("layout/layout_dialog_assign_order_0", R.layout.layout_dialog_assign_order);
      sKeys.put("layout/layout_dialog_common_0", R.layout.layout_dialog_common);
      sKeys.put("layout/layout_dialog_input_email_0", R.layout.layout_dialog_input_email);
      sKeys.put("layout/layout_dialog_pending_order_0", R.layout.layout_dialog_pending_order);
      sKeys.put("layout/layout_under_development_0", R.layout.layout_under_development);
      sKeys.put("layout/list_item_add_ons_order_0", R.layout.list_item_add_ons_order);
      sKeys.put("layout/list_item_country_code_0", R.layout.list_item_country_code);
      sKeys.put("layout/list_item_customer_order_0", R.layout.list_item_customer_order);
      sKeys.put("layout/list_item_options_types_order_0", R.layout.list_item_options_types_order);
      sKeys.put("layout/list_item_order_food_0", R.layout.list_item_order_food);
      sKeys.put("layout/list_item_order_free_item_0", R.layout.list_item_order_free_item);
      sKeys.put("layout/list_item_pending_order_0", R.layout.list_item_pending_order);
      sKeys.put("layout/shimmer_account_0", R.layout.shimmer_account);
      sKeys.put("layout/shimmer_customer_order_0", R.layout.shimmer_customer_order);
      sKeys.put("layout/shimmer_profile_0", R.layout.shimmer_profile);
    }
  }
}
