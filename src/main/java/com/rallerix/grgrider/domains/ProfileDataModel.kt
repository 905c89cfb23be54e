/*
 * Holds a user's profile fields, optional ones defaulting to null or zero, and derives a reordered
 * birthday, full name and numeric rating. Birthday and rating are computed once at construction,
 * so copy() recomputes them.
 */
package com.rallerix.grgrider.domains

data class ProfileDataModel(
    val id: Long,
    val email: String,
    val firstName: String,
    val lastName: String,
    val birthDay: String? = null,
    val deviceID: String,
    val userType: String,
    val platform: String? = null,
    val isActive: Long,
    val createdAt: String,
    val updatedAt: String,
    val socialID: String? = null,
    val storeID: Long,
    val mobileNumber: String,
    val code: Long? = null,
    val token: String? = null,
    val fcmToken: String? = null,
    val licenseNumber: String? = null,
    val attachments: ProfileAttachmentsModel? = null,
    val rate: String? = null,
    val areaCodeId: Int? =0,
    val areaCode: String? = null,
    val mobileLength: Int? =0
) {
    // Reverses the dash-separated birthday parts, joined with slashes
    val birthDayFormat: String = run {
            var bDay = birthDay ?: ""
            // Null and empty birthdays both yield an empty string.
            if(bDay.isNotEmpty()) {
                val formats = bDay.split("-")
                // E.g. "1990-05-20" becomes "20/05/1990"; fewer than three parts throws
                // IndexOutOfBoundsException.
                bDay = "${formats[2]}/${formats[1]}/${formats[0]}"
            }
            bDay
        }

    val fullName: String
        get() = "$firstName $lastName"

    /**
     * A null rate gives null; non-numeric text throws NumberFormatException at construction.
     */
    val rating: Float? = rate?.toFloat()

}
