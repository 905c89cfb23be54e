/*
 * Describes one ordered food item, nesting lists of add-ons and options built from the sibling
 * response classes.
 */
package com.rallerix.grgrider.network.response

import com.google.gson.annotations.SerializedName

/**
 * Amount and quantity are Strings while total and subTotal are Floats; only note is nullable.
 */
data class CustomerFoodNetwork(
    @SerializedName("add_ons")
    val addOns: List<CustomerFoodAddOnNetwork>,

    val amount: String,

    @SerializedName("food_id")
    val foodID: String,

    @SerializedName("food_name")
    val foodName: String,

    val note: String? = "",

    val options: List<CustomerFoodOptionNetwork>,

    val quantity: String,

    @SerializedName("image_url")
    val imageURL: String,

    val total: Float,

    @SerializedName("sub_total")
    val subTotal: Float
)
