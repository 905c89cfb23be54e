/*
 * Holds a customer's name, email, mobile number and numeric id, mapped from snake_case JSON keys
 * by Gson.
 */
package com.rallerix.grgrider.network.response

import com.google.gson.annotations.SerializedName

data class CustomerInfoNetwork(
    @SerializedName("first_name")
    val firstName: String,
    @SerializedName("last_name")
    val lastName: String,
    val email: String,
    @SerializedName("mobile_number")
    val mobileNumber: String,
    val id: Long
)
