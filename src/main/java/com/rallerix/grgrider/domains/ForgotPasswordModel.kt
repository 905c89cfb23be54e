/*
 * Pairs a boolean status with a message string as an immutable result.
 */
package com.rallerix.grgrider.domains

data class ForgotPasswordModel(
    val status: Boolean,
    val message: String
)
