package com.rallerix.grgrider.network.response

import h9.b_2

/**
 * Holds exactly one non-null PayloadOrder, tagged "order" through b_2.
 */
data class PayloadDataNetwork(
    @b_2("order")
    val payloadOrder: PayloadOrder
)
