/*
 * Holds one order's store, address and timing data, and builds labelled display strings from them
 * once, when the instance is constructed.
 */
package com.rallerix.grgrider.domains

data class FloatingOrderModel(
    val orderID: Long,
    val orderNumber: String? = "",
    val storeID: Long,
    val restaurantAddress: String,
    val storeName: String,
    val hasCurrentOrder: Boolean = false,
    val timestamp: Long,
    val generatedKey: String
){
    val storeNameString = "Restaurant: $storeName"
    val restaurantAddressString = "Address: $restaurantAddress"
    /**
     * With orderNumber null or empty and orderID 42 this yields "Order ID: #42"; otherwise the
     * order number appears without a hash.
     */
    val orderIDString = StringBuilder("Order ID: ").apply {
        // Falls back to the numeric ID when no order number is set
        val orderNumberExist = if (orderNumber.isNullOrEmpty()) {
            "#$orderID"
        } else {
            orderNumber
        }
        append(orderNumberExist)
    }.toString()
}
