/*
 * Exposes the order repository's LiveData to the order screens and starts each repository call as
 * a coroutine in viewModelScope. A call still running when the view model is cleared is cancelled.
 * Each method returns at once and gives back nothing; loading state, network errors, accept
 * replies and order data reach observers only through the LiveData fields, which are the
 * repository's own objects.
 */
package com.rallerix.grgrider.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.network.NetworkErrorModel
import app.repository.coroutines.getCurrentOrder
import com.rallerix.grgrider.domains.CurrentOrderDataModel
import com.rallerix.grgrider.domains.CustomerOrderResponseModel
import com.rallerix.grgrider.models.CurrentOrderModel
import com.rallerix.grgrider.models.PendingOrderModel
import com.rallerix.grgrider.repositories.OrderPayloadRepository
import com.rallerix.grgrider.utilities.helpers.SharedPrefs
import kotlinx.coroutines.launch

class OrderPayloadViewModel(
    private val orderPayloadRepository: OrderPayloadRepository,
    private val sharedPrefs: SharedPrefs
) : ViewModel() {

    /**
     * Assigned once at construction from the repository, so observers see whatever the repository
     * posts.
     */
    val isLoading: LiveData<Boolean> = orderPayloadRepository.isLoading
    val networkError: LiveData<NetworkErrorModel> = orderPayloadRepository.statusResult
    val acceptOrderResponse: LiveData<CustomerOrderResponseModel> = orderPayloadRepository.acceptResult

    // order shown on the home screen
    val currentOrderModel: LiveData<CurrentOrderDataModel?> = orderPayloadRepository.currentOrder

    // local tables: pushed offers and the current order's id and type
    val pendingOrder: LiveData<List<PendingOrderModel>> = orderPayloadRepository.pendingOrder
    val riderCurrentOrder: LiveData<List<CurrentOrderModel>> = orderPayloadRepository.riderCurrentOrder

    fun getCurrentOrder() {
        // The result is not returned here. Observers receive it through the LiveData above.
        viewModelScope.launch { orderPayloadRepository.getCurrentOrder() }
    }

    fun clearPendingOrder() {
        // Clears the locally stored pushed offers.
        viewModelScope.launch { orderPayloadRepository.clearPendingOrder() }
    }

    fun declineOrder(orderID: Long, generatedKey: String) {
        // The order id and generatedKey go to the repository unchanged.
        viewModelScope.launch { orderPayloadRepository.declineOrder(orderID, generatedKey) }
    }

    // an order from the floating list
    fun acceptOrder(orderID: Long, storeID: Long, geoHash: String, generatedKey: String) {
        // The caller supplies the order's ids, geohash and key from the list item.
        viewModelScope.launch { orderPayloadRepository.acceptOrder(orderID, storeID, geoHash, generatedKey) }
    }

    // the pushed offer waiting in the pending table
    fun acceptPendingOrder(geoHash: String) {
        // Only the geohash is passed; the repository decides which stored offer is accepted.
        viewModelScope.launch { orderPayloadRepository.acceptPendingOrder(geoHash) }
    }
}
