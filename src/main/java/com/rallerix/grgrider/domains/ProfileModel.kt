/*
 * Pairs a status flag and message with a profile user that may be null.
 */
package com.rallerix.grgrider.domains

data class ProfileModel(
    val status: Boolean,
    val message: String,
    val user: ProfileDataModel?
)
