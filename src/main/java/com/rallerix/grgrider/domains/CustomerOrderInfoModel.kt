/*
 * Carries one customer order with its customer and both addresses, and computes display strings
 * once at construction. Being Serializable, it can be passed whole.
 */
package com.rallerix.grgrider.domains

import java.io.Serializable

data class CustomerOrderInfoModel(
    val orderID: Long,
    val dateCreated: String,
    val userID: Long,
    val orderStatus: String,
    val orderAmount: String,
    val storeID: Long,
    val orderNumber: String,
    val deliverNotes: String? = null,
    val orderNotes: String,
    val deliveryTime: String? = null,
    val type: String,
    val addressID: Long,
    val paymentType: String,
    val deliveryFee: Double,
    val customerAddress: CustomerAddressModel,
    val customerInfo: CustomerInfoModel,
    val restaurantAddress: RestaurantAddressModel
) : Serializable {
    val stringOrderAmount: String = "RM " + String.format("%.2f", orderAmount.toDouble())
    val stringDeliveryFee: String = "RM " + String.format("%.2f", deliveryFee)

    /**
     * Status "InTransit" in any letter case becomes "in transit"; every other status is kept as
     * given.
     */
    val stringOrderStatus: String =
        if (orderStatus.lowercase() == "intransit") {
            "in transit"
        } else {
            orderStatus
        }
    /**
     * True only when the status is "completed", ignoring case.
     */
    val isHideWhatsapp: Boolean = orderStatus.lowercase() == "completed"

    fun paymentMethod(): String {
        // Any unlisted code returns the raw string "cod", not a label.
        return when (paymentType) {
            "cod" -> "Cash on Delivery"
            "cop" -> "Cash on Pickup"
            "ccdi",
            "ccod",
            "ccop" -> "Credit Card"
            else -> "cod"
        }
    }

    /**
     * Hidden only for the three card codes.
     */
    fun showTotal(): Boolean {
        return when (paymentType) {
            "ccdi",
            "ccod",
            "ccop" -> false
            else -> true
        }
    }
}
