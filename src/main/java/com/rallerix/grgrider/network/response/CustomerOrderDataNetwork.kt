/*
 * Maps one rider order record from JSON, with b_2 as Gson's SerializedName alias binding each
 * snake_case key to its property. Dates, amounts and statuses stay raw strings, while the address
 * and customer info parse into their own nested models.
 */
package com.rallerix.grgrider.network.response

import com.google.gson.annotations.SerializedName as b_2

/**
 * Gson fills fields reflectively, so the null defaults here take effect only when Kotlin code
 * calls the constructor itself.
 */
data class CustomerOrderDataNetwork(
    val id: Long,

    @b_2("rider_id")
    val riderID: Long,

    @b_2("order_id")
    val orderID: Long,

    @b_2("date_created")
    val dateCreated: String,

    @b_2("completed_date")
    val completedDate: String? = null,

    @b_2("completed_image")
    val completedImage: String? = null,

    val status: String,

    @b_2("store_id")
    val storeID: Long,

    @b_2("intransit_image")
    val inTransitImage: String? = null,

    @b_2("instransit_date_created")
    val inTransitDateCreated: String? = null,

    @b_2("user_id")
    val userID: Long,

    @b_2("order_status")
    val orderStatus: String,

    @b_2("order_amount")
    val orderAmount: String,

    @b_2("order_number")
    val orderNumber: String,

    @b_2("deliver_notes")
    val deliverNotes: String? = null,

    @b_2("order_notes")
    val orderNotes: String? = null,

    @b_2("delivery_time")
    val deliveryTime: String? = null,

    val type: String,

    @b_2("address_id")
    val addressID: Long,

    @b_2("payment_type")
    val paymentType: String,

    @b_2("store_name")
    val storeName: String,

    @b_2("customer_address")
    val customerAddress: CustomerAddressNetwork,

    @b_2("customer_info")
    val customerInfo: CustomerInfoNetwork
)
