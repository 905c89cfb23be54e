/*
 * Runs the contact step of registration. It reads the RegistrationInfo passed in the launching
 * intent and pre-fills the email, password, confirmation, mobile number and country code fields
 * from it. It seeds countryCode from the same info and links each input to its TextInputLayout.
 * Clicks and text changes go to listener and watcher classes that receive this activity or its
 * binding. Two ContactInfoObserver instances, told apart by index 0 or 1, follow the view model's
 * country code and network response, and the country code request is sent last.
 * setMobileNumberMaxLength lets other code reshape the mobile number field once a country's number
 * length is known.
 */
package com.rallerix.grgrider.screens.registration

import android.os.Build
import android.os.Bundle
import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout
import android.text.InputFilter
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import app.util.bindClick
import views.ViewUtils as ContextBindingHelper
import app.databinding.RegistrationBinding
import app.registration.ContactInfoObserver
import app.registration.ContactInfoSaveClick
import app.registration.ContactInfoSubmitClickListener
import app.registration.CountryCodeWatcher
import app.registration.EmailErrorClearingWatcher
import app.registration.HiltActivityBase
import app.registration.PasswordConfirmationErrorClearingWatcher
import app.registration.PasswordErrorClearingWatcher
import app.registration.PasswordValidationWatcher
import app.registration.ShowCountryCodeDialogClick
import app.util.AppUtils.emptyIfNull
import util.MaxLengthWatcher
import display.ScreenUtils
import com.rallerix.grgrider.R
import com.rallerix.grgrider.network.response.CountryCodeDataNetwork
import com.rallerix.grgrider.viewmodels.AuthenticationViewModel
import com.rallerix.grgrider.viewmodels.RegistrationInfo

/**
 * Takes its starting data from the launching intent and can receive an updated RegistrationInfo
 * back from activities started through resultLauncher.
 */
class RegisterContactInfoActivity : HiltActivityBase() {
    val viewModel: AuthenticationViewModel by viewModels()
    @JvmField
    var registrationInfo: RegistrationInfo? = RegistrationInfo()
    @JvmField
    val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        this::handleRegistrationResult
    )

    /**
     * Must be assigned before any reader runs. onCreate does this from the saved area code fields,
     * passing an empty string as the second argument.
     */
    lateinit var countryCode: CountryCodeDataNetwork
    @JvmField
    var countryCodes: List<CountryCodeDataNetwork> = mutableListOf()
    lateinit var mBinding: RegistrationBinding

    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The typed overload is only available from API 33
        registrationInfo = if (Build.VERSION.SDK_INT >= 33) {
            intent.getSerializableExtra("INTENT_REGISTRATION_INFO", RegistrationInfo::class.java)
        } else {
            intent.getSerializableExtra("INTENT_REGISTRATION_INFO") as? RegistrationInfo
        }
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_register_contact_info)
        mBinding.lifecycleOwner = this
        mBinding.setViewModel(viewModel)
        ScreenUtils.setupView(this, mBinding.root)
        mBinding.apply {
            // With a null registrationInfo, each safe call gives null, which is handed to
            // emptyIfNull before setText.
            edittextEmailAddress.setText(registrationInfo?.emailAddress.emptyIfNull())
            edittextPassword.setText(registrationInfo?.password.emptyIfNull())
            edittextPasswordConfirmation.setText(registrationInfo?.confirmPassword.emptyIfNull())
            textInputEditTextCountryCodeMobileNumber.setText(registrationInfo?.mobileNumber.emptyIfNull())
            textViewCountryCode.setText(registrationInfo?.areaCode.emptyIfNull())

            countryCode = CountryCodeDataNetwork(
                registrationInfo?.areaCodeId,
                "",
                registrationInfo?.length,
                registrationInfo?.areaCode
            )

            // Links each edit text to the layout that shows its error or hint, so later watchers
            // can work through that layout.
            ContextBindingHelper.bindInput(edittextEmailAddress, textInputLayoutEmailAddress)
            ContextBindingHelper.bindInput(edittextPassword, textInputLayoutPassword)
            ContextBindingHelper.bindInput(edittextPasswordConfirmation, textInputLayoutPasswordConfirmation)
            ContextBindingHelper.bindInput(textInputEditTextCountryCodeMobileNumber, textInputLayoutCountryCodeMobileNumber)
        }
        mBinding.apply {
            textViewCountryCode.bindClick(ShowCountryCodeDialogClick(this@RegisterContactInfoActivity))
            buttonNext.bindClick(ContactInfoSubmitClickListener(this, this@RegisterContactInfoActivity))
            imageViewBack.bindClick(ContactInfoSaveClick(this@RegisterContactInfoActivity))
            // The password field gets two watchers: this one, which receives the activity, and
            // PasswordErrorClearingWatcher below, which receives the binding.
            edittextPassword.addTextChangedListener(PasswordValidationWatcher(this@RegisterContactInfoActivity))
            mBinding.edittextEmailAddress.addTextChangedListener(EmailErrorClearingWatcher(this))
            mBinding.edittextPassword.addTextChangedListener(PasswordErrorClearingWatcher(this))
            mBinding.edittextPasswordConfirmation.addTextChangedListener(PasswordConfirmationErrorClearingWatcher(this))
            mBinding.textInputEditTextCountryCodeMobileNumber.addTextChangedListener(CountryCodeWatcher(this))
        }
        // Observers are attached before getCountryCodes is called, and index 0 or 1 must match the
        // LiveData each observer follows.
        viewModel.countryCode.observe(this, ContactInfoObserver(this, 0))
        viewModel.networkResponse.observe(this, ContactInfoObserver(this, 1))
        viewModel.getCountryCodes()
    }

    @Suppress("DEPRECATION")
    fun handleRegistrationResult(result: ActivityResult) {
        // Uses the same extra key as onCreate. If the result code is not RESULT_OK, the current
        // info is kept. If the code is RESULT_OK with no data, the info becomes null.
        if (result.resultCode == RESULT_OK) {
            val data = result.data
            registrationInfo = if (data == null) {
                null
            } else if (Build.VERSION.SDK_INT >= 33) {
                data.getSerializableExtra("INTENT_REGISTRATION_INFO", RegistrationInfo::class.java)
            } else {
                data.getSerializableExtra("INTENT_REGISTRATION_INFO") as? RegistrationInfo
            }
        }
    }

    /**
     * For a length of 10, the filter drops any typed or pasted characters past the tenth. maxEms
     * only changes the field's width.
     */
    fun setMobileNumberMaxLength(length: Int) {
        mBinding.apply {
            textInputEditTextCountryCodeMobileNumber.maxEms = length
            // Assigning filters replaces any earlier filter, so only the latest length applies to
            // input.
            textInputEditTextCountryCodeMobileNumber.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(length))
            val mobileNumberInput = textInputEditTextCountryCodeMobileNumber
            // Each call adds another MaxLengthWatcher, and watchers from earlier calls stay
            // attached with their own lengths.
            mobileNumberInput.addTextChangedListener(
                MaxLengthWatcher(this@RegisterContactInfoActivity, null, length, mobileNumberInput, true)
            )
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}

// ViewUtils.linkInputLayout under the name this screen uses.
private fun ContextBindingHelper.bindInput(editText: EditText, layout: TextInputLayout) = linkInputLayout(editText, layout)

// The layout's ids for the views of RegistrationBinding's slots.
private val RegistrationBinding.buttonNext get() = registerButton
/**
 * This back image is the target of ContactInfoSaveClick in onCreate.
 */
private val RegistrationBinding.imageViewBack get() = imageView
