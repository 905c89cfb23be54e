/*
 * Reply to a forgot-password request, with a success flag and a message.
 */
package com.rallerix.grgrider.network.response

data class ForgotPasswordNetwork (
        val status: Boolean,
        val message: String
)
