/*
 * Top-level Gson model for a directions response, holding waypoints, routes and status, all
 * nullable.
 */
package com.rallerix.grgrider.domains

import com.google.gson.annotations.SerializedName as JsonName

data class GeocodedWaypointsModel(
    @JsonName("geocoded_waypoints")
    val geocodedWaypoints: List<GeocodedWaypointModel>? = null,
    val routes: List<RouteModel>? = null,
    val status: String? = null
)
