/*
 * Gson target for restaurant details JSON: the @field: target puts each renamed key on the backing
 * field, so image_url, store_name, store_branch and banner_url fill the camel-case properties.
 */
package com.rallerix.grgrider.models

import com.google.gson.annotations.SerializedName as JsonName

data class RestaurantDetailsPayloadModel(
    @field:JsonName("image_url") val imageURL: String,
    val latitude: String,
    @field:JsonName("store_name") val storeName: String,
    @field:JsonName("store_branch") val storeBranch: String,
    @field:JsonName("banner_url") val bannerURL: String,
    val longitude: String,
    val country: String,
    val city: String,
    val building: String,
    val zipcode: String,
    val number: String,
    val street: String,
    val district: String,
    val state: String
)
