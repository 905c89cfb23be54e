/*
 * Exposes floating orders and errors from the Firebase repository and keeps an accept-order flag
 * seeded from shared preferences.
 */
package com.rallerix.grgrider.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.rallerix.grgrider.domains.FloatingOrderModel
import com.rallerix.grgrider.utilities.helpers.SharedPrefs
import app.repository.coroutines.FirebaseRepository

class FirebaseViewModel(
    private val firebaseRepository: FirebaseRepository,
    private val sharedPrefs: SharedPrefs
) : ViewModel() {

    val firebaseError: LiveData<String> = firebaseRepository.errorMessage

    // get list floating order from firebase repositories
    val floatingOrderList: LiveData<List<FloatingOrderModel>> = firebaseRepository.floatingOrders

    val isAcceptOrder = MutableLiveData<Boolean>(false)

    init {
        // postValue applies later on the main thread, so observers first see false before the
        // stored SP_ACCEPT_ORDER value.
        isAcceptOrder.postValue(sharedPrefs.preferences.getBoolean("SP_ACCEPT_ORDER", false))
    }

    fun clearRiderInfo() {
        firebaseRepository.clearRiderInfo()
    }

    override fun onCleared() {
        super.onCleared()
        // Cancels the repository's pending Room writes when this ViewModel is destroyed.
        firebaseRepository.scope.cancel()
    }

    /**
     * Results arrive through floatingOrderList rather than as a return value.
     */
    fun readFloatingOrders(geoHash: String) {
        firebaseRepository.readFloatingOrders(geoHash)
    }

    fun setAcceptOrder(isAccept: Boolean){
        // Updates only the in-memory flag, and nothing here writes it back to preferences.
        isAcceptOrder.postValue(isAccept)
    }
}
