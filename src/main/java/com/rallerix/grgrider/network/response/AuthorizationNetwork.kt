/*
 * Carries a token string together with its type string.
 */
package com.rallerix.grgrider.network.response

data class AuthorizationNetwork(
    val token: String,
    val type: String
)
