/*
 * Holds one customer address parsed by Gson from a JSON response, with snake_case keys mapped to
 * properties through SerializedName.
 */
package com.rallerix.grgrider.network.response

import com.google.gson.annotations.SerializedName

/**
 * Flags such as is_active and is_primary arrive as Long numbers and coordinates as Strings; only
 * city and state are nullable.
 */
data class CustomerAddressNetwork(
    @SerializedName("address_id")
    val addressID: Long,
    val number: String,
    val building: String,
    val street: String,
    val district: String,
    val zipcode: String,
    val city: String? = null,
    val state: String? = null,
    val country: String,
    @SerializedName("user_id")
    val userID: Long,
    @SerializedName("is_active")
    val isActive: Long,
    @SerializedName("is_primary")
    val isPrimary: Long,
    val latitude: String,
    val longitude: String,
    @SerializedName("is_operator")
    val isOperator: Long
)
