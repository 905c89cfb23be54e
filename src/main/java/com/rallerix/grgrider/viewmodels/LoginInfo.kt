/*
 * Email and password pair holding a user's login credentials.
 */
package com.rallerix.grgrider.viewmodels

data class LoginInfo(
    val email: String, val password: String
)
