package com.rallerix.grgrider;

/**
 * The variable ids of the app's layouts, as the binding compiler generates them (BR). The values are
 * the ids the binding classes pass to notifyPropertyChanged. Some layouts give their variable of the
 * same role another name (activity_about_us: webViewVisible for loading; the list items: orderData,
 * countryCode, optionType, foodAddOn, customerFoodModel, freeItemInfo, pendingOrder for item;
 * list_item_pending_order: stateHolder for clickHandler; geoLocationViewModel for viewModel).
 */
public class BR {
  public static final int _all = 0;

  public static final int authViewModel = 1;

  public static final int context = 2;

  public static final int firebaseViewModel = 3;

  public static final int loading = 4;

  public static final int item = 5;

  public static final int clickHandler = 6;

  public static final int orderPayloadViewModel = 7;

  public static final int position = 8;

  public static final int viewModel = 9;
}
