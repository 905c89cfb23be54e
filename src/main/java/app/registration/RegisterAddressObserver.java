/*
 * One Observer class serves two streams of the address screen, chosen by the observerType given to
 * the constructor. Type 0 receives the country list and replaces the contents of the activity's
 * countryAdapter, the adapter AddressInputValidationWatcher checks entries against. Any other type
 * receives the address validation result. true copies the trimmed form fields into
 * registrationInfo and launches RegisterDocumentAttachmentActivity with it through
 * registrationLauncher; false does nothing.
 */
package app.registration;

import android.content.Intent;
import android.text.Editable;

import androidx.lifecycle.Observer;

import app.adapter.AddressAdapter;

import com.rallerix.grgrider.screens.registration.RegisterAddressInfoActivity;
import com.rallerix.grgrider.screens.registration.RegisterDocumentAttachmentActivity;
import com.rallerix.grgrider.viewmodels.RegistrationInfo;

import app.databinding.AuthenticationBinding2;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class RegisterAddressObserver implements Observer {
    /**
     * Fixed at construction. 0 selects the list branch and any other value the Boolean branch, so
     * a value of the wrong type for the chosen branch fails with ClassCastException in onChanged.
     */
    public final int observerType;
    public final RegisterAddressInfoActivity this$0;
    
    public RegisterAddressObserver(final RegisterAddressInfoActivity this$0, final int observerType) {
        this.observerType = observerType;
        this.this$0 = this$0;
    }
    
    // Type 0 observes the country list; any other type observes the address validation result
    @Override
    public final void onChanged(final Object t) {
        switch (this.observerType) {
            case 0: {
                final RegisterAddressInfoActivity activity = this.this$0;
                final List list = (List)t;
                final int default_VALUE = RegisterAddressInfoActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                int n;
                // n is 1 only for a list with at least one item. A null or empty list returns
                // without touching the adapter, so countries loaded earlier stay.
                if (list != null && !list.isEmpty()) {
                    n = 1;
                }
                else {
                    n = 0;
                }
                if (n != 0) {
                    final AddressAdapter adapter = activity.countryAdapter;
                    // Checked only after the list is known to be non-empty, so an empty update
                    // never reaches the unset-adapter exception.
                    if (adapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                        throw null;
                    }
                    Intrinsics.checkNotNullParameter(list, "newItems");
                    // The adapter is emptied before the new items are added, and
                    // notifyDataSetChanged comes only after both steps.
                    adapter.clear();
                    adapter.addAll(list);
                    adapter.notifyDataSetChanged();
                }
                return;
            }
            default: {
                final RegisterAddressInfoActivity this$0 = this.this$0;
                final Boolean b = (Boolean)t;
                final int default_VALUE = RegisterAddressInfoActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // A null Boolean fails here with NullPointerException before unboxing.
                Intrinsics.checkNotNullExpressionValue((Object)b, "isValid");
                // false skips both the copying and the launch, so nothing leaves this screen after
                // a failed validation.
                if (b) {
                    final RegistrationInfo registrationInfo = this$0.registrationInfo;
                    // With registrationInfo null the copying is skipped, yet the launch below
                    // still runs and puts a null extra.
                    if (registrationInfo != null) {
                        final String s = null;
                        final AuthenticationBinding2 mBinding = this$0.mBinding;
                        // mBinding is rechecked before each field. If it is found unset part way
                        // through, the fields already copied stay in registrationInfo and no
                        // launch happens.
                        if (mBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }
                        // Every field follows one pattern: a null Editable gives null, otherwise
                        // the trimmed text, e.g. "  12B " becomes "12B". An empty field gives ""
                        // rather than null.
                        Editable text = mBinding.phoneEditText.getText();
                        String string;
                        if (text != null) {
                            string = text.toString();
                        }
                        else {
                            string = null;
                        }
                        // s is always null, so each result starts as null and only a non-null text
                        // replaces it.
                        String string2 = s;
                        if (string != null) {
                            string2 = StringsKt.trim(string).toString();
                        }
                        // Field-to-setter pairing, here and below: phoneEditText to setNumber,
                        // emailEditText to setBuilding, addressEditText to setStreet,
                        // confirmPasswordEditText to setDistrict, codeEditText to setZipcode,
                        // passwordEditText to setCity, nameEditText to setState,
                        // autoCompleteTextView to setCountry.
                        registrationInfo.setNumber(string2);
                        final AuthenticationBinding2 mBinding2 = this$0.mBinding;
                        if (mBinding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }
                        text = mBinding2.emailEditText.getText();
                        if (text != null) {
                            string2 = text.toString();
                        }
                        else {
                            string2 = null;
                        }
                        // string2 is reused to hold each next raw text, while a fresh variable
                        // starting from s receives the trimmed result.
                        String string3 = s;
                        if (string2 != null) {
                            string3 = StringsKt.trim(string2).toString();
                        }
                        registrationInfo.setBuilding(string3);
                        final AuthenticationBinding2 mBinding3 = this$0.mBinding;
                        if (mBinding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }
                        text = mBinding3.addressEditText.getText();
                        if (text != null) {
                            string2 = text.toString();
                        }
                        else {
                            string2 = null;
                        }
                        String string4 = s;
                        if (string2 != null) {
                            string4 = StringsKt.trim(string2).toString();
                        }
                        registrationInfo.setStreet(string4);
                        final AuthenticationBinding2 mBinding4 = this$0.mBinding;
                        if (mBinding4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }
                        text = mBinding4.confirmPasswordEditText.getText();
                        if (text != null) {
                            string2 = text.toString();
                        }
                        else {
                            string2 = null;
                        }
                        String string5 = s;
                        if (string2 != null) {
                            string5 = StringsKt.trim(string2).toString();
                        }
                        registrationInfo.setDistrict(string5);
                        final AuthenticationBinding2 mBinding5 = this$0.mBinding;
                        if (mBinding5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }
                        text = mBinding5.codeEditText.getText();
                        if (text != null) {
                            string2 = text.toString();
                        }
                        else {
                            string2 = null;
                        }
                        String string6 = s;
                        if (string2 != null) {
                            string6 = StringsKt.trim(string2).toString();
                        }
                        registrationInfo.setZipcode(string6);
                        final AuthenticationBinding2 mBinding6 = this$0.mBinding;
                        if (mBinding6 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }
                        text = mBinding6.passwordEditText.getText();
                        if (text != null) {
                            string2 = text.toString();
                        }
                        else {
                            string2 = null;
                        }
                        String string7 = s;
                        if (string2 != null) {
                            string7 = StringsKt.trim(string2).toString();
                        }
                        registrationInfo.setCity(string7);
                        final AuthenticationBinding2 mBinding7 = this$0.mBinding;
                        if (mBinding7 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }
                        text = mBinding7.nameEditText.getText();
                        if (text != null) {
                            string2 = text.toString();
                        }
                        else {
                            string2 = null;
                        }
                        String string8 = s;
                        if (string2 != null) {
                            string8 = StringsKt.trim(string2).toString();
                        }
                        registrationInfo.setState(string8);
                        final AuthenticationBinding2 mBinding8 = this$0.mBinding;
                        if (mBinding8 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }
                        // The country takes the same null-or-trimmed path, written as nested
                        // branches. It is the typed text, not an adapter item, so a value entered
                        // without picking from a list is stored as typed.
                        text = mBinding8.autoCompleteTextView.getText();
                        if (text != null) {
                            final String s2 = text.toString();
                            if (s2 != null) {
                                string2 = StringsKt.trim(s2).toString();
                            }
                            else {
                                string2 = null;
                            }
                        }
                        else {
                            string2 = null;
                        }
                        registrationInfo.setCountry(string2);
                    }
                    // Runs only for true and after all setters, so the intent carries every field
                    // copied above.
                    this$0.registrationLauncher.launch(new Intent(this$0, RegisterDocumentAttachmentActivity.class).putExtra("INTENT_REGISTRATION_INFO", this$0.registrationInfo));
                }
                return;
            }
        }
    }
}
