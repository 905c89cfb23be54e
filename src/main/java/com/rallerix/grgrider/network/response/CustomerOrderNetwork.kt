/*
 * Same envelope for a single order, where data may be null or absent.
 */
package com.rallerix.grgrider.network.response

data class CustomerOrderNetwork(
    val status: Boolean,
    val action: String,
    val data: CustomerOrderInfoDataNetwork? = null,
    val message: String
)
