/*
 * Gson reads one food entry here, mapping snake_case JSON keys; quantity keeps its own name.
 */
package com.rallerix.grgrider.network.response

import com.google.gson.annotations.SerializedName as b_2

data class FreeItemInfoNetwork(
    @b_2("food_id") val foodID: Long,
    @b_2("food_name") val foodName: String,
    @b_2("master_id") val masterID: Long,
    val quantity: Int
)
