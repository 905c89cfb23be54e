/*
 * Pairs a status flag with a message and carries no address data.
 */
package com.rallerix.grgrider.domains

data class AddressStatusModel(val status: Boolean, val message: String)
