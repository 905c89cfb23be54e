/*
 * Describes one current delivery order decoded from JSON, with rider, order, store, payment and
 * timing fields plus nested CustomerAddressNetwork and CustomerInfoNetwork objects. Gson maps
 * snake_case JSON keys onto camelCase properties through the b_2 annotations on the backing
 * fields.
 */
package com.rallerix.grgrider.network.response

import com.google.gson.annotations.SerializedName as b_2

/**
 * Amounts, dates and statuses stay as unparsed strings. Unannotated fields such as id, status and
 * type match JSON keys by their own names. Only five fields are nullable, each defaulting to null.
 */
data class CurrentOrderDataNetwork(
    val id: Long,
    @field:b_2("rider_id")
    val riderID: Long,
    @field:b_2("order_id")
    val orderID: Long,
    @field:b_2("date_created")
    val dateCreated: String,
    val status: String,
    @field:b_2("store_id")
    val storeID: Long,
    @field:b_2("intransit_image")
    val inTransitImage: String? = null,
    @field:b_2("instransit_date_created")
    val inTransitDateCreated: String? = null,
    @field:b_2("user_id")
    val userID: Long,
    @field:b_2("order_status")
    val orderStatus: String,
    @field:b_2("order_amount")
    val orderAmount: String,
    @field:b_2("order_number")
    val orderNumber: String,
    @field:b_2("deliver_notes")
    val deliverNotes: String? = null,
    @field:b_2("order_notes")
    val orderNotes: String? = null,
    @field:b_2("delivery_time")
    val deliveryTime: String? = null,
    val type: String,
    @field:b_2("address_id")
    val addressID: Long,
    @field:b_2("payment_type")
    val paymentType: String,
    @field:b_2("store_name")
    val storeName: String,
    @field:b_2("customer_address")
    val customerAddress: CustomerAddressNetwork,
    @field:b_2("customer_info")
    val customerInfo: CustomerInfoNetwork
)
