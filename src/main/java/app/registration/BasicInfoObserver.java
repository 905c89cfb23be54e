package app.registration;

import android.content.Intent;

import androidx.lifecycle.Observer;
import com.rallerix.grgrider.screens.registration.RegisterBasicInfoActivity;
import com.rallerix.grgrider.screens.registration.RegisterContactInfoActivity;
import com.rallerix.grgrider.viewmodels.RegistrationInfo;
import app.util.AppUtils;
import app.adapter.AddressAdapter;
import he.StringUtils;
import app.collections.CollectionUtils;
import sb.NullChecks;
import app.databinding.BasicInfoBinding;

import java.util.Collection;
import java.util.List;

/**
 * One observer for two LiveData sources. resultType 0 receives the country list; any other value
 * receives the form validation result.
 */
public final class BasicInfoObserver implements Observer {
    public final RegisterBasicInfoActivity activity;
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
                NullChecks.checkNotNullParameter(registerBasicInfoActivity, "this$0");
                // A null or empty list is ignored, so the adapter keeps its previous countries.
                if (!(collection == null || collection.isEmpty())) {
                    AddressAdapter countryAdapter = registerBasicInfoActivity.countryAdapter;
                    if (countryAdapter == null) {
                        NullChecks.throwUninitialized("mAdapter");
                        throw null;
                    }
                    // The list is built before clearing, then the adapter is refilled and told to
                    // redraw.
                    List items = CollectionUtils.toList(collection);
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
                NullChecks.checkNotNullParameter(registerBasicInfoActivity2, "this$0");
                // The validity flag must not be null; a null value throws here.
                NullChecks.checkNotNullExpressionValue(bool, "isValid");
                // A false result does nothing here, so the screen stays open.
                if (bool.booleanValue()) {
                    RegistrationInfo registrationInfo = registerBasicInfoActivity2.registrationInfo;
                    // Fields are copied only when registration info exists. Each binding read
                    // throws if the binding is missing.
                    if (registrationInfo != null) {
                        BasicInfoBinding basicInfoBinding = registerBasicInfoActivity2.binding;
                        if (basicInfoBinding != null) {
                            // First and last names are stored trimmed.
                            registrationInfo.setFirstName(StringUtils.trim(String.valueOf(basicInfoBinding.firstNameInput.getText())).toString());
                            BasicInfoBinding basicInfoBinding2 = registerBasicInfoActivity2.binding;
                            if (basicInfoBinding2 != null) {
                                registrationInfo.setLastName(StringUtils.trim(String.valueOf(basicInfoBinding2.lastNameInput.getText())).toString());
                                BasicInfoBinding basicInfoBinding3 = registerBasicInfoActivity2.binding;
                                if (basicInfoBinding3 != null) {
                                    // The birthday text is trimmed before AppUtils.toIsoDate
                                    // converts it.
                                    registrationInfo.setBirthDate(AppUtils.toIsoDate(StringUtils.trim(basicInfoBinding3.birthdayInput.getText().toString()).toString()));
                                    BasicInfoBinding basicInfoBinding4 = registerBasicInfoActivity2.binding;
                                    if (basicInfoBinding4 != null) {
                                        // The checkbox state is stored as a boolean.
                                        registrationInfo.setPwd(basicInfoBinding4.pwdCheckBox.isChecked());
                                    } else {
                                        NullChecks.throwUninitialized("mBinding");
                                        throw null;
                                    }
                                } else {
                                    NullChecks.throwUninitialized("mBinding");
                                    throw null;
                                }
                            } else {
                                NullChecks.throwUninitialized("mBinding");
                                throw null;
                            }
                        } else {
                            NullChecks.throwUninitialized("mBinding");
                            throw null;
                        }
                    }
                    // Opens the contact info step, passing the info through the launcher so its
                    // result comes back here. The extra is null when no registration info exists.
                    registerBasicInfoActivity2.resultLauncher.launch(new Intent(registerBasicInfoActivity2, RegisterContactInfoActivity.class).putExtra("INTENT_REGISTRATION_INFO", registerBasicInfoActivity2.registrationInfo));
                    return;
                }
                return;
            }
        }
    }
}
