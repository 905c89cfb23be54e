/*
 * Gson fills this store record from JSON; latitude and longitude arrive as strings, so callers
 * must convert them to numbers themselves.
 */
package com.rallerix.grgrider.network.response

import com.google.gson.annotations.SerializedName as b_2

data class PayloadRestaurantInfo(@b_2("image_url") val imageURL : String,
                                 val latitude : String,
                                 @b_2("store_name") val storeName : String,
                                 @b_2("banner_url") val bannerURL : String,
                                 val longitude : String)
