/*
 * Forwards customer order requests to the order repository, each in a viewModelScope coroutine
 * that is cancelled when the ViewModel is cleared. No call returns a result. Results arrive
 * through the repository's LiveData, which this class re-exposes for a single order, an order
 * list, loading state, errors and the status-update response.
 */
package com.rallerix.grgrider.viewmodels

import android.content.ContentResolver
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.rallerix.grgrider.domains.CustomerOrderDataListModel
import com.rallerix.grgrider.domains.CustomerOrderDataModel
import com.rallerix.grgrider.network.response.DefaultResponseNetwork
import kotlinx.coroutines.launch
import app.network.NetworkErrorModel
import app.repository.coroutines.OrderViewModel
import app.repository.coroutines.getCustomerOrder
import app.repository.coroutines.getCustomerOrderList
import app.repository.coroutines.updateStatus

class CustomerOrderViewModel (
    private val customerOrderRepository: OrderViewModel
) : ViewModel() {
    val isLoading: LiveData<Boolean> = customerOrderRepository.isLoading
    /**
     * Error models are read from the repository's statusResult.
     */
    val networkError: LiveData<NetworkErrorModel> = customerOrderRepository.statusResult
    val defaultResponse: LiveData<DefaultResponseNetwork> = customerOrderRepository.response

    // live data list
    val customerOrderDataModel: LiveData<CustomerOrderDataListModel> = customerOrderRepository.orderListData

    // live data single
    val customerOrderModel: LiveData<CustomerOrderDataModel> = customerOrderRepository.orderData

    // get single customer order
    fun getCustomerOrder(orderID: Long){
       viewModelScope.launch {
           customerOrderRepository.getCustomerOrder(orderID)
        }
    }

    // get list customer order
    fun getCustomerOrderList(status:String? ="", startDate:String?="", endDate:String?=""){
        viewModelScope.launch {
            // Null and omitted filters both become an empty string, so getCustomerOrderList(null)
            // and getCustomerOrderList() send the same request.
            customerOrderRepository.getCustomerOrderList(status?:"", startDate?:"", endDate?:"")
        }
    }

    fun updateStatus(contentResolver: ContentResolver, orderID: Long, imageURI: Uri, status: String, comment: String){
        // The repository call receives the ContentResolver along with the image Uri, and the
        // ViewModel itself reads nothing from them.
        viewModelScope.launch {
            customerOrderRepository.updateStatus(contentResolver, orderID, imageURI, status, comment)
        }
    }
}
