/*
 * Describes one option group of a food item, with its option types nested as a list read from the
 * option_type key.
 */
package com.rallerix.grgrider.network.response

import com.google.gson.annotations.SerializedName

data class CustomerFoodOptionNetwork(
    @SerializedName("option_id")
    val optionID: String,

    @SerializedName("option_name")
    val optionName: String,

    @SerializedName("option_type")
    val optionType: List<CustomerOptionTypeNetwork>
)
