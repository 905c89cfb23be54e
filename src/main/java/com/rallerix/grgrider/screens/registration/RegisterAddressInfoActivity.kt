/*
 * Collects the address part of a registration. It reads a RegistrationInfo passed under
 * INTENT_REGISTRATION_INFO, fills the form fields from it, and wires each field, the country
 * dropdown and the two buttons to listener classes that receive the binding or this activity. The
 * country list and the validity flag come from AuthenticationViewModel as LiveData and are
 * observed through RegisterAddressObserver instances told apart by a 0 or 1 argument.
 * registrationInfo can later be replaced by results from activities started through
 * registrationLauncher.
 */
package com.rallerix.grgrider.screens.registration

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import app.adapter.AddressAdapter
import app.databinding.AuthenticationBinding2
import app.registration.AddressInputValidationWatcher
import app.registration.AddressSaveClickListener
import app.registration.AddressStreetWatcher
import app.registration.BuildingErrorClearingWatcher
import app.registration.CityWatcher
import app.registration.DistrictWatcher
import app.registration.HiltAddressInfoActivity
import app.registration.NumberErrorClearingWatcher
import app.registration.RegisterAddressObserver
import app.registration.RegistrationSubmitListener
import app.registration.ShowCountryDropdownClick
import app.registration.StateWatcher
import app.registration.ZipcodeWatcher
import app.util.bindClick
import app.util.AppUtils.emptyIfNull
import display.ScreenUtils
import com.rallerix.grgrider.R
import com.rallerix.grgrider.viewmodels.AuthenticationViewModel
import com.rallerix.grgrider.viewmodels.RegistrationInfo
import views.ViewUtils as ContextBindingHelper

