/*
 * Holds the views of an address form and the view model bound to it, for a concrete subclass that
 * fills them in and drives updates. The constructor receives every view already located by the
 * subclass and stores each in a public final field, so callers reach the inputs, their error
 * wrappers, the toolbar, the submit button and the progress indicator directly. setViewModel is
 * left abstract; the subclass stores the model in mViewModel and schedules a rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.rallerix.grgrider.viewmodels.AuthenticationViewModel;

public abstract class AbstractAuthBinding extends ViewDataBinding {
  @NonNull
  public final MaterialAutoCompleteTextView countryInput;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextInputEditText buildingInput;

  @NonNull
  public final TextInputEditText cityInput;

  @NonNull
  public final TextInputEditText districtInput;

  @NonNull
  public final TextInputEditText numberInput;

  @NonNull
  public final TextInputEditText stateInput;

  @NonNull
  public final TextInputEditText streetInput;

  @NonNull
  public final TextInputEditText zipcodeInput;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final ProgressBar loadingIndicator;

  @NonNull
  public final TextInputLayout buildingErrorLayout;

  @NonNull
  public final TextInputLayout cityErrorLayout;

  @NonNull
  public final TextInputLayout countryErrorLayout;

  @NonNull
  public final TextInputLayout districtErrorLayout;

  @NonNull
  public final TextInputLayout numberErrorLayout;

  @NonNull
  public final TextInputLayout stateErrorLayout;

  @NonNull
  public final TextInputLayout streetErrorLayout;

  @NonNull
  public final TextInputLayout zipcodeErrorLayout;

  /**
   * Starts null because the constructor never assigns it; subclasses set it in setViewModel and
   * read it when binding, so every read must allow null.
   */
  public AuthenticationViewModel mViewModel;

  /**
   * The count passed to super must cover every local observable slot a subclass registers;
   * AddressFormBinding uses slots 0 through 9, one per observed LiveData.
   */
  public AbstractAuthBinding(Object _bindingComponent, View _root,
      MaterialAutoCompleteTextView countryInput, Button submitButton,
      ConstraintLayout contentLayout, TextInputEditText buildingInput, TextInputEditText cityInput,
      TextInputEditText districtInput, TextInputEditText numberInput,
      TextInputEditText stateInput, TextInputEditText streetInput,
      TextInputEditText zipcodeInput, MaterialToolbar toolbar, ProgressBar loadingIndicator,
      TextInputLayout buildingErrorLayout, TextInputLayout cityErrorLayout,
      TextInputLayout countryErrorLayout, TextInputLayout districtErrorLayout,
      TextInputLayout numberErrorLayout, TextInputLayout stateErrorLayout,
      TextInputLayout streetErrorLayout, TextInputLayout zipcodeErrorLayout) {
    // ten observed LiveData fields
    super(_bindingComponent, _root, 10);
    // Parameters are assigned in declaration order; several share a type, so a subclass that
    // passes two TextInputEditText views in swapped positions still compiles but binds data to the
    // wrong input.
    this.countryInput = countryInput;
    this.submitButton = submitButton;
    this.contentLayout = contentLayout;
    this.buildingInput = buildingInput;
    this.cityInput = cityInput;
    this.districtInput = districtInput;
    this.numberInput = numberInput;
    this.stateInput = stateInput;
    this.streetInput = streetInput;
    this.zipcodeInput = zipcodeInput;
    this.toolbar = toolbar;
    this.loadingIndicator = loadingIndicator;
    this.buildingErrorLayout = buildingErrorLayout;
    this.cityErrorLayout = cityErrorLayout;
    this.countryErrorLayout = countryErrorLayout;
    this.districtErrorLayout = districtErrorLayout;
    this.numberErrorLayout = numberErrorLayout;
    this.stateErrorLayout = stateErrorLayout;
    this.streetErrorLayout = streetErrorLayout;
    this.zipcodeErrorLayout = zipcodeErrorLayout;
  }

  /**
   * In AddressFormBinding, passing null sets every bound text and error to null and shows the idle
   * loading state.
   */
  public abstract void setViewModel(@Nullable AuthenticationViewModel viewModel);
}
