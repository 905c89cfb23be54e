/*
 * One id and nationality name pair, whose field names match the JSON keys.
 */
package com.rallerix.grgrider.network.response

data class NationalityDataNetwork(
    val id: Long,
    val nationality: String
)
