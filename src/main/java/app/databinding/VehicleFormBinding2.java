/*
 * Declares the abstract binding for the vehicle form layout. It holds a toolbar, a scroll
 * container, a shimmer placeholder, a progress bar and a submit button in a footer, plus plate
 * number, model, brand and color inputs, each wrapped in its TextInputLayout. A concrete subclass
 * supplies the bound views and applies the AuthenticationViewModel through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.rallerix.grgrider.viewmodels.AuthenticationViewModel;

public abstract class VehicleFormBinding2 extends ViewDataBinding {
  public final Button submitButton;

  public final ConstraintLayout contentLayout;

  public final ConstraintLayout footerLayout;

  public final MaterialToolbar toolbar;

  public final ProgressBar progressBar;

  public final NestedScrollView scrollContainer;

  public final ShimmerFrameLayout shimmerLayout;

  public final TextInputEditText plateNumberInput;

  public final TextInputEditText modelInput;

  public final TextInputEditText brandInput;

  public final TextInputEditText colorInput;

  /**
   * licenseIdLayout is the only TextInputLayout here without a matching TextInputEditText field in
   * this binding.
   */
  public final TextInputLayout licenseIdLayout;

  public final TextInputLayout plateNumberLayout;

  public final TextInputLayout modelLayout;

  public final TextInputLayout brandLayout;

  public final TextInputLayout colorLayout;

  public final TextView titleView;

  public final TextView subtitleView;

  /**
   * Stays null until assigned, so any code reading it must handle a view model that has not been
   * set yet.
   */
  public AuthenticationViewModel mViewModel;

  public VehicleFormBinding2(Object _bindingComponent, View _root,
      Button submitButton, ConstraintLayout contentLayout, ConstraintLayout footerLayout,
      MaterialToolbar toolbar, ProgressBar progressBar, NestedScrollView scrollContainer,
      ShimmerFrameLayout shimmerLayout, TextInputEditText plateNumberInput,
      TextInputEditText modelInput, TextInputEditText brandInput, TextInputEditText colorInput,
      TextInputLayout licenseIdLayout, TextInputLayout plateNumberLayout, TextInputLayout modelLayout,
      TextInputLayout brandLayout, TextInputLayout colorLayout, TextView titleView,
      TextView subtitleView) {
    // Twelve observable field slots are reserved; each slot can track one observable whose changes
    // trigger a rebind.
    super(_bindingComponent, _root, 12);
    this.submitButton = submitButton;
    this.contentLayout = contentLayout;
    this.footerLayout = footerLayout;
    this.toolbar = toolbar;
    this.progressBar = progressBar;
    this.scrollContainer = scrollContainer;
    this.shimmerLayout = shimmerLayout;
    this.plateNumberInput = plateNumberInput;
    this.modelInput = modelInput;
    this.brandInput = brandInput;
    this.colorInput = colorInput;
    this.licenseIdLayout = licenseIdLayout;
    this.plateNumberLayout = plateNumberLayout;
    this.modelLayout = modelLayout;
    this.brandLayout = brandLayout;
    this.colorLayout = colorLayout;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }

  public abstract void setViewModel(AuthenticationViewModel viewModel);
}
