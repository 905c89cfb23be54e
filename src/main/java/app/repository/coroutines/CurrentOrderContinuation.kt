package app.repository.coroutines

import app.network.NetworkResult
import app.network.asDataRequest
import app.network.safeApiCall
import app.network.toErrorInfo
import com.rallerix.grgrider.database.entity.EntityCurrentOrder
import com.rallerix.grgrider.network.response.CurrentOrderNetwork
import com.rallerix.grgrider.network.response.asDomainModel
import com.rallerix.grgrider.repositories.OrderPayloadRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/*
    to allow OrderPayloadRepository functions
    call APIs in a coroutine scope
*/

// get current order from api
internal suspend fun OrderPayloadRepository.getCurrentOrder() {
    // get token
    val token = sharedPrefs.sharedPreferences.getString("SP_USER_TOKEN", null) ?: return

    // show progress bar
    isLoading.value = true

    // make x API call
    val response = safeApiCall {
        // Only reached with a stored token. Without one the function returns before the progress
        // bar shows, and it sets no error.
        apiService.getCurrentOrder(token.asDataRequest())
    }

    // check API call response
    when (response) {
        is NetworkResult.Success -> {
            // case 1: get current order data class
            val userResponse = response.response as CurrentOrderNetwork
            // When status is false the order data is not read at all; only the cleared state is
            // published.
            if (userResponse.status) {
                // case 1.1: order is available now
                if (userResponse.data.orderStatus != "completed") {
                    // case 1.1.1: order is not completed, show order on the screen
                    val orderId = userResponse.data.asDomainModel().orderID
                    // Only the order id is stored, under a fixed "new_order" type. The full order
                    // goes to currentOrder below.
                    withContext(Dispatchers.IO) { database.currentOrderDao().replace(EntityCurrentOrder(type = "new_order", orderID = orderId)) }
                    currentOrder.value = userResponse.data.asDomainModel()
                } else {
                    // case 1.1.2: order is "completed", remove it from the screen
                    withContext(Dispatchers.IO) { database.currentOrderDao().clear() }
                    // Clearing both the table and the observed value keeps the screen and the
                    // database in step.
                    currentOrder.value = null
                }
            } else {
                // case 1.2: order is unavailable
                // case 1.2.1: no active order found
                withContext(Dispatchers.IO) { database.currentOrderDao().clear() }
                currentOrder.value = null
            }

            // True only when an order that is not completed was kept above.
            sharedPrefs.put(userResponse.status && userResponse.data.orderStatus != "completed", "HAS_CURRENT_ORDER")

        }
        else -> {
            // case 2 : get error the vm listens to
            statusResult.value = response.toErrorInfo()
        }
    }

    // hide progress bar
    isLoading.value = false
}
