/*
 * Wraps a single AddressData in a status, action and message envelope.
 */
package com.rallerix.grgrider.network.response

data class AddressNetwork(
    val status: Boolean,
    val action: String,
    val data: AddressData,
    val message: String
)
