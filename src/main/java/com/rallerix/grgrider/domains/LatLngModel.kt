/*
 * Holds one coordinate as a latitude and longitude pair of Doubles.
 */
package com.rallerix.grgrider.domains

data class LatLngModel(
    val lat: Double,
    val lng: Double
)
