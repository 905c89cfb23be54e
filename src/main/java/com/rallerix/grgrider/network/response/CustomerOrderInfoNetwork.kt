/*
 * Holds one customer order parsed by Gson from JSON. It maps the snake_case keys to camelCase
 * properties and nests the customer address, customer info and restaurant address as separate
 * response objects.
 */
package com.rallerix.grgrider.network.response

import com.google.gson.annotations.SerializedName

/**
 * The order amount stays a String while deliveryFee is a Double. type has no annotation, so it
 * matches the JSON key "type" by name. Gson does not call this constructor, so defaults such as ""
 * for deliverNotes do not apply and absent keys end up null.
 */
data class CustomerOrderInfoNetwork(
    @SerializedName("order_id")     val orderID: Long,
    @SerializedName("date_created") val dateCreated: String,
    @SerializedName("user_id")      val userID: Long,
    @SerializedName("order_status") val orderStatus: String,
    @SerializedName("order_amount") val orderAmount: String,
    @SerializedName("store_id")     val storeID: Long,
    @SerializedName("order_number") val orderNumber: String,
    @SerializedName("deliver_notes") val deliverNotes: String? = "",
    @SerializedName("order_notes")  val orderNotes: String? = null,
    @SerializedName("delivery_time")val deliveryTime: String? = null,
    val type: String,
    @SerializedName("address_id")   val addressID: Long,
    @SerializedName("payment_type") val paymentType: String,
    @SerializedName("delivery_fee") val deliveryFee: Double,

    @SerializedName("customer_address") val customerAddress: CustomerAddressNetwork,
    @SerializedName("customer_info")    val customerInfo: CustomerInfoNetwork,
    @SerializedName("resto_address")    val restaurantAddressNetwork: RestaurantAddressNetwork
)
