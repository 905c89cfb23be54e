/*
 * Gson model for one route leg: start and end addresses and coordinates, distance, duration
 * (reusing DistanceModel) and steps.
 */
package com.rallerix.grgrider.domains

import com.google.gson.annotations.SerializedName as JsonName

data class LegModel(
    val distance: DistanceModel,
    val duration: DistanceModel,
    @JsonName("end_address")
    val endAddress: String,
    @JsonName("end_location")
    val endLocation: LatLngModel,
    @JsonName("start_address")
    val startAddress: String,
    @JsonName("start_location")
    val startLocation: LatLngModel,
    val steps: List<StepModel>,
    @JsonName("traffic_speed_entry")
    val trafficSpeedEntry: Any,
    @JsonName("via_waypoint")
    val viaWaypoint: Any
)
