/*
 * Wraps the order payload, reading the JSON key order into payloadOrder.
 */
package com.rallerix.grgrider.network.response

import com.google.gson.annotations.SerializedName as b_2

data class PayloadDataNetwork(
    @b_2("order")
    val payloadOrder: PayloadOrder
)
