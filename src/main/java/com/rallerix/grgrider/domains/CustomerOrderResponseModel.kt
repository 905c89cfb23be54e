/*
 * Holds the server's reply to an order request: a success flag, the order id and a message.
 */
package com.rallerix.grgrider.domains

class CustomerOrderResponseModel(
    val status: Boolean,
    val orderID: Long,
    val message: String
)