class RegisterAddressInfoActivity : HiltAddressInfoActivity() {
    /**
     * Assigned in onCreate; reading it earlier throws.
     */
    lateinit var mBinding: AuthenticationBinding2
    lateinit var countryAdapter: AddressAdapter
    val authViewModel: AuthenticationViewModel by viewModels()
    @JvmField
    var registrationInfo: RegistrationInfo? = RegistrationInfo()
    @JvmField
    val registrationLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), this::onRegistrationResult)

    /**
     * Only a RESULT_OK result touches registrationInfo; any other code keeps the current value. An
     * OK result with no data intent sets it to null. The form fields are not refilled here, so the
     * screen keeps showing what onCreate put in.
     */
    fun onRegistrationResult(result: ActivityResult) {
            if (result.resultCode == Activity.RESULT_OK) {
                val intent = result.data
                registrationInfo = if (intent != null) {
                    // The typed getSerializableExtra overload needs API 33
                    if (Build.VERSION.SDK_INT >= 33) {
                        intent.getSerializableExtra(
                            "INTENT_REGISTRATION_INFO",
                            RegistrationInfo::class.java
                        )
                    } else {
                        // as? yields null instead of throwing when the extra holds some other
                        // Serializable type.
                        intent.getSerializableExtra("INTENT_REGISTRATION_INFO") as? RegistrationInfo
                    }
                } else {
                    null
                }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The typed getSerializableExtra overload needs API 33
        registrationInfo = if (Build.VERSION.SDK_INT >= 33) {
            intent.getSerializableExtra(
                "INTENT_REGISTRATION_INFO",
                RegistrationInfo::class.java
            )
        } else {
            intent.getSerializableExtra("INTENT_REGISTRATION_INFO") as? RegistrationInfo
        }
        // Inflates the layout, sets it as the content view and returns its binding in one step.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_register_address_info)
        mBinding.lifecycleOwner = this
        mBinding.setViewModel(authViewModel)
        ScreenUtils.setupView(this, mBinding.root)
        // Each field is filled from registrationInfo. When registrationInfo or the field is null,
        // the value passes through emptyIfNull. All texts are set before any text watcher is added
        // below, so filling the form fires none of them.
        mBinding.edittextNumber.setText(registrationInfo?.number.emptyIfNull())
        mBinding.edittextBuilding.setText(registrationInfo?.building.emptyIfNull())
        mBinding.edittextStreet.setText(registrationInfo?.street.emptyIfNull())
        mBinding.edittextDistrict.setText(registrationInfo?.district.emptyIfNull())
        mBinding.edittextZipCode.setText(registrationInfo?.zipcode.emptyIfNull())
        mBinding.edittextCity.setText(registrationInfo?.city.emptyIfNull())
        mBinding.edittextState.setText(registrationInfo?.state.emptyIfNull())
        mBinding.autocompleteTextviewCountry.setText(registrationInfo?.country.emptyIfNull())

        ContextBindingHelper.bindInputLayout(mBinding.edittextNumber, mBinding.textInputLayoutNumber)
        ContextBindingHelper.bindInputLayout(mBinding.edittextBuilding, mBinding.textInputLayoutBuilding)
        ContextBindingHelper.bindInputLayout(
            mBinding.edittextStreet,
            mBinding.textInputLayoutStreet
        )
        ContextBindingHelper.bindInputLayout(
            mBinding.edittextDistrict,
            mBinding.textInputLayoutDistrict
        )
        ContextBindingHelper.bindInputLayout(
            mBinding.edittextZipCode,
            mBinding.textInputLayoutZipcode
        )
        ContextBindingHelper.bindInputLayout(
            mBinding.edittextCity,
            mBinding.textInputLayoutCity
        )
        ContextBindingHelper.bindInputLayout(
            mBinding.edittextState,
            mBinding.textInputLayoutCountry
        )

        // One adapter serves the country field. It is built with this activity as its context.
        countryAdapter = AddressAdapter(this)
        mBinding.autocompleteTextviewCountry.setAdapter(countryAdapter)
        // The dropdown also opens on focus, not only through the click handler bound next. The
        // country list therefore appears when the field is reached by keyboard focus as well as by
        // tap.
        mBinding.autocompleteTextviewCountry.setOnFocusChangeListener { _, hasFocus -> if (hasFocus) mBinding.autocompleteTextviewCountry.showDropDown() }

        mBinding.autocompleteTextviewCountry.bindClick(
            ShowCountryDropdownClick(mBinding)
        )

        // Only the country field gets AddressInputValidationWatcher; the other fields each get
        // their own watcher class further down.
        mBinding.autocompleteTextviewCountry.addTextChangedListener(
            AddressInputValidationWatcher(
                mBinding,
                this
            )
        )

        mBinding.buttonNext.bindClick(AddressSaveClickListener(mBinding, this))

        mBinding.imageViewBack.bindClick(RegistrationSubmitListener(mBinding, this))

        // Each edit text gets its own watcher instance bound to this activity; none of them sees
        // the binding directly.
        mBinding.edittextNumber.addTextChangedListener(NumberErrorClearingWatcher(this))
        mBinding.edittextBuilding.addTextChangedListener(BuildingErrorClearingWatcher(this))
        mBinding.edittextStreet.addTextChangedListener(AddressStreetWatcher(this))
        mBinding.edittextDistrict.addTextChangedListener(DistrictWatcher(this))
        mBinding.edittextZipCode.addTextChangedListener(ZipcodeWatcher(this))
        mBinding.edittextCity.addTextChangedListener(CityWatcher(this))
        mBinding.edittextState.addTextChangedListener(StateWatcher(this))

        // The second argument separates the two registrations of the same observer class: 0 here
        // for countryList, 1 below for registrationInfoIsValid.
        authViewModel.countryList.observe(this, RegisterAddressObserver(this, 0))

        authViewModel.registrationInfoIsValid.observe(this, RegisterAddressObserver(this, 1))
        // Requests the countries that countryList then delivers to the observer registered with 0.
        authViewModel.fetchCountryList()
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}

// ViewUtils.linkInputLayout under the name this screen uses.
private fun ContextBindingHelper.bindInputLayout(editText: EditText, layout: TextInputLayout) = linkInputLayout(editText, layout)

// The layout's ids for the views of AuthenticationBinding2's slots.
private val AuthenticationBinding2.edittextNumber get() = phoneEditText
/**
 * Like the line above it, each screen-level name reads a differently named slot of the binding;
 * for example, edittextBuilding returns emailEditText. onCreate uses only the screen-level names.
 */
private val AuthenticationBinding2.edittextBuilding get() = emailEditText
private val AuthenticationBinding2.edittextStreet get() = addressEditText
private val AuthenticationBinding2.edittextDistrict get() = confirmPasswordEditText
private val AuthenticationBinding2.edittextZipCode get() = codeEditText
private val AuthenticationBinding2.edittextCity get() = passwordEditText
private val AuthenticationBinding2.edittextState get() = nameEditText
/**
 * The country field is the binding's autoCompleteTextView, which receives countryAdapter and the
 * dropdown listeners.
 */
private val AuthenticationBinding2.autocompleteTextviewCountry get() = autoCompleteTextView
private val AuthenticationBinding2.textInputLayoutNumber get() = nameLayout
private val AuthenticationBinding2.textInputLayoutBuilding get() = emailLayout
private val AuthenticationBinding2.textInputLayoutStreet get() = codeLayout
private val AuthenticationBinding2.textInputLayoutDistrict get() = phoneLayout
private val AuthenticationBinding2.textInputLayoutZipcode get() = dropdownLayout
private val AuthenticationBinding2.textInputLayoutCity get() = passwordLayout
private val AuthenticationBinding2.textInputLayoutCountry get() = confirmPasswordLayout
/**
 * Next is the binding's loginButton, and the back action is its logoImageView.
 */
private val AuthenticationBinding2.buttonNext get() = loginButton
private val AuthenticationBinding2.imageViewBack get() = logoImageView
