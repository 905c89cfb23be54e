/*
 * Describes one order decoded from JSON, with the customer's address and the restaurant details
 * nested inside it; ids are Long, while the amount and the creation date stay strings.
 */
package com.rallerix.grgrider.network.response

import com.google.gson.annotations.SerializedName as b_2

/**
 * Only deliverNotes, orderNotes and deliveryTime are nullable with null defaults; every other
 * property is non-null, and each b_2 annotation names the JSON key it reads.
 */
data class PayloadOrder(
    @b_2("store_id")
    val storeID: Long,
    @b_2("deliver_notes")
    val deliverNotes: String? = null,
    @b_2("customer_address")
    val payloadCustomerAddress: PayloadCustomerAddress,
    @b_2("order_notes")
    val orderNotes: String? = null,
    @b_2("date_created")
    val dateCreated: String,
    @b_2("order_number")
    val orderNumber: String,
    @b_2("address_id")
    val addressID: Long,
    @b_2("delivery_time")
    val deliveryTime: String? = null,
    val type: String,
    @b_2("resto")
    val payloadRestaurantInfo: PayloadRestaurantInfo,
    @b_2("order_status")
    val orderStatus: String,
    @b_2("payment_type")
    val paymentType: String,
    @b_2("user_id")
    val userID: Long,
    @b_2("order_amount")
    val orderAmount: String,
    @b_2("order_id")
    val orderID: Long
)
