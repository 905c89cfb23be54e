/*
 * Response model for an option type, with its price kept as text.
 */
package com.rallerix.grgrider.network.response

data class CustomerOptionTypeNetwork(
    val id: Long,
    val name: String,
    val price: String
)
