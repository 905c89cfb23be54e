package com.rallerix.grgrider.screens.registration

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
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
import com.google.android.material.datepicker.f_2
import com.google.protobuf.a1_2
import com.rallerix.grgrider.R
import com.rallerix.grgrider.viewmodels.AuthenticationViewModel
import com.rallerix.grgrider.viewmodels.RegistrationInfo
import extensions.ViewClickBinder
import helpers.ContextBindingHelper

/**
 * Registration step for the address fields. It is prefilled from the RegistrationInfo passed in
 * the intent.
 */
class RegisterAddressInfoActivity : HiltAddressInfoActivity() {
    private lateinit var mBinding: AuthenticationBinding2
    private lateinit var countryAdapter: AddressAdapter
    private val authViewModel: AuthenticationViewModel by viewModels()
    /**
     * onCreate overwrites this value. It becomes null when the extra is missing or holds another
     * type.
     */
    private var registrationInfo: RegistrationInfo? = RegistrationInfo()
    /**
     * The launcher is registered during construction because registerForActivityResult must be
     * called before the activity reaches STARTED. Only RESULT_OK changes registrationInfo, and an
     * OK result without data sets it to null.
     */
    private val registrationLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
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
                        // The as? cast gives null instead of throwing when the extra is of another
                        // type.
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
        // The layout must be inflated before any mBinding access below, since the field is
        // lateinit.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_register_address_info)
        mBinding.lifecycleOwner = this
        mBinding.viewModel = authViewModel
        a1_2.p(this, mBinding.root)
        mBinding.edittextNumber.setText(registrationInfo?.number.toString())
        mBinding.edittextBuilding.setText(registrationInfo?.building.toString())
        mBinding.edittextStreet.setText(registrationInfo?.street.toString())
        mBinding.edittextDistrict.setText(registrationInfo?.district.toString())
        mBinding.edittextZipCode.setText(registrationInfo?.zipcode.toString())
        mBinding.edittextCity.setText(registrationInfo?.city.toString())
        mBinding.edittextState.setText(registrationInfo?.state.toString())
        mBinding.autocompleteTextviewCountry.setText(registrationInfo?.country.toString())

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

        // The adapter is kept in a field so it is not recreated on later use of the country
        // dropdown.
        countryAdapter = AddressAdapter(this)
        mBinding.autocompleteTextviewCountry.setAdapter(countryAdapter)
        mBinding.autocompleteTextviewCountry.setOnFocusChangeListener(f_2(mBinding, 4))

        ViewClickBinder.bind(
            mBinding.autocompleteTextviewCountry,
            ShowCountryDropdownClick(mBinding)
        )

        // This watcher is added after the country text is prefilled, so the prefill does not
        // trigger it.
        mBinding.autocompleteTextviewCountry.addTextChangedListener(
            AddressInputValidationWatcher(
                mBinding,
                this
            )
        )

        ViewClickBinder.bind(mBinding.buttonNext, AddressSaveClickListener(mBinding, this))

        ViewClickBinder.bind(mBinding.imageViewBack, RegistrationSubmitListener(mBinding, this))

        // These watchers are attached only after the setText calls above, so the prefilled values
        // do not fire them. Moving them earlier would run them once per field on startup.
        mBinding.edittextNumber.addTextChangedListener(NumberErrorClearingWatcher(this))
        mBinding.edittextBuilding.addTextChangedListener(BuildingErrorClearingWatcher(this))
        mBinding.edittextStreet.addTextChangedListener(AddressStreetWatcher(this))
        mBinding.edittextDistrict.addTextChangedListener(DistrictWatcher(this))
        mBinding.edittextZipCode.addTextChangedListener(ZipcodeWatcher(this))
        mBinding.edittextCity.addTextChangedListener(CityWatcher(this))
        mBinding.edittextState.addTextChangedListener(StateWatcher(this))

        // The same observer class serves both LiveData streams, and the integer tells them apart.
        // Keep each number paired with its stream. Both observers are tied to this activity's
        // lifecycle.
        authViewModel.countryList.observe(this, RegisterAddressObserver(this, 0))

        authViewModel.registrationInfoIsValid.observe(this, RegisterAddressObserver(this, 1))
    }

    companion object {
        private const val DEFAULT_VALUE = 0
    }
}
