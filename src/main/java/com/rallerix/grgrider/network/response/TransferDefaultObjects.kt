/*
 * Converts the generic status response either into a plain domain result or into an order result
 * tagged with an order ID.
 */
package com.rallerix.grgrider.network.response

import com.rallerix.grgrider.domains.CustomerOrderResponseModel
import com.rallerix.grgrider.domains.DefaultResponseModel

fun DefaultResponseNetwork.asDomainModel(): DefaultResponseModel {
    return DefaultResponseModel(
        status = status,
        action = action,
        message = message
    )
}

/**
 * action is dropped here, and the caller supplies orderID.
 */
fun DefaultResponseNetwork.asDomainModelWithOrderID(orderID: Long): CustomerOrderResponseModel {
    return CustomerOrderResponseModel(
        status = status,
        orderID = orderID,
        message = message
    )
}
