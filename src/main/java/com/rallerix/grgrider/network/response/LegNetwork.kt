/*
 * Gson target for one leg: start and end addresses and locations, its steps, and distance and
 * duration.
 */
package com.rallerix.grgrider.network.response

import com.google.gson.annotations.SerializedName as b_2

/**
 * Both Any fields take whatever JSON shape arrives, so Gson fills them with its generic map, list
 * or primitive values.
 */
data class LegNetwork(
    val distance: DistanceNetwork,
    val duration: DistanceNetwork,
    @b_2("end_address") val endAddress: String,
    @b_2("end_location") val endLocation: LatLngNetwork,
    @b_2("start_address") val startAddress: String,
    @b_2("start_location") val startLocation: LatLngNetwork,
    val steps: List<StepNetwork>,
    @b_2("traffic_speed_entry") val trafficSpeedEntry: Any,
    @b_2("via_waypoint") val viaWaypoint: Any
)
