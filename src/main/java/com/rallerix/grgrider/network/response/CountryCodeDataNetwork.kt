/*
 * Holds one entry of a country code list, with area_code mapped to areaCode.
 */
package com.rallerix.grgrider.network.response

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so consumers must handle null values.
 */
data class CountryCodeDataNetwork(
    val id: Long? = 0,
    val country: String? = null,
    val length: Long? = 0,
    @SerializedName("area_code")
    val areaCode: String? = null
)
