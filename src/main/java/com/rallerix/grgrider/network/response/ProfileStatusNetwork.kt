/*
 * Holds a profile response with only the status flag, action and message, and no data payload.
 */
package com.rallerix.grgrider.network.response

data class ProfileStatusNetwork(
    val status: Boolean,
    val action: String,
    val message: String
)
