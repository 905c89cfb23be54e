/*
 * Describes one step of a route leg: its distance, duration, endpoints, polyline, travel mode and
 * instruction text.
 */
package com.rallerix.grgrider.network.response

import com.google.gson.annotations.SerializedName as b_2

/**
 * duration reuses the DistanceNetwork shape, and maneuver is the only field allowed to be null.
 */
data class StepNetwork(
    val distance: DistanceNetwork,
    val duration: DistanceNetwork,
    @field: b_2("end_location")
    val endLocation: LatLngNetwork,
    @field: b_2("html_instructions")
    val htmlInstructions: String,
    val polyline: PolylineNetwork,
    @field: b_2("start_location")
    val startLocation: LatLngNetwork,
    @field: b_2("travel_mode")
    val travelMode: String,
    val maneuver: String? = null
)
