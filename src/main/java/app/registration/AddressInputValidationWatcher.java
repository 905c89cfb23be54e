/*
 * Checks the country entered on the address form after each edit. The text is first trimmed of
 * leading and trailing characters whose code is 32 or below. It is then tested with isValidCountry
 * on the activity's countryAdapter, and the result is shown on the binding's
 * confirmPasswordLayout. countryAdapter is read afresh on every call, so a list later loaded into
 * that adapter is the one checked against.
 */
package app.registration;

import android.text.Editable;
import android.text.TextWatcher;

import app.adapter.AddressAdapter;

import com.rallerix.grgrider.screens.registration.RegisterAddressInfoActivity;

import app.databinding.AuthenticationBinding2;

import kotlin.jvm.internal.Intrinsics;

public final class AddressInputValidationWatcher implements TextWatcher {
    public final RegisterAddressInfoActivity this$0;
    public final AuthenticationBinding2 $this_initListeners;
    
    public AddressInputValidationWatcher(final AuthenticationBinding2 $this_initListeners, final RegisterAddressInfoActivity this$0) {
        this.this$0 = this$0;
        this.$this_initListeners = $this_initListeners;
    }
    
    public void afterTextChanged(final Editable editable) {
        Intrinsics.checkNotNullParameter((Object)editable, "editable");
        final String string = editable.toString();
        // Trims leading and trailing characters up to and including the space
        int n2 = string.length() - 1;
        int i = 0;
        int n3 = 0;
        while (i <= n2) {
            int i2;
            if (n3 == 0) {
                i2 = i;
            }
            else {
                i2 = n2;
            }
            // Intrinsics.compare orders like Integer.compare, so b is true for every character
            // with code 32 or below, tab and newline included.
            final int compare = Intrinsics.compare(string.charAt(i2), 32);
            boolean b = false;
            if (compare <= 0) {
                b = true;
            }
            if (n3 == 0) {
                if (!b) {
                    n3 = 1;
                }
                else {
                    ++i;
                }
            }
            else {
                if (!b) {
                    break;
                }
                --n2;
            }
        }
        final String string2 = string.subSequence(i, n2 + 1).toString();
        final AddressAdapter adapter = this.this$0.countryAdapter;
        // A null adapter means countryAdapter was never set, so control falls through to the
        // UninitializedPropertyAccessException thrown below.
        if (adapter != null) {
            if (!adapter.isValidCountry(string2)) {
                this.$this_initListeners.confirmPasswordLayout.setError((CharSequence)"Invalid input");
            }
            else {
                // Only the valid branch both clears the message and calls setErrorEnabled(false);
                // invalid input just sets the text.
                this.$this_initListeners.confirmPasswordLayout.setError((CharSequence)null);
                this.$this_initListeners.confirmPasswordLayout.setErrorEnabled(false);
            }
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
        throw null;
    }
    
    public void beforeTextChanged(final CharSequence charSequence, final int n, final int n2, final int n3) {
        // checkNotNullParameter throws NullPointerException for a null argument, and these two
        // callbacks do nothing beyond that check.
        Intrinsics.checkNotNullParameter((Object)charSequence, "charSequence");
    }
    
    public void onTextChanged(final CharSequence charSequence, final int n, final int n2, final int n3) {
        Intrinsics.checkNotNullParameter((Object)charSequence, "charSequence");
    }
}
