/*
 * Holds a profile response whose payload is a ProfileData, plus status flag, action and message.
 */
package com.rallerix.grgrider.network.response

data class ProfileNetwork(
    val status: Boolean,
    val action: String,
    val data: ProfileData,
    val message: String
)
