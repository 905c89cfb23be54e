/*
 * Groups the free food entries under one free item id, with an empty list by default.
 */
package com.rallerix.grgrider.domains

import java.util.ArrayList

data class CustomerOrderFreeItemModel(
    val freeItemId: Long,
    val foods: List<CustomerOrderFreeItemInfoModel> = ArrayList()
)
