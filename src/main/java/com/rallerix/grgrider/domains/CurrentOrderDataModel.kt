package com.rallerix.grgrider.domains

import java.util.Locale

data class CurrentOrderDataModel (
        // id
        val id: Long,
        // rider ID
        val riderID: Long,
        // order ID.
        val orderID: Long,
        // date created.
        val dateCreated: String,
        // status.
        val status: String,
        // the store ID.
        val storeID: Long,
        // inTransitImage field.
        val inTransitImage: String? = null,
        // inTransitDateCreated field.
        val inTransitDateCreated: String? = null,
        // user ID.
        val userID: Long,
        // order status.
        val orderStatus: String,
        // order amount.
        val orderAmount: String,
        // order number.
        val orderNumber: String,
        // deliver notes.
        val deliverNotes: String? = null,
        // order notes.
        val orderNotes: String? = null,
        // delivery time.
        val deliveryTime: String? = null,
        // type.
        val type: String,
        // address ID.
        val addressID: Long,
        // payment type.
        val paymentType: String,
        // store name.
        val storeName: String,
        // customer address.
        val customerAddress: CustomerAddressModel,
        // customer info.
        val customerInfo: CustomerInfoModel
) {

    // Display label for the status, e.g. "Status: IN TRANSIT".
    val statusString: String

    // Display label for the order number.
    val orderIDString: String

    /**
     * Both labels are computed once here; copy() builds a new instance, so it recomputes them.
     */
    init {
        statusString = "Status: " + status.uppercase(Locale.ROOT).run {
                    // Any status containing ACCEPT in any case becomes ACCEPTED, e.g. "accept" or
                    // "Accepted".
                    if (this.contains("ACCEPT")) {
                        "ACCEPTED"
                    } else {
                        // Only an exact "intransit", in any case, gains a space. Other statuses
                        // are just uppercased, e.g. "done" gives "DONE".
                        when (status.lowercase(Locale.ROOT)) {
                            "intransit" -> "in transit"
                            else -> status
                        }.uppercase(Locale.ROOT)
                    }
                }

        // The label shows orderNumber, not orderID.
        orderIDString = "Order ID: $orderNumber"
    }
}
