/*
 * Carries the same address fields for Gson, whose SerializedName annotations map snake_case JSON
 * keys onto the camelCase properties.
 */
package com.rallerix.grgrider.models

import com.google.gson.annotations.SerializedName

/**
 * Properties without annotations are matched by their own names, so keys such as latitude or
 * zipcode must appear exactly like that in the JSON.
 */
data class CustomerAddressPayloadModel(
    val country: String,
    @SerializedName("is_active")
    val isActive: Long,
    @SerializedName("is_operator")
    val isOperator: Long,
    @SerializedName("is_primary")
    val isPrimary: Long,
    val city: String,
    val latitude: String,
    @SerializedName("address_id")
    val addressID: Long,
    val building: String,
    val zipcode: String,
    val number: String,
    @SerializedName("user_id")
    val userID: Long,
    val street: String,
    val district: String,
    val state: String,
    val longitude: String
)
