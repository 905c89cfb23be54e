/*
 * Observes two LiveData values for the basic-info registration screen, with behaviour chosen by
 * the resultType given at construction. Type 0 receives a list and replaces the items in the
 * activity's AddressAdapter, held in its validator field. Any other type receives a validity flag.
 * When that flag is true, the form fields are copied into the activity's RegistrationInfo and the
 * contact-info screen is launched through the activity's result launcher, with that info as the
 * INTENT_REGISTRATION_INFO extra.
 */
package app.registration;

import android.content.Intent;

import androidx.lifecycle.Observer;
import com.rallerix.grgrider.screens.registration.RegisterBasicInfoActivity;
import com.rallerix.grgrider.screens.registration.RegisterContactInfoActivity;
import com.rallerix.grgrider.viewmodels.RegistrationInfo;
import app.util.AppUtils;
import app.adapter.AddressAdapter;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import app.databinding.AuthenticationBinding;

import java.util.Collection;
import java.util.List;

public final class BasicInfoObserver implements Observer {
    public final RegisterBasicInfoActivity activity;
    /**
     * Fixed per instance; 0 selects the list branch, and every other value selects the validity
     * branch.
     */
    public final int resultType;

    public BasicInfoObserver(RegisterBasicInfoActivity registerBasicInfoActivity, int i) {
        this.resultType = i;
        this.activity = registerBasicInfoActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (resultType) {
            case 0: {
                RegisterBasicInfoActivity registerBasicInfoActivity = this.activity;
                Collection collection = (List) obj;
                int zero = RegisterBasicInfoActivity.ZERO;
                Intrinsics.checkNotNullParameter(registerBasicInfoActivity, "this$0");
                // A null or empty list leaves the adapter's current items untouched instead of
                // clearing them.
                if (!(collection == null || collection.isEmpty())) {
                    AddressAdapter countryAdapter = registerBasicInfoActivity.validator;
                    if (countryAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                        throw null;
                    }
                    // A new list is built from the emitted collection before clearing; clear,
                    // addAll and then notifyDataSetChanged must run in this order so the view
                    // redraws from the new items.
                    List items = CollectionsKt.toList(collection);
                    countryAdapter.clear();
                    countryAdapter.addAll(items);
                    countryAdapter.notifyDataSetChanged();
                }
                return;
            }
            default: {
                RegisterBasicInfoActivity registerBasicInfoActivity2 = this.activity;
                Boolean bool = (Boolean) obj;
                int zero2 = RegisterBasicInfoActivity.ZERO;
                Intrinsics.checkNotNullParameter(registerBasicInfoActivity2, "this$0");
                // A null flag throws here, so the observed value must be set before it is emitted.
                Intrinsics.checkNotNullExpressionValue(bool, "isValid");
                // A false flag does nothing in this observer.
                if (bool.booleanValue()) {
                    RegistrationInfo registrationInfo = registerBasicInfoActivity2.registrationInfo;
                    // When registrationInfo is null the fields are not saved, but the next screen
                    // is still launched, with a null extra.
                    if (registrationInfo != null) {
                        AuthenticationBinding basicInfoBinding = registerBasicInfoActivity2.mBinding;
                        if (basicInfoBinding != null) {
                            // Names are stored trimmed, so " Ana " is stored as "Ana".
                            registrationInfo.setFirstName(StringsKt.trim(String.valueOf(basicInfoBinding.firstNameInput.getText())).toString());
                            AuthenticationBinding basicInfoBinding2 = registerBasicInfoActivity2.mBinding;
                            if (basicInfoBinding2 != null) {
                                registrationInfo.setLastName(StringsKt.trim(String.valueOf(basicInfoBinding2.lastNameInput.getText())).toString());
                                AuthenticationBinding basicInfoBinding3 = registerBasicInfoActivity2.mBinding;
                                if (basicInfoBinding3 != null) {
                                    // The trimmed birthday text is converted by AppUtils.toIsoDate
                                    // before storing, and that method decides which input formats
                                    // are accepted.
                                    registrationInfo.setBirthDate(AppUtils.INSTANCE.toIsoDate(StringsKt.trim(basicInfoBinding3.birthdayInput.getText().toString()).toString()));
                                    AuthenticationBinding basicInfoBinding4 = registerBasicInfoActivity2.mBinding;
                                    if (basicInfoBinding4 != null) {
                                        // setPwd receives a boolean taken from the check box, not
                                        // any typed text.
                                        registrationInfo.setPwd(basicInfoBinding4.showPasswordCheckBox.isChecked());
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }
                    }
                    // Launching through resultLauncher lets the activity receive the contact
                    // screen's result; registrationInfo is read again here so the updated object
                    // is sent.
                    registerBasicInfoActivity2.resultLauncher.launch(new Intent(registerBasicInfoActivity2, RegisterContactInfoActivity.class).putExtra("INTENT_REGISTRATION_INFO", registerBasicInfoActivity2.registrationInfo));
                    return;
                }
                return;
            }
        }
    }
}
