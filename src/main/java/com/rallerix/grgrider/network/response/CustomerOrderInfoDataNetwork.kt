/*
 * Groups an order's details with its food lines and an optional free item.
 */
package com.rallerix.grgrider.network.response

data class CustomerOrderInfoDataNetwork(
    val order: CustomerOrderInfoNetwork,
    val foods: List<CustomerFoodNetwork>,
    val free: FreeItemNetwork? = null
)
