/*
 * Holds one address record parsed by Gson, with SerializedName mapping snake_case JSON keys such
 * as address_id and user_id onto camelCase properties.
 */
package com.rallerix.grgrider.network.response

import com.google.gson.annotations.SerializedName

/**
 * The is_active, is_primary and is_operator flags arrive as integers, not booleans, and
 * coordinates stay nullable strings.
 */
data class AddressData(
    @SerializedName("address_id")
    val addressID: Long,
    val number: String,
    val building: String,
    val street: String,
    val district: String,
    val zipcode: String,
    val city: String,
    val state: String,
    val country: String,
    @SerializedName("user_id")
    val userID: Long,
    @SerializedName("is_active")
    val isActive: Int,
    @SerializedName("is_primary")
    val isPrimary: Int,
    val latitude: String? = "",
    val longitude: String? = "",
    @SerializedName("is_operator")
    val isOperator: Int
)
