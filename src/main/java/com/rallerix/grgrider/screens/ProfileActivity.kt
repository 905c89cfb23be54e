package com.rallerix.grgrider.screens

import android.os.Bundle
import android.text.InputFilter
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import app.databinding.VehicleFormBinding2
import app.callbacks.CallbackDispatcher
import com.rallerix.grgrider.R
import com.rallerix.grgrider.network.response.CountryCodeDataNetwork
import com.rallerix.grgrider.viewmodels.AuthenticationViewModel
import dialogs.AlertDialogBuilder
import display.ScreenUtils
import extensions.setOnClickAction
import navigation.addBackPressAction
import preferences.PreferenceStore
import app.callbacks2.BackPressAction
import app.callbacks2.CountryCodeDialogHandler
import app.callbacks2.DialogClickListener
import app.callbacks2.DismissDialogListener
import app.callbacks2.FirstNameWatcher
import app.callbacks2.LastNameWatcher
import app.callbacks2.MobileNumberWatcher
import app.callbacks2.ProfileActivityObserver
import app.callbacks2.ProfileBaseActivity
import app.callbacks2.ProfileUpdateClickHandler
import util.ClearErrorWatcher
import util.MaxLengthWatcher

/**
 * Profile edit form: names, country code with mobile number, update and delete. Results arrive
 * through ProfileActivityObserver, told apart by index.
 */
class ProfileActivity : ProfileBaseActivity() {
    private lateinit var mBinding: VehicleFormBinding2
    private val viewModel: AuthenticationViewModel by viewModels()
    var pendingUpdate = false
    var legacyBinding: PreferenceStore? = null
    var countryCodes = mutableListOf<CountryCodeDataNetwork>()
    var selectedCountryCode: CountryCodeDataNetwork? = null
    var mobileNumberPrefix = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_profile)
        mBinding.lifecycleOwner = this
        mBinding.viewModel = viewModel
        val mainlayout70 = mBinding.root
        ScreenUtils.setupView(
            this,
            mainlayout70
        )
        val contentLayout = mBinding.constraintLayoutContent
        ScreenUtils.setupView(
            this,
            contentLayout
        )
        val activityContainer = mBinding.scrollViewContainer
        ScreenUtils.setupView(
            this,
            activityContainer
        )
        // Back presses go to BackPressAction instead of closing the screen directly.
        onBackPressedDispatcher.addBackPressAction(
            this,
            BackPressAction(this)
        )
        // The LengthFilter stops typing or pasting past 40 characters. maxEms only limits the
        // field's width.
        mBinding.textInputEditTextFirstName.maxEms = 40
        mBinding.textInputEditTextFirstName.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(40))
        // Each name field gets two watchers: this one clears the layout's error, and a second one
        // is added further down.
        mBinding.textInputEditTextFirstName.addTextChangedListener(
            ClearErrorWatcher(
                this,
                mBinding.textInputLayoutFirstName
            )
        )
        mBinding.textInputEditTextLastName.maxEms = 40
        mBinding.textInputEditTextLastName.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(40))
        mBinding.textInputEditTextLastName.addTextChangedListener(
            ClearErrorWatcher(
                this,
                mBinding.textInputLayoutLastName
            )
        )
        mBinding.toolbar.setOnMenuItemClickListener(
            CallbackDispatcher(
                this,
                3
            )
        )
        mBinding.textViewCountryCode.setOnClickAction(CountryCodeDialogHandler(this))
        mBinding.buttonUpdate.setOnClickAction(ProfileUpdateClickHandler(this))
        mBinding.toolbar.setNavigationOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        mBinding.textInputEditTextFirstName.addTextChangedListener(FirstNameWatcher(this))
        mBinding.textInputEditTextLastName.addTextChangedListener(LastNameWatcher(this))
        mBinding.textInputEditTextCountryCodeMobileNumber.addTextChangedListener(MobileNumberWatcher(this))
        viewModel.errorMessage.observe(
            this,
            ProfileActivityObserver(
                this,
                0
            )
        )
        viewModel.countryCode.observe(
            this,
            ProfileActivityObserver(
                this,
                1
            )
        )

        // userProfileModel is observed twice, with indexes 2 and 4. Both observers run on every
        // update.
        viewModel.userProfileModel.observe(
            this,
            ProfileActivityObserver(
                this,
                2
            )
        )

        viewModel.profileStatusModel.observe(
            this,
            ProfileActivityObserver(
                this,
                3
            )
        )
        viewModel.userProfileModel.observe(
            this,
            ProfileActivityObserver(
                this,
                4
            )
        )

        viewModel.onDeleteResponse.observe(
            this,
            ProfileActivityObserver(
                this,
                5
            )
        )
    }

    // Asks before leaving when the form differs from the saved profile
    fun saveProfile() {
        // selectedCountryCode must be set before this runs, or the !! throws. The area code is
        // sent with a leading plus, e.g. 44 becomes "+44".
        if (viewModel.discardChanges(mBinding.textInputEditTextFirstName.text.toString(),
                mBinding.textInputEditTextLastName.text.toString(),
                mBinding.textInputEditTextCountryCodeMobileNumber.text.toString(),
                selectedCountryCode!!.id.toString(),
                "+${selectedCountryCode!!.areaCode}")) {
            val dialog = AlertDialogBuilder(this)
            dialog.setTitle("Discard Changes?")
            dialog.setMessage("Are you sure you want to exit and discard your changes?")

            // "Yes" is handled by DialogClickListener with code 1. "Cancel" only closes the dialog
            // and keeps the screen open.
            dialog.setPositiveButton("Yes", DialogClickListener(this, 1))
            dialog.setNegativeButton("Cancel", DismissDialogListener(0))
            dialog.show()
        } else {
            // Nothing to discard, so the screen closes without asking.
            finish()
        }

    }

    override fun onResume() {
        super.onResume()
        // Profile and country codes are reloaded on every resume.
        viewModel.getProfile()
        viewModel.getCountryCodes()
    }

    /**
     * Caps the mobile number at maxLength characters. With 10, an eleventh digit is rejected by
     * the filter, and each call also attaches a MaxLengthWatcher.
     */
    fun applyMobileNumberLimit(maxLength: Int) {
        mBinding.textInputEditTextCountryCodeMobileNumber.maxEms = maxLength
        mBinding.textInputEditTextCountryCodeMobileNumber.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength))
        mBinding.textInputEditTextCountryCodeMobileNumber.addTextChangedListener(
            MaxLengthWatcher(
                this, null, maxLength, mBinding.textInputEditTextCountryCodeMobileNumber, true
            )
        )
    }
}
