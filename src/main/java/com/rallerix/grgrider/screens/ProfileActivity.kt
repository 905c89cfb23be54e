/*
 * Edits a form of first name, last name, country code and mobile number, bound to
 * AuthenticationViewModel. onCreate wires the layout, length limits, text watchers, click handlers
 * and six LiveData observers, most of them helper objects given this activity. onResume then
 * requests the profile and the country codes, whose results reach those observers. System back
 * presses go to BackPressAction, and the toolbar arrow goes through the same dispatcher.
 * saveProfile chooses between a discard dialog and finishing, applyMobileNumberLimit caps the
 * number field, and onAccountDeleted calls logout and restarts at LoginActivity.
 */
package com.rallerix.grgrider.screens

import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import app.databinding.VehicleFormBinding2
import app.callbacks.CallbackDispatcher
import com.rallerix.grgrider.R
import com.rallerix.grgrider.network.response.CountryCodeDataNetwork
import com.rallerix.grgrider.viewmodels.AuthenticationViewModel
import com.google.android.material.dialog.MaterialAlertDialogBuilder as AlertDialogBuilder
import display.ScreenUtils
import app.util.bindClick as setOnClickAction
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback as addBackPressAction
import com.rallerix.grgrider.utilities.helpers.SharedPrefs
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

class ProfileActivity : ProfileBaseActivity() {
    companion object {
        const val DEFAULT_VALUE = 0
    }
    lateinit var binding: VehicleFormBinding2
    /**
     * Private alias for binding: reads and writes go straight to the public lateinit field, so
     * touching either before setContentView in onCreate throws
     * UninitializedPropertyAccessException.
     */
    private var mBinding get() = binding; set(value) { binding = value }
    val viewModel: AuthenticationViewModel by viewModels()
    @JvmField var pendingUpdate = false
    lateinit var sharedPrefs: SharedPrefs
    @JvmField var countryCodes = mutableListOf<CountryCodeDataNetwork>()
    /**
     * Must be non-null by the time saveProfile runs, which dereferences it with !! for its id and
     * area code.
     */
    @JvmField var selectedCountryCode: CountryCodeDataNetwork? = null
    @JvmField var mobileNumberPrefix = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_profile)
        mBinding.lifecycleOwner = this
        mBinding.setViewModel(viewModel)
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
        onBackPressedDispatcher.addBackPressAction(
            this,
            onBackPressed = BackPressAction(this) as OnBackPressedCallback.() -> Unit
        )
        // maxEms sets the width in ems, while LengthFilter caps input at 40 characters and cuts
        // longer pastes; the last-name field repeats both.
        mBinding.textInputEditTextFirstName.maxEms = 40
        mBinding.textInputEditTextFirstName.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(40))
        // Each name field ends up with two watchers, this one tied to its layout and a name
        // watcher added further down; both run on every edit.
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
        // Clicks on toolbar menu items go to CallbackDispatcher with tag 3.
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

        // userProfileModel gets two observers, tags 2 and 4, so each profile value reaches both.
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
        // Passes the raw field texts, the selected code's id as a string and its area code with a
        // plus sign, so area code 44 becomes "+44"; true shows the dialog, false closes the screen
        // at once.
        if (viewModel.discardChanges(mBinding.textInputEditTextFirstName.text.toString(),
                mBinding.textInputEditTextLastName.text.toString(),
                mBinding.textInputEditTextCountryCodeMobileNumber.text.toString(),
                selectedCountryCode!!.id.toString(),
                "+${selectedCountryCode!!.areaCode}")) {
            val dialog = AlertDialogBuilder(this)
            dialog.setTitle("Discard Changes?")
            dialog.setMessage("Are you sure you want to exit and discard your changes?")

            // Yes goes to DialogClickListener with tag 1; Cancel goes to DismissDialogListener
            // with tag 0.
            dialog.setPositiveButton("Yes", DialogClickListener(this, 1))
            dialog.setNegativeButton("Cancel", DismissDialogListener(0))
            dialog.show()
        } else {
            finish()
        }

    }

    override fun onResume() {
        super.onResume()
        // Both requests repeat on every resume, so coming back from another screen reloads the
        // profile and the code list.
        viewModel.getProfile()
        viewModel.getCountryCodes()
    }

    // Runs 1 s after the account is deleted: forgets the rider and starts over at Login.
    fun onAccountDeleted() {
        // finishAffinity closes this activity and those below it in the task, so Back from
        // LoginActivity cannot return to the earlier screens.
        viewModel.logout()
        startActivity(Intent(this, LoginActivity::class.java))
        finishAffinity()
    }

    /**
     * Setting filters replaces the whole array, so only the new LengthFilter stays, but watchers
     * accumulate: calling this with 10 and then with 12 leaves both MaxLengthWatchers attached.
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

// The binding's fields under the names of the layout's views (activity_profile).
private val VehicleFormBinding2.constraintLayoutContent get() = footerLayout
private val VehicleFormBinding2.scrollViewContainer get() = scrollContainer
/**
 * The pairings cross: the first-name input is brandInput but its layout is modelLayout, and the
 * last-name layout is brandLayout; the ClearErrorWatchers above use these.
 */
private val VehicleFormBinding2.textInputEditTextFirstName get() = brandInput
private val VehicleFormBinding2.textInputLayoutFirstName get() = modelLayout
private val VehicleFormBinding2.textInputEditTextLastName get() = colorInput
private val VehicleFormBinding2.textInputLayoutLastName get() = brandLayout
private val VehicleFormBinding2.textViewCountryCode get() = titleView
private val VehicleFormBinding2.buttonUpdate get() = submitButton
/**
 * The mobile number field is modelInput; applyMobileNumberLimit and saveProfile both read it.
 */
private val VehicleFormBinding2.textInputEditTextCountryCodeMobileNumber get() = modelInput
