/*
 * Wraps a single CurrentOrderDataNetwork with a status flag, action and message.
 */
package com.rallerix.grgrider.network.response

data class CurrentOrderNetwork (
    val status: Boolean,
    val action: String,
    val data: CurrentOrderDataNetwork,
    val message: String
)
