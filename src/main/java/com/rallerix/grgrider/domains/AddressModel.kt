/*
 * Pairs a status and message with an optional, nullable address.
 */
package com.rallerix.grgrider.domains

data class AddressModel(
    val status: Boolean, val message: String,
    val user: AddressDataModel?
)
