/*
 * Holds an order's numeric ID together with a string type.
 */
package com.rallerix.grgrider.models

data class CurrentOrderModel(
    val orderID: Long,
    val type: String
)
