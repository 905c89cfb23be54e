/*
 * Holds a profile's document fields and vehicle details as Gson reads them from JSON; unannotated
 * properties match JSON keys of the same name.
 */
package com.rallerix.grgrider.network.response

import com.google.gson.annotations.SerializedName as b_2

data class ProfileAttachments(
    @b_2("official_receipt") val officialReceipt: String,
    @b_2("certificate_registration") val certificateRegistration: String,
    val license: String,
    val vaccine: String,
    val disability: String,
    val brand: String,
    val model: String,
    val color: String,
    @b_2("plate_number") val plateNumber: String
)
