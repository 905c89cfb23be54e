/*
 * Backs the sign-in, sign-up, password, profile and address screens: each public method either
 * starts a repository call in viewModelScope or first checks user input with FormValidator. Checks
 * write a message into a per-field error LiveData, or null to clear it, and only start the
 * repository call when every check passes. Results never come back as return values; they arrive
 * through the repository LiveData this class re-exposes. The step validators all write the shared
 * registrationInfoIsValid flag, so it reflects whichever one ran last, and onValidateContactInfo
 * ends by calling checkEmail instead of setting that flag.
 */
package com.rallerix.grgrider.viewmodels

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.adapter.AddressAdapter
import app.network.NetworkErrorModel
import app.network.NetworkResponse
import app.repository.coroutines.getCountryList
import app.repository.coroutines.getNationalityList
import app.repository.coroutines.getProfile
import app.repository.coroutines.onLogin
import app.repository.coroutines.onSubmitApplication
import app.repository.coroutines.updateAddress
import app.repository.coroutines.updateDeviceId
import com.rallerix.grgrider.repositories.AuthenticationRepository
import com.rallerix.grgrider.domains.AddressDataModel
import com.rallerix.grgrider.domains.AddressStatusModel
import com.rallerix.grgrider.domains.ForgotPasswordModel
import com.rallerix.grgrider.domains.ProfileDataModel
import com.rallerix.grgrider.domains.ProfileModel
import com.rallerix.grgrider.domains.ProfileStatusModel
import com.rallerix.grgrider.network.response.CountryCodeDataNetwork
import com.rallerix.grgrider.network.response.CountryCodeNetwork
import kotlinx.coroutines.launch

