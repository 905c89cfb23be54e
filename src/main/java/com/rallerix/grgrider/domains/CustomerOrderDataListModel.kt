/*
 * Wraps a list of customer order records with totalPage and lastPage paging values.
 */
package com.rallerix.grgrider.domains

data class CustomerOrderDataListModel(
    val data: List<CustomerOrderData>,
    val totalPage: Long,
    val lastPage: Long
)
