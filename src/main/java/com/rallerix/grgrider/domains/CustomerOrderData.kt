/*
 * Carries one order record with its store, payment, status, timestamp and image fields, plus
 * nested customer address and info models. The in-transit, notes and delivery-time fields are
 * optional and default to null. The display status is derived from orderStatus.
 */
package com.rallerix.grgrider.domains

data class CustomerOrderData(
    val id: Long,
    val riderID: Long,
    val orderID: Long,
    val dateCreated: String,
    val completedDate: String,
    val completedImage: String,
    val status: String,
    val storeID: Long,
    val inTransitImage: String? = null,
    val inTransitDateCreated: String? = null,
    val userID: Long,
    val orderStatus: String,
    val orderAmount: String,
    val orderNumber: String,
    val deliverNotes: String? = null,
    val orderNotes: String? = null,
    val deliveryTime: String? = null,
    val type: String,
    val addressID: Long,
    val paymentType: String,
    val storeName: String,
    val customerAddress: CustomerAddressModel,
    val customerInfo: CustomerInfoModel
) {
    val stringOrderStatus: String
        get() {
            // The match ignores case, so "InTransit" or "INTRANSIT" become "in transit", while any
            // other value, such as "Completed", is returned unchanged with its casing kept.
            val order_status = if (orderStatus.lowercase() == "intransit") {
                "in transit"
            } else {
                orderStatus
            }

            return order_status
        }
}
