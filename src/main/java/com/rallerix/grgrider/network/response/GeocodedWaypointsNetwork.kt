/*
 * Top-level Gson target holding geocoded waypoints, routes and a status string, each null when its
 * key is absent.
 */
package com.rallerix.grgrider.network.response

import com.google.gson.annotations.SerializedName as b_2

data class GeocodedWaypointsNetwork(
    @b_2("geocoded_waypoints") val geocodedWaypoints: List<GeocodedWaypointNetwork>? = null,
    val routes: List<RouteNetwork>? = null,
    val status: String? = null
)