class AuthenticationViewModel(
    private val repository: AuthenticationRepository
) : ViewModel() {
    /**
     * These properties hand out the repository's own LiveData instances, so observers see whatever
     * the repository posts, including results of calls started by other screens that share the
     * repository.
     */
    val isLoading: LiveData<Boolean> = repository.isLoading
    val networkResponse: LiveData<NetworkResponse> = repository.networkResponse
    val onDeleteResponse: LiveData<NetworkResponse> = repository.signupResult
    val errorMessage: LiveData<NetworkErrorModel> = repository.statusResult
    val loginStatus: LiveData<ProfileModel> = repository.profile
    val logoutSuccess: LiveData<Boolean> = repository.logoutSuccess
    val forgotPasswordModel: LiveData<ForgotPasswordModel> = repository.forgotPasswordResult
    /**
     * nationalityList is backed by repository.addressesLive and countryList by
     * repository.profilesLive; observe those repository fields when tracing where the lists are
     * filled.
     */
    val nationalityList: LiveData<List<String>> = repository.addressesLive
    val countryList: LiveData<List<String>> = repository.profilesLive
    val countryCode: LiveData<CountryCodeNetwork> = repository.countryCode
    val userProfileModel: LiveData<ProfileDataModel> = repository.profileData
    val profileStatusModel: LiveData<ProfileStatusModel> = repository.profileStatus
    val userAddressModel: LiveData<AddressDataModel> = repository.addressData
    val addressStatusModel: LiveData<AddressStatusModel> = repository.addressStatus

    /**
     * For every error field, null means no error and a string is the message to show.
     * emailErrorLiveData and passwordErrorLiveData are shared by login, forgot-password,
     * contact-info and change-password, so the last method called decides their content.
     */
    val emailErrorLiveData = MutableLiveData<String?>()
    val passwordErrorLiveData = MutableLiveData<String?>()
    val currentPasswordErrorLiveData = MutableLiveData<String?>()
     val confirmPasswordErrorLiveData = MutableLiveData<String?>()
    val changePasswordErrorLiveData = MutableLiveData<String?>()
    val firstNameErrorLiveData = MutableLiveData<String?>()
    val lastNameErrorLiveData = MutableLiveData<String?>()
    val birthDateErrorLiveData = MutableLiveData<String?>()
    val mobileNumberErrorLiveData = MutableLiveData<String?>()
    val nationalityErrorLiveData = MutableLiveData<String?>()


    // Address info
    val isError = MutableLiveData(false)
    /**
     * The address error fields are written both by onValidateAddressInfo and by updateAddress,
     * with the same messages for the same conditions.
     */
    val numberErrorLiveData = MutableLiveData<String?>()
    val buildingErrorLiveData = MutableLiveData<String?>()
    val streetErrorLiveData = MutableLiveData<String?>()
    val districtErrorLiveData = MutableLiveData<String?>()
    val zipcodeErrorLiveData = MutableLiveData<String?>()
    val cityErrorLiveData = MutableLiveData<String?>()
    val stateErrorLiveData = MutableLiveData<String?>()
    val countryErrorLiveData = MutableLiveData<String?>()

    /**
     * Written only by onValidateDocumentsInfo; the four attachment fields use "Required
     * Attachment" where the text fields use "Required field".
     */
    val licenseIdErrorLiveData = MutableLiveData<String?>()
    val plateNumberErrorLiveData = MutableLiveData<String?>()
    val modelErrorLiveData = MutableLiveData<String?>()
    val brandErrorLiveData = MutableLiveData<String?>()
    val colorErrorLiveData = MutableLiveData<String?>()
    val licenseIdAttachErrorLiveData = MutableLiveData<String?>()
    val officialReceiptAttachErrorLiveData = MutableLiveData<String?>()
    val certificateRegistrationAttachErrorLiveData = MutableLiveData<String?>()
    val vaccinationCardAttachErrorLiveData = MutableLiveData<String?>()

    // Profile info
    val firstName = MutableLiveData<String?>()
    /**
     * These profile values are filled by setAccountInfo and read back by discardChanges to tell
     * whether the user edited anything.
     */
    val lastName = MutableLiveData<String?>()
    val birthDay = MutableLiveData<String?>()
    val mobileNumber = MutableLiveData<String?>()
    /**
     * Unlike the other profile values these start as "" rather than null, and setAccountInfo
     * stores the area code with a leading "+".
     */
    val areaCode = MutableLiveData("")
    val areaCodeId = MutableLiveData("")

    /**
     * Set by onValidateAddressInfo, onValidateBasicInfo and onValidateDocumentsInfo, each
     * overwriting the previous result; none of them submit anything.
     */
    val registrationInfoIsValid =
        MutableLiveData(false)

    /**
     * Starts with all four requirement lines. validateValidPassword rewrites it as the user types,
     * and the password error branches in changePassword and onValidateContactInfo blank it so the
     * helper and the error are not shown together.
     */
    val passwordHelperText: MutableLiveData<String?> =
        MutableLiveData("Has 8 characters\nHas capital letter\nHas number\nHas special character")

    /**
     * Sets both error fields on every call, so an empty email and an empty password are reported
     * at the same time. The login request is started only when both validator results are true.
     */
    fun onLogin(
        email: String?,
        password: String?,
        rememberMe: Boolean = false
    ) {
        val isEmailValid = FormValidator.validateEmail(email)
        val isPasswordValid = FormValidator.validateField(password)

        // Emptiness is tested before validity so an empty field gets the "Please input" message
        // rather than "Invalid".
        if (email.isNullOrEmpty()) {
            emailErrorLiveData.value = "Please input your email"
        } else if (!isEmailValid) {
            emailErrorLiveData.value = "Invalid email"
        } else {
            emailErrorLiveData.value = null
        }

        if (password.isNullOrEmpty()) {
            passwordErrorLiveData.value = "Please input your password"
        } else if (!isPasswordValid) {
            passwordErrorLiveData.value = "Invalid password"
        } else {
            passwordErrorLiveData.value = null
        }

        // The !! assertions below hold only if both validators return false for null input.
        if (
            isEmailValid && isPasswordValid
        ) {
            val loginInfo = LoginInfo(email!!, password!!)
            onLogin(loginInfo, rememberMe)
        }
    }

    /**
     * Starts the fetch without waiting; the result is expected through the re-exposed repository
     * LiveData.
     */
    fun fetchCountryList() {
        viewModelScope.launch {
            repository.getCountryList()
        }
    }

    fun fetchNationalityList() {
        viewModelScope.launch {
            repository.getNationalityList()
        }
    }

    /**
     * Runs in viewModelScope, so the request is cancelled if the ViewModel is cleared before it
     * completes.
     */
    private fun onLogin(loginInfo: LoginInfo, rememberMe: Boolean) {
        viewModelScope.launch {
            repository.onLogin(loginInfo, rememberMe)
        }
    }

    /**
     * Validates the current, new and confirm passwords, writing a message or null into each error
     * field, then starts the change request only when the new password is valid and both entries
     * match.
     */
    fun changePassword(currentPassword: String, password: String, changePassword: String) {
        val isCurrentPasswordValid = FormValidator.validatePassword(currentPassword)
        val isPasswordValid = FormValidator.validatePassword(password)
        val isConfirmPasswordValid = FormValidator.validatePassword(changePassword)
        val isPasswordMatch = (password == changePassword)

        if (currentPassword.isEmpty()) {
            currentPasswordErrorLiveData.value = "Please input your current password"
        } else if (!isCurrentPasswordValid) {
            currentPasswordErrorLiveData.value = "Invalid current password"
        } else {
            currentPasswordErrorLiveData.value = null
        }

        // On either error the helper text is blanked; on success it is left as
        // validateValidPassword last set it.
        if (password.isEmpty()) {
            passwordErrorLiveData.value = "Please input your new password"
            passwordHelperText.value = ""
        } else if (!isPasswordValid) {
            passwordErrorLiveData.value = "Invalid password. At least 8 characters, at least one uppercase letter, one lowercase letter, one digit, and one special character."
            passwordHelperText.value = ""
        } else {
            passwordErrorLiveData.value = null
        }

        // The confirm error is first set from emptiness alone, then overwritten below when both
        // fields have text. For example, "Abc!2345" and "Abc!2346" end with "Please enter the same
        // password as above".
        if (changePassword.isEmpty()) {
            changePasswordErrorLiveData.value = "Please confirm your password"
        } else {
            changePasswordErrorLiveData.value = null
        }

        if (password.isNotEmpty() && changePassword.isNotEmpty()) {
            if (changePassword != password) {
                changePasswordErrorLiveData.value = "Please enter the same password as above"
            } else {
                changePasswordErrorLiveData.value = null
            }
        }

        // The confirm field's validity need not be checked here: when the two strings are equal,
        // it matches isPasswordValid. The current password need only be given; the server checks it.
        if (currentPassword.isNotEmpty() && isPasswordValid && isPasswordMatch) {
            viewModelScope.launch {
                repository.changePassword(currentPassword, password, changePassword)
            }
        }
    }

    /**
     * Called by onValidateContactInfo once every contact field passes; the outcome arrives through
     * repository LiveData, and displayEmailError can then push a message into the email field.
     */
    fun checkEmail(email: String) {
        viewModelScope.launch {
            repository.checkEmail(email)
        }
    }

    fun deleteAccount() {
        viewModelScope.launch {
            repository.deleteAccount()
        }
    }

    /**
     * Returns true when any stored profile value differs from the given one. A value never set is
     * null and differs from any string, and areaCode holds "+1" after setAccountInfo, so passing
     * "1" counts as a change. Values posted by setAccountInfo only become visible here after the
     * main thread has run the posted update.
     */
    fun discardChanges(
        userFirstName: String,
        userLastName: String,
        userMobileNumber: String,
        userAreaCodeId: String,
        userAreaCode: String
    ): Boolean {
        return (this.firstName.value != userFirstName || this.lastName.value != userLastName || this.mobileNumber.value != userMobileNumber || this.areaCodeId.value != userAreaCodeId || this.areaCode.value != userAreaCode)
    }

    /**
     * Lets callers write an arbitrary message into the same email field the validators use, for
     * example after a server response.
     */
    fun displayEmailError(message: String) {
        emailErrorLiveData.value = message
    }

    /**
     * Uses a longer prompt than login for an empty email but the same "Invalid email" text; the
     * request is sent only when validateEmail passes.
     */
    fun forgotPassword(email: String) {
        val isEmailValid = FormValidator.validateEmail(email)

        if (email.isEmpty()) {
            emailErrorLiveData.value = "Please enter your registered email address, and we'll quickly get you back online."
        } else if (!isEmailValid) {
            emailErrorLiveData.value = "Invalid email"
        } else {
            emailErrorLiveData.value = null
        }

        if (isEmailValid) {
            viewModelScope.launch {
                repository.forgotPassword(email)
            }
        }
    }

    fun getAddress() {
        viewModelScope.launch {
            repository.getAddress()
        }
    }

    fun getCountryCodes() {
        viewModelScope.launch {
            repository.getCountryCodes()
        }
    }

    fun getProfile() {
        viewModelScope.launch {
            repository.getProfile()
        }
    }

    fun logout() {
        viewModelScope.launch {
            repository.logout()
        }
    }

    /**
     * The context is passed to the repository after the application data, in reverse of this
     * method's parameter order.
     */
    fun onSubmitApplication(context: Context, applicationInfo: RegistrationInfo) {
        viewModelScope.launch {
            repository.onSubmitApplication(applicationInfo,context)
        }
    }

    /**
     * Validates every address field for the registration step and stores the combined result in
     * registrationInfoIsValid without sending anything. The country must both pass validateField
     * and be accepted by adapter.isValidCountry on its trimmed text.
     */
    fun onValidateAddressInfo(
        number: String?,
        building: String?,
        street: String?,
        district: String?,
        zipCode: String?,
        city: String?,
        state: String?,
        country: String?,
        adapter: AddressAdapter
    ) {

        val isNumberValid = FormValidator.validateField(number)
        val isBuildingValid = FormValidator.validateField(building)
        val isStreetValid = FormValidator.validateField(street)
        val isDistrictValid = FormValidator.validateField(district)
        val isZipCodeValid = FormValidator.validateField(zipCode)
        val isCityValid = FormValidator.validateField(city)
        val isStateValid = FormValidator.validateField(state)
        val isCountryValid = FormValidator.validateField(country)
        // For a null country, toString() yields the text "null", so the adapter check runs on that
        // string; the message shown is still decided by isCountryValid first.
        val inputCountry = country.toString().trim()
        val valid = adapter.isValidCountry(inputCountry)

        if (!isNumberValid) {
            numberErrorLiveData.value = "Required field"
        } else {
            numberErrorLiveData.value = null
        }

        if (!isBuildingValid) {
            buildingErrorLiveData.value = "Required field"
        } else {
            buildingErrorLiveData.value = null
        }

        if (!isStreetValid) {
            streetErrorLiveData.value = "Required field"
        } else {
            streetErrorLiveData.value = null
        }

        if (!isDistrictValid) {
            districtErrorLiveData.value = "Required field"
        } else {
            districtErrorLiveData.value = null
        }

        if (!isZipCodeValid) {
            zipcodeErrorLiveData.value = "Required field"
        } else {
            zipcodeErrorLiveData.value = null
        }

        if (!isCityValid) {
            cityErrorLiveData.value = "Required field"
        } else {
            cityErrorLiveData.value = null
        }

        if (!isStateValid) {
            stateErrorLiveData.value = "Required field"
        } else {
            stateErrorLiveData.value = null
        }

        // "Required field" takes priority over "Invalid input", so a blank country never shows the
        // adapter's verdict.
        if (!isCountryValid) {
            countryErrorLiveData.value = "Required field"
        } else if (!valid) {
            countryErrorLiveData.value = "Invalid input"
        } else {
            countryErrorLiveData.value = null
        }

        // All nine checks must hold, the adapter check included; one failure leaves
        // registrationInfoIsValid false.
        val isValid = (isNumberValid && isBuildingValid && isStreetValid && isDistrictValid && isZipCodeValid
                && isCityValid && isStateValid && isCountryValid && valid)
        registrationInfoIsValid.value = isValid
    }

    /**
     * Sets the first- and last-name errors and writes their combined result to
     * registrationInfoIsValid; the birthday and country values computed here do not feed into
     * either.
     */
    fun onValidateBasicInfo(
        firstName: String?,
        lastName: String?,
        birthDay: String?,
        country: String?,
        adapter: AddressAdapter
    ) {

        val isFirstNameValid = FormValidator.validateField(firstName)
        val isLastNameValid = FormValidator.validateField(lastName)
        val isBirthDateValid = FormValidator.validateField(birthDay)
        val inputCountry = country.toString().trim()
        val valid = adapter.isValidCountry(inputCountry)

        if (!isFirstNameValid) {
            firstNameErrorLiveData.value = "Required field"
        } else {
            firstNameErrorLiveData.value = null
        }

        if (!isLastNameValid) {
            lastNameErrorLiveData.value = "Required field"
        } else {
            lastNameErrorLiveData.value = null
        }

        val isValid = (isFirstNameValid && isLastNameValid)
        registrationInfoIsValid.value = isValid
    }

    /**
     * Validates email, password, confirmation and mobile number, then calls checkEmail when
     * everything passes instead of setting registrationInfoIsValid. The mobile check compares the
     * entered character count with the country's expected length parsed by toInt(), and needs
     * non-null mobileNumber, countryCode and countryCode.length because of the !! assertions.
     */
    fun onValidateContactInfo(
        email: String?,
        password: String?,
        confirmPassword: String?,
        mobileNumber: String?,
        countryCode: CountryCodeDataNetwork?
    ) {
        val isEmailValid = FormValidator.validateEmail(email)
        val isMobileNumberValid = FormValidator.validMobileNumber(mobileNumber!!.length, countryCode?.length!!.toInt())
        val isPasswordValid = FormValidator.validatePassword(password)
        val isConfirmPasswordValid = FormValidator.validatePassword(confirmPassword)
        val isPasswordMatch = (password == confirmPassword)

        if (email.isNullOrEmpty()) {
            emailErrorLiveData.value = "Please input your email"
        } else if (!isEmailValid) {
            emailErrorLiveData.value = "Invalid email"
        } else {
            emailErrorLiveData.value = null
        }


        if (password.isNullOrEmpty()) {
            passwordErrorLiveData.value = "Please input your password"
            passwordHelperText.value = ""
        } else if (!isPasswordValid) {
            passwordErrorLiveData.value = "Invalid password. At least 8 characters, at least one uppercase letter, one lowercase letter, one digit, and one special character."
            passwordHelperText.value = ""
        } else {
            passwordErrorLiveData.value = null
        }

        // As in changePassword, the confirm error is set from emptiness first and replaced by the
        // mismatch check when both fields have text.
        if (confirmPassword.isNullOrEmpty()) {
            confirmPasswordErrorLiveData.value = "Please confirm your password"
        } else {
            confirmPasswordErrorLiveData.value = null
        }

        if (!password.isNullOrEmpty() && !confirmPassword.isNullOrEmpty()) {

            if (!isPasswordMatch) {
                confirmPasswordErrorLiveData.value = "Please input the same password as above"
            } else {
                confirmPasswordErrorLiveData.value = null
            }
        }

        // The five leading spaces are part of the displayed text. isError is updated with
        // postValue, so observers receive it only after the main thread runs the posted update,
        // later than the error message set with value.
        if(mobileNumber.isEmpty()) {
            mobileNumberErrorLiveData.value = "     Please input your mobile number"
            isError.postValue(true)
        } else if (!isMobileNumberValid) {
            // Shows the country's expected length. For example, a length of "10" gives
            // "Please input (10) mobile number".
            mobileNumberErrorLiveData.value =
                "     Please input (${countryCode.length}) mobile number"
            isError.postValue(true)
        }else{
            mobileNumberErrorLiveData.value = null
            isError.postValue(false)
        }

        // isConfirmPasswordValid is also required here, so a matching but invalid confirmation
        // blocks the email check.
        if (isEmailValid && isPasswordValid && isConfirmPasswordValid && isMobileNumberValid && isPasswordMatch ) {
            checkEmail(email!!)
        }
    }

    /**
     * Checks five text fields and four attachment values with validateField, sets each error
     * field, and writes the combined result to registrationInfoIsValid; nothing is uploaded from
     * here.
     */
    fun onValidateDocumentsInfo(
        licenseId: String?, plateNumber: String?, model: String?,
        brand: String?, color: String?,
        licenseIdAttach: String?, officialReceiptAttach: String?,
        certificateRegistrationAttach: String?, vaccinationCardAttach: String?
    ) {
        val isLicenseIdValid = FormValidator.validateField(licenseId)
        val isPlateNumberValid = FormValidator.validateField(plateNumber)
        val isModelValid = FormValidator.validateField(model)
        val isBrandValid = FormValidator.validateField(brand)
        val isColorValid = FormValidator.validateField(color)
        val isLicenseIdAttachValid = FormValidator.validateField(licenseIdAttach)
        val isOfficialReceiptAttachValid = FormValidator.validateField(officialReceiptAttach)
        val isCertificateRegistrationAttachValid = FormValidator.validateField(certificateRegistrationAttach)
        val isVaccinationCardAttachValid = FormValidator.validateField(vaccinationCardAttach)

        if (!isLicenseIdValid) {
            licenseIdErrorLiveData.value = "Required field"
        } else {
            licenseIdErrorLiveData.value = null
        }

        if (!isPlateNumberValid) {
            plateNumberErrorLiveData.value = "Required field"
        } else {
            plateNumberErrorLiveData.value = null
        }

        if (!isModelValid) {
            modelErrorLiveData.value = "Required field"
        } else {
            modelErrorLiveData.value = null
        }

        if (!isBrandValid) {
            brandErrorLiveData.value = "Required field"
        } else {
            brandErrorLiveData.value = null
        }

        if (!isColorValid) {
            colorErrorLiveData.value = "Required field"
        } else {
            colorErrorLiveData.value = null
        }

        if (!isLicenseIdAttachValid) {
            licenseIdAttachErrorLiveData.value = "Required Attachment"
        } else {
            licenseIdAttachErrorLiveData.value = null
        }

        if (!isOfficialReceiptAttachValid) {
            officialReceiptAttachErrorLiveData.value = "Required Attachment"
        } else {
            officialReceiptAttachErrorLiveData.value = null
        }

        if (!isCertificateRegistrationAttachValid) {
            certificateRegistrationAttachErrorLiveData.value = "Required Attachment"
        } else {
            certificateRegistrationAttachErrorLiveData.value = null
        }

        if (!isVaccinationCardAttachValid) {
            vaccinationCardAttachErrorLiveData.value = "Required Attachment"
        } else {
            vaccinationCardAttachErrorLiveData.value = null
        }

        val isValid =  (isLicenseIdValid && isPlateNumberValid && isModelValid && isBrandValid && isColorValid && isLicenseIdAttachValid && isOfficialReceiptAttachValid && isCertificateRegistrationAttachValid && isVaccinationCardAttachValid)
        registrationInfoIsValid.value = isValid
    }

    /**
     * Uses postValue so it can be called off the main thread. Without a countryCode the previous
     * area code and id are kept; with one holding areaCode "63" and id 5, the stored values become
     * "+63" and "5".
     */
    fun setAccountInfo(
        userFirstName: String,
        userLastName: String,
        userMobileNumber: String,
        countryCode: CountryCodeDataNetwork? = null
    ) {
        firstName.postValue(userFirstName)
        lastName.postValue(userLastName)
        mobileNumber.postValue(userMobileNumber)


        if (countryCode != null) {
            areaCode.postValue("+" + countryCode.areaCode)
            areaCodeId.postValue(countryCode.id.toString())
        }
    }

    /**
     * Runs the same address checks and messages as onValidateAddressInfo, but takes non-null
     * values and sends the update to the repository instead of setting registrationInfoIsValid.
     */
    fun updateAddress(
        number: String,
        building: String,
        street: String,
        district: String,
        zipCode: String,
        city: String,
        state: String,
        country: String,
        adapter: AddressAdapter
    ) {
        val isNumberValid = FormValidator.validateField(number)
        val isBuildingValid = FormValidator.validateField(building)
        val isStreetValid = FormValidator.validateField(street)
        val isDistrictValid = FormValidator.validateField(district)
        val isZipCodeValid = FormValidator.validateField(zipCode)
        val isCityValid = FormValidator.validateField(city)
        val isStateValid = FormValidator.validateField(state)
        val isCountryValid = FormValidator.validateField(country)
        val inputCountry = country.trim().toString()
        val valid = adapter.isValidCountry(inputCountry)

        if (!isNumberValid) {
            numberErrorLiveData.value = "Required field"
        } else {
            numberErrorLiveData.value = null
        }

        if (!isBuildingValid) {
            buildingErrorLiveData.value = "Required field"
        } else {
            buildingErrorLiveData.value = null
        }

        if (!isStreetValid) {
            streetErrorLiveData.value = "Required field"
        } else {
            streetErrorLiveData.value = null
        }

        if (!isDistrictValid) {
            districtErrorLiveData.value = "Required field"
        } else {
            districtErrorLiveData.value = null
        }

        if (!isZipCodeValid) {
            zipcodeErrorLiveData.value = "Required field"
        } else {
            zipcodeErrorLiveData.value = null
        }

        if (!isCityValid) {
            cityErrorLiveData.value = "Required field"
        } else {
            cityErrorLiveData.value = null
        }


        if (!isStateValid) {
            stateErrorLiveData.value = "Required field"
        } else {
            stateErrorLiveData.value = null
        }

        if (!isCountryValid) {
            countryErrorLiveData.value = "Required field"
        } else if (!valid) {
            countryErrorLiveData.value = "Invalid input"
        } else {
            countryErrorLiveData.value = null
        }

        // The country is sent as given, while the adapter check above used the trimmed text.
        if (isNumberValid && isBuildingValid && isStreetValid && isDistrictValid && isZipCodeValid
            && isCityValid && isStateValid && isCountryValid && valid
        ) {
            viewModelScope.launch {
                repository.updateAddress(
                    number,
                    building,
                    street,
                    district,
                    zipCode,
                    city,
                    state,
                    country
                )
            }
        }
    }

    /**
     * Starts the device id update in viewModelScope; no input is checked here.
     */
    fun updateDeviceID() {
        viewModelScope.launch {
            repository.updateDeviceId()
        }
    }

    /**
     * Checks first name, last name and mobile number, then starts the profile update only when all
     * three pass. countryCode and its length must be non-null; the !! assertions throw otherwise,
     * before any error field is set.
     */
    fun updateProfile(
        firstName: String,
        lastName: String,
        mobileNumber: String,
        countryCode: CountryCodeDataNetwork?
    ) {

        val isFirstNameValid = FormValidator.validateField(firstName)
        val isLastNameValid = FormValidator.validateField(lastName)
        val isBirthdateValid = FormValidator.validateField(lastName)
        val isMobileNumberValid = FormValidator.validMobileNumber(mobileNumber.length, countryCode!!.length!!.toInt())

        if (!isFirstNameValid) {
            firstNameErrorLiveData.value = "Required field"
        } else {
            firstNameErrorLiveData.value = null
        }

        if (!isLastNameValid) {
            lastNameErrorLiveData.value = "Required field"
        } else {
            lastNameErrorLiveData.value = null
        }

        // Same messages and isError handling as the mobile check in onValidateContactInfo.
        if(mobileNumber.isEmpty()){
            mobileNumberErrorLiveData.value = "     Please input your mobile number"
            isError.postValue(true)
        }else if (!isMobileNumberValid){
            mobileNumberErrorLiveData.value =
                "     Please input (${countryCode.length}) mobile number"
            isError.postValue(true)
        } else {
            mobileNumberErrorLiveData.value = null
            isError.postValue(false)
        }

       val isValid = isFirstNameValid && isLastNameValid && isMobileNumberValid

        if (isValid) {
            viewModelScope.launch {
                repository.updateProfile(firstName, lastName, mobileNumber, countryCode)
            }
        }
    }

    /**
     * Recomputes the helper text for the given password inside a coroutine and posts it after each
     * requirement is checked. When postValue is called several times before the main thread runs,
     * observers receive only the last value.
     */
    fun validateValidPassword(password: String) {
        viewModelScope.launch {

            val isUppercase = FormValidator.validatePasswordCapitalize(password)
            val isNumber = FormValidator.validatePasswordNumber(password)
            val isSpecialCharacter = FormValidator.validatePasswordSpecialCharacter(password)
            val isPasswordLength = FormValidator.validatePasswordLength(password)

            // mutableSetOf keeps insertion order, so the remaining lines always appear in this
            // order. The set starts full, so each add is a no-op and only removals change it. For
            // "abcdefgh1", length and number pass, giving "Has capital letter\nHas special
            // character".
            val helperTextList = mutableSetOf(
                "Has 8 characters",
                "Has capital letter",
                "Has number",
                "Has special character"
            )
            if (isPasswordLength) {
                helperTextList.remove("Has 8 characters")
                passwordHelperText.postValue(
                    helperTextList.joinToString("\n"))
            } else {
                helperTextList.add("Has 8 characters")
                passwordHelperText.postValue(
                    helperTextList.joinToString("\n"))
            }
            if (isUppercase) {
                helperTextList.remove("Has capital letter")
                passwordHelperText.postValue(
                    helperTextList.joinToString("\n"))
            } else {
                helperTextList.add("Has capital letter")
                passwordHelperText.postValue(
                    helperTextList.joinToString("\n"))
            }

            if (isNumber) {
                helperTextList.remove("Has number")
                passwordHelperText.postValue(
                    helperTextList.joinToString("\n"))
            } else {
                helperTextList.add("Has number")
                passwordHelperText.postValue(
                    helperTextList.joinToString("\n"))
            }

            if (isSpecialCharacter) {
                helperTextList.remove("Has special character")
                passwordHelperText.postValue(
                    helperTextList.joinToString("\n"))
            } else {
                helperTextList.add("Has special character")
                passwordHelperText.postValue(
                    helperTextList.joinToString("\n"))
            }
        }
    }
}
