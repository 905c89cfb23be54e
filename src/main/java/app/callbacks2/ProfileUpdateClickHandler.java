/*
 * Save handler for the profile screen. It trims the brand, color and model fields and sends them,
 * with the activity's current selectedCountryCode, to the view model's updateProfile. The click
 * argument is ignored.
 */
package app.callbacks2;

import com.rallerix.grgrider.screens.ProfileActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ProfileUpdateClickHandler extends Lambda implements Function1 {
  public final ProfileActivity activity;

  public ProfileUpdateClickHandler(ProfileActivity profileActivity) {
    super(1);
    this.activity = profileActivity;
  }

  @Override
  public final Object invoke(Object obj) {
    String brand =
        kotlin.text.StringsKt.trim(String.valueOf(this.activity.binding.brandInput.getText())).toString();
    String color = kotlin.text.StringsKt.trim(
        String.valueOf(this.activity.binding.colorInput.getText())).toString();
    String model = kotlin.text.StringsKt.trim(
        String.valueOf(this.activity.binding.modelInput.getText())).toString();
    ProfileActivity profileActivity = this.activity;
    // CountryCodeSelectHandler stores into selectedCountryCode when a code is picked; the value is
    // read here at click time.
    profileActivity.getViewModel().updateProfile(brand, color, model,
        profileActivity.selectedCountryCode);
    return Unit.INSTANCE;
  }
}
