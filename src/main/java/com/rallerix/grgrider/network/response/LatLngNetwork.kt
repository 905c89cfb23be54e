/*
 * Latitude and longitude as doubles, whose field names match the JSON keys directly.
 */
package com.rallerix.grgrider.network.response

data class LatLngNetwork(
    val lat: Double,
    val lng: Double
)
