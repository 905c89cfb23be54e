/*
 * Read-only record of one pending order, nesting the customer address and restaurant details
 * alongside its ids, status and amount.
 */
package com.rallerix.grgrider.models

/**
 * Only the two note fields and deliveryTime may be null or left out; every other value must be
 * passed in.
 */
data class PendingOrderModel(
    val generatedKey: String,
    val orderID: Long,
    val storeID: Long,
    val deliverNotes: String? = null,
    val orderNotes: String? = null,
    val dateCreated: String,
    val orderNumber: String,
    val addressID: Long,
    val deliveryTime: String? = null,
    val type: String,
    val orderStatus: String,
    val paymentType: String,
    val userID: Long,
    val orderAmount: String,
    val cooldown: Long,
    val customerAddressModel: CustomerAddressModel,
    val restaurantDetailsModel: RestaurantDetailsModel
)
