/*
 * Extends AccountViewModel with account calls. Most delegate to a coroutine object built with this
 * repository and then invoked; updateProfile and logout are written here. networkResponse merges
 * loginResult and signupResult, so one observer sees whichever changed last. updateProfile follows
 * the token, isLoading, safeApiCall pattern; logout resets local state without a network call.
 */
package com.rallerix.grgrider.repositories

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import api.RiderApi
import app.network.NetworkResponse
import app.network.NetworkResult
import app.network.asDataRequest
import app.network.safeApiCall
import app.network.toErrorInfo
import app.network.toRequestBody
import app.repository.coroutines.AccountViewModel
import app.repository.coroutines.ChangePasswordCoroutine
import app.repository.coroutines.CheckEmailCoroutine
import app.repository.coroutines.DeleteAccountCoroutine
import app.repository.coroutines.ForgotPasswordCoroutine
import app.repository.coroutines.GetAddressCoroutine
import app.repository.coroutines.GetCountryCodesCoroutine
import com.rallerix.grgrider.database.AppDatabase
import com.rallerix.grgrider.network.response.CountryCodeDataNetwork
import com.rallerix.grgrider.network.response.asDomainModel
import com.rallerix.grgrider.utilities.helpers.SharedPrefs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The rider's account calls. The state lives in AccountViewModel; the other calls are the
 * extension functions in app.repository.coroutines (onLogin, getProfile, updateAddress ...).
 */
class AuthenticationRepository(
    database: AppDatabase,
    apiService: RiderApi,
    sharedPrefs: SharedPrefs
) : AccountViewModel(database, apiService, sharedPrefs) {

    /** The email check (loginResult) and the submitted registration (signupResult) in one stream. */
    val networkResponse = MediatorLiveData<NetworkResponse>().apply {
        // Each source forwards its value unchanged. The mediator only listens to its sources while
        // it has an active observer.
        addSource(loginResult) { value = it }
        addSource(signupResult) { value = it }
    }

    val logoutSuccess = MutableLiveData<Boolean>()

    suspend fun checkEmail(email: String) = CheckEmailCoroutine(this, email)()

    suspend fun forgotPassword(email: String) = ForgotPasswordCoroutine(this, email)()

    suspend fun getCountryCodes() = GetCountryCodesCoroutine(this)()

    suspend fun changePassword(currentPassword: String, password: String, retypePassword: String) =
        ChangePasswordCoroutine(this, currentPassword, password, retypePassword).run()

    suspend fun deleteAccount() = DeleteAccountCoroutine(this)()

    suspend fun getAddress() = GetAddressCoroutine(this)()

    suspend fun updateProfile(firstName: String, lastName: String, mobileNumber: String, countryCode: CountryCodeDataNetwork?) {
        // Without a stored token the method returns before touching isLoading.
        val token = sharedPrefs.getString("SP_USER_TOKEN") ?: return
        isLoading.value = true
        // A null countryCode puts a null area_code_id in the map. A default Gson drops null map
        // entries, so that field is left out of the JSON.
        val request = hashMapOf<String, Any?>(
            "first_name" to firstName,
            "last_name" to lastName,
            "mobile_number" to mobileNumber,
            "area_code_id" to countryCode?.id
        )
        // The map is sent as one JSON body; a success is mapped into profileStatus.
        when (val response = safeApiCall { apiService.updateAccountInfo(token.asDataRequest(), toRequestBody(request)) }) {
            is NetworkResult.Success -> profileStatus.value = response.response.asDomainModel()
            else -> statusResult.value = response.toErrorInfo()
        }
        isLoading.value = false
    }

    /** Forgets the rider: the stored settings but the device's push token, and the local tables. */
    suspend fun logout() {
        // The push token is read first, because clear() would otherwise erase it.
        val fcmToken = sharedPrefs.getString("SP_FCM_TOKEN")
        // If no push token was stored, putString with null removes the key, so nothing survives
        // the clear.
        sharedPrefs.preferences.edit().clear().putString("SP_FCM_TOKEN", fcmToken).apply()
        // Room forbids clearAllTables on the main thread, hence the IO dispatcher.
        withContext(Dispatchers.IO) { database.clearAllTables() }
        // Set only once the preferences are cleared in memory and the tables are wiped.
        logoutSuccess.value = true
    }
}
