/*
 * Per-activity injection component: it copies the singleton SharedPrefs into the activities that
 * need it, builds the factory that view models are created through, and hands fragment components
 * their builder. It holds both parent components, which ComponentBuilderImpl.ActivityBuilder
 * supplies. Every view-model or fragment component made here is built from those same parents.
 */
package app.di;

import com.rallerix.grgrider.screens.ProfileActivity;
import com.rallerix.grgrider.screens.SplashActivity;
import com.rallerix.grgrider.screens.dashboard.DashboardActivity;
import com.rallerix.grgrider.viewmodels.AboutUsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.rallerix.grgrider.viewmodels.AuthenticationViewModel_HiltModules_KeyModule_ProvideFactory;
import com.rallerix.grgrider.viewmodels.CustomerOrderViewModel_HiltModules_KeyModule_ProvideFactory;
import com.rallerix.grgrider.viewmodels.FirebaseViewModel_HiltModules_KeyModule_ProvideFactory;
import com.rallerix.grgrider.viewmodels.GeoLocationViewModel_HiltModules_KeyModule_ProvideFactory;
import com.rallerix.grgrider.viewmodels.OrderPayloadViewModel_HiltModules_KeyModule_ProvideFactory;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;

import java.util.Arrays;
import java.util.HashSet;

public final class ActivityComponent extends ActivityComponentBase {
  @Override
  public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    // These six keys name the view models the factory may create.
    String aboutUsViewModel_key = AboutUsViewModel_HiltModules_KeyModule_ProvideFactory.provide();
    String authenticationViewModel_key = AuthenticationViewModel_HiltModules_KeyModule_ProvideFactory.provide();
    String customerOrderViewModel_key = CustomerOrderViewModel_HiltModules_KeyModule_ProvideFactory.provide();
    String firebaseViewModel_key = FirebaseViewModel_HiltModules_KeyModule_ProvideFactory.provide();
    String geoLocationViewModel_key = GeoLocationViewModel_HiltModules_KeyModule_ProvideFactory.provide();
    String orderPayloadViewModel_key = OrderPayloadViewModel_HiltModules_KeyModule_ProvideFactory.provide();
    final String[] default_payload = new String[] {};
    String[] keys = new String[] {
      aboutUsViewModel_key, authenticationViewModel_key, customerOrderViewModel_key, firebaseViewModel_key, geoLocationViewModel_key, orderPayloadViewModel_key
    };
    System.arraycopy(default_payload, 0, keys, 6, 0);
    return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(new HashSet<>(Arrays.asList(keys)),
        new ComponentBuilderImpl(singletonComponent, activityRetainedComponent));
  }

  @Override
  public void injectAddressActivity() {
  }

  @Override
  public void injectChangePasswordActivity() {
  }

  @Override
  public void injectActivity(DashboardActivity activity) {
    // userStoreProvider is a DoubleCheck provider, so the dashboard, splash, profile and fragment
    // fields all hold one shared SharedPrefs instance.
    activity.sharedPrefs = singletonComponent.userStoreProvider.get();
  }

  @Override
  public void injectCustomerOrderActivity() {
  }

  @Override
  public void injectForgotPasswordActivity() {
  }

  @Override
  public void refresh() {
  }

  @Override
  public void injectMapTrackingActivity() {
  }

  @Override
  public void injectOthersActivity() {
  }

  @Override
  public void injectStatusActivity() {
  }

  @Override
  public void injectFeedbackActivity() {
  }

  @Override
  public void injectAboutUsActivity() {
  }

  @Override
  public void injectContactUsActivity() {
  }

  @Override
  public void injectReportIssueActivity() {
  }

  @Override
  public void injectSplash(SplashActivity activity) {
    // Gets the same shared instance as the dashboard, written to a field with a different name.
    activity.mSharedPrefs = singletonComponent.userStoreProvider.get();
  }

  @Override
  public void onDismiss() {
  }

  @Override
  public void injectRegisterBasicInfoActivity() {
  }

  @Override
  public void injectRegisterAddressInfoActivity() {
  }

  @Override
  public void injectRegisterContactInfoActivity() {
  }

  @Override
  public void injectProfile(ProfileActivity profileActivity) {
    profileActivity.sharedPrefs = singletonComponent.userStoreProvider.get();
  }

  @Override
  public ViewComponentBuilder fragmentComponentBuilder() {
    // Passing self lets each fragment component reach this activity's factory;
    // ViewComponentBuilder does not keep the retained-component argument.
    return new ViewComponentBuilder(singletonComponent, activityRetainedComponent, self);
  }

  @Override
  public void injectRegisterDocumentAttachmentActivity() {
  }

  @Override
  public void injectLoginActivity() {
  }

  /**
   * Field initializers run before the constructor body, so this already equals this wherever the
   * component is passed on.
   */
  public final ActivityComponent self = this;
  public final SingletonComponent singletonComponent;
  public final ActivityRetainedComponent activityRetainedComponent;

  /**
   * A null singletonComponent is not rejected here; it shows up as a NullPointerException on the
   * first inject call that reads it.
   */
  public ActivityComponent(SingletonComponent singletonComponent,
      ActivityRetainedComponent activityRetainedComponent) {
    this.singletonComponent = singletonComponent;
    this.activityRetainedComponent = activityRetainedComponent;
  }
}
