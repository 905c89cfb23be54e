/*
 * Holds a store's location, contact number and postal address as parsed from JSON.
 */
package com.rallerix.grgrider.network.response

import com.google.gson.annotations.SerializedName as b_2

/**
 * Coordinates arrive as strings, and only city and state may be null; b_2 maps storeName and
 * businessContactNumber from their snake_case keys.
 */
data class RestaurantAddressNetwork(
    val latitude : String,
    val longitude : String,
    @field:b_2("store_name")
    val storeName : String,
    @field:b_2("business_contact_number")
    val businessContactNumber : String,
    val number: String,
    val building: String,
    val street: String,
    val district: String,
    val zipcode: String,
    val city: String? = null,
    val state: String? = null,
    val country: String
)
