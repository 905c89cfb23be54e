/*
 * Uses the same status, action and message envelope as AddressNetwork, but carries no data
 * payload.
 */
package com.rallerix.grgrider.network.response

data class AddressStatusNetwork(
    val status: Boolean,
    val action: String,
    val message: String
)
