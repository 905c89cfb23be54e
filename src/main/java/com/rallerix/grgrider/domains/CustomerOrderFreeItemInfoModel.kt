/*
 * Describes one free food entry and derives a label such as "3x" from quantity.
 */
package com.rallerix.grgrider.domains

data class CustomerOrderFreeItemInfoModel(
    val foodName: String,
    val foodID: Long,
    val masterID: Long,
    val quantity: Int,
) {
    val stringQuantity: String = "${quantity}x"
}
