/*
 * Wraps polyline points held as one string, with data-class equality and copy.
 */
package com.rallerix.grgrider.domains

data class PolylineModel(
    val points: String
)
