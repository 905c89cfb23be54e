/*
 * Login reply with a status flag and a message; authorization and user may be null.
 */
package com.rallerix.grgrider.network.response

data class LoginNetwork(
    val status: Boolean,
    val authorization: AuthorizationNetwork?,
    val user: UserNetwork?,
    val message: String
)
