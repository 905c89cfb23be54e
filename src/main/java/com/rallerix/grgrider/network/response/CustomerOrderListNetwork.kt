/*
 * Wraps a list of customer orders in a status, action and message envelope.
 */
package com.rallerix.grgrider.network.response

data class CustomerOrderListNetwork(
    val status: Boolean,
    val action: String,
    val data: CustomerOrderDataListNetwork,
    val message: String
)
