/*
 * Runs the first registration step, which collects first name, last name and birthday, and hands
 * the Next and Exit taps to listener classes that get the binding and this activity. onCreate must
 * run before anything else, because it sets the lateinit mBinding and validator. It stacks several
 * text watchers on each name field. It then subscribes two BasicInfoObserver instances, told apart
 * by index 0 or 1, to the view model's nationality list and validity flag before asking for
 * nationalities and countries. Results from activities started through resultLauncher pass through
 * handleRegistrationResult, which can replace registrationInfo.
 */
package com.rallerix.grgrider.screens.registration

import android.os.Build
import android.os.Bundle
import android.text.InputFilter
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import app.adapter.AddressAdapter
import adapter.InputErrorClearingWatcher
import app.util.bindClick
import app.databinding.AuthenticationBinding
import app.registration.BasicInfoFirstNameWatcher
import app.registration.BasicInfoLastNameWatcher
import registration.BasicInfoNextClickListener
import app.registration.BasicInfoObserver
import app.registration.BirthDateClickListener
import registration.ExitClickListener
import registration.FirstNameInputWatcher
import app.registration.HiltBasicInfoActivity
import registration.LastNameInputWatcher
import app.util.AppUtils
import util.FieldLengthWatcher
import display.ScreenUtils
import com.rallerix.grgrider.R
import com.rallerix.grgrider.viewmodels.AuthenticationViewModel
import com.rallerix.grgrider.viewmodels.RegistrationInfo

class RegisterBasicInfoActivity : HiltBasicInfoActivity() {

    /**
     * Assigned in onCreate by DataBindingUtil.setContentView, so any listener that reads it before
     * then throws UninitializedPropertyAccessException.
     */
    lateinit var mBinding: AuthenticationBinding
    lateinit var validator: AddressAdapter
    /**
     * Created on first access by the viewModels() delegate and scoped to this activity, so it
     * survives configuration changes.
     */
    val viewModel: AuthenticationViewModel by viewModels()
    @JvmField
    var registrationInfo: RegistrationInfo? = RegistrationInfo()
    @JvmField
    val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        this::handleRegistrationResult
    )
    @JvmField
    val defaultState = lazy { AppUtils.buildCalendarConstraints("", true, false) }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_register_basic_info)
        mBinding.lifecycleOwner = this
        mBinding.setViewModel(viewModel)
        ScreenUtils.setupView(this, mBinding.root)
        mBinding.apply {
            // Each field ends up with several watchers added in the order below, and every text
            // change reaches all of them.
            edittextFirstName.addTextChangedListener(InputErrorClearingWatcher(textInputLayoutFirstName))
            edittextLastName.addTextChangedListener(InputErrorClearingWatcher(textInputLayoutLastName))
        }
        validator = AddressAdapter(this)
        mBinding.apply {
            val firstNameInput = this.edittextFirstName
            val firstNameLayout = this.textInputLayoutFirstName
            // maxEms only sets the view's width in ems, and the LengthFilter is what caps the
            // text: pasting 45 characters keeps the first 40.
            firstNameInput.maxEms = 40
            firstNameInput.filters = arrayOf<InputFilter>(
                InputFilter.LengthFilter(40))
            firstNameInput.addTextChangedListener(FieldLengthWatcher(this@RegisterBasicInfoActivity, firstNameLayout))
            val lastNameInput = this.edittextLastName
            val lastNameLayout = this.textInputLayoutLastName
            lastNameInput.maxEms = 40
            lastNameInput.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(40))
            lastNameInput.addTextChangedListener(FieldLengthWatcher(this@RegisterBasicInfoActivity, lastNameLayout))
        }
        mBinding.apply {
            edittextFirstName.addTextChangedListener(FirstNameInputWatcher())
            edittextLastName.addTextChangedListener(LastNameInputWatcher())
            // The birthday field is used as a click target that opens date selection through
            // BirthDateClickListener, not as typed input.
            autocompleteTextviewBirthday.bindClick(BirthDateClickListener(this, this@RegisterBasicInfoActivity))
            buttonNext.bindClick(BasicInfoNextClickListener(this, this@RegisterBasicInfoActivity))
            imageViewExit.bindClick(ExitClickListener(this@RegisterBasicInfoActivity))
        }
        mBinding.edittextFirstName.addTextChangedListener(BasicInfoFirstNameWatcher(this))
        mBinding.edittextLastName.addTextChangedListener(BasicInfoLastNameWatcher(this))
        // The second argument, 0 or 1, is the only thing that tells these two observers apart, so
        // it must match the LiveData each one is attached to.
        viewModel.nationalityList.observe(this, BasicInfoObserver(this, 0))
        viewModel.registrationInfoIsValid.observe(this, BasicInfoObserver(this, 1))
        viewModel.fetchNationalityList()
        viewModel.fetchCountryList()
    }

    @Suppress("DEPRECATION")
    fun handleRegistrationResult(result: ActivityResult) {
        // On any other result code, registrationInfo keeps its previous value. With RESULT_OK it
        // becomes null if the intent is missing, or on older APIs if the extra is not a
        // RegistrationInfo, because the cast is a safe cast.
        if (result.resultCode == RESULT_OK) {
            val data = result.data
            registrationInfo = if (data == null) {
                null
            } else if (Build.VERSION.SDK_INT >= 33) {
                // The typed overload is only available from API 33
                data.getSerializableExtra("INTENT_REGISTRATION_INFO", RegistrationInfo::class.java)
            } else {
                data.getSerializableExtra("INTENT_REGISTRATION_INFO") as? RegistrationInfo
            }
        }
    }

    companion object {
        const val ZERO = 0
    }
}

// The layout's ids for the views of AuthenticationBinding's slots.
private val AuthenticationBinding.edittextFirstName get() = firstNameInput
private val AuthenticationBinding.edittextLastName get() = lastNameInput
private val AuthenticationBinding.textInputLayoutFirstName get() = firstNameLayout
private val AuthenticationBinding.textInputLayoutLastName get() = lastNameLayout
private val AuthenticationBinding.autocompleteTextviewBirthday get() = birthdayInput
private val AuthenticationBinding.buttonNext get() = submitButton
private val AuthenticationBinding.imageViewExit get() = exitImage
