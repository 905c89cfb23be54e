/*
 * Applies a code picked in the country-code dialog. It closes the dialog, records the choice on
 * the profile activity, limits the mobile number to the code's length, and shows the code with a
 * leading plus.
 */
package app.callbacks2;

import java.util.Objects;

import com.rallerix.grgrider.network.response.CountryCodeDataNetwork;
import com.rallerix.grgrider.screens.ProfileActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CountryCodeSelectHandler extends Lambda implements Function1 {
  public final androidx.appcompat.app.AlertDialog dialog;

  public final ProfileActivity activity;

  public CountryCodeSelectHandler(androidx.appcompat.app.AlertDialog dialog, ProfileActivity profileActivity) {
    super(1);
    this.dialog = dialog;
    this.activity = profileActivity;
  }

  @Override
  public final Object invoke(Object obj) {
    CountryCodeDataNetwork countryCodeDataNetwork = (CountryCodeDataNetwork) obj;
    this.dialog.dismiss();
    ProfileActivity profileActivity = this.activity;
    profileActivity.selectedCountryCode = countryCodeDataNetwork;
    Long length = countryCodeDataNetwork.getLength();
    // A null length throws here, after the dialog has already closed and the selection has been
    // stored on the activity.
    Objects.requireNonNull(length);
    profileActivity.applyMobileNumberLimit((int) length.longValue());
    // For an area code of 44 the title reads +44.
    this.activity.binding.titleView.setText(
        new StringBuilder().append('+').append(
            countryCodeDataNetwork.getAreaCode()).toString());
    // This field is cleared on every selection, even when the same code is picked again.
    this.activity.binding.modelInput.setText("");
    return Unit.INSTANCE;
  }
}
