/*
 * Groups a list of food entries under one free_item_id read from JSON.
 */
package com.rallerix.grgrider.network.response

import com.google.gson.annotations.SerializedName as b_2

data class FreeItemNetwork(
    val foods: List<FreeItemInfoNetwork>,
    @b_2("free_item_id") val freeItemID: Long
)
