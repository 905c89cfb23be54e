/*
 * Describes one add-on attached to a food item, carrying its own price and quantity.
 */
package com.rallerix.grgrider.network.response

import com.google.gson.annotations.SerializedName

data class CustomerFoodAddOnNetwork(
    @SerializedName("addons_id")
    val addonsID: String,

    @SerializedName("addons_name")
    val addonsName: String,

    val price: String,

    val quantity: Long
)
