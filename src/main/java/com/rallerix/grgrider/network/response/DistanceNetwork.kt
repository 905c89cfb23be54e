/*
 * A distance given both as display text and as a numeric Long value.
 */
package com.rallerix.grgrider.network.response

data class DistanceNetwork(
    val text: String,
    val value: Long
)
