/*
 * Carries only a status flag and message, with no profile data attached.
 */
package com.rallerix.grgrider.domains

data class ProfileStatusModel(
    val status: Boolean,
    val message: String
)
