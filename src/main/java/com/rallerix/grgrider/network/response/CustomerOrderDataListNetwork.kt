/*
 * Holds one page of customer orders plus the total_page and last_page counts read from JSON.
 */
package com.rallerix.grgrider.network.response

import com.google.gson.annotations.SerializedName as b_2

data class CustomerOrderDataListNetwork(
    val data: List<CustomerOrderDataNetwork>,

    @b_2("total_page")
    val totalPage: Long,

    @b_2("last_page")
    val lastPage: Long
)
