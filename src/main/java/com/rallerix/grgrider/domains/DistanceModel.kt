/*
 * Pairs a distance's display text with its numeric value.
 */
package com.rallerix.grgrider.domains

data class DistanceModel(
    val text: String,
    val value: Long
)
