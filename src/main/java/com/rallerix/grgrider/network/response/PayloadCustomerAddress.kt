/*
 * Holds one customer address decoded from JSON, where the b_2 alias of Gson's SerializedName maps
 * snake_case keys onto camelCase properties, and unannotated properties use their own names as
 * keys.
 */
package com.rallerix.grgrider.network.response

import com.google.gson.annotations.SerializedName as b_2

/**
 * isActive and isPrimary arrive as Long values, and latitude and longitude as strings, so callers
 * convert them before use.
 */
data class PayloadCustomerAddress(
    val country: String,
    @b_2("is_active")
    val isActive: Long,
    @b_2("is_primary")
    val isPrimary: Long,
    val city: String? = null,
    val latitude: String,
    @b_2("address_id")
    val addressID: Long,
    val building: String,
    val zipcode: String,
    val number: String,
    @b_2("user_id")
    val userID: Long,
    val street: String,
    val district: String,
    val state: String,
    val longitude: String
)
