/*
 * Describes one route with its legs, summary and a single polyline for the whole path.
 */
package com.rallerix.grgrider.network.response

import com.google.gson.annotations.SerializedName as b_2

/**
 * warnings and waypointOrder are typed Any, so callers must cast them before use.
 */
data class RouteNetwork(
    val copyrights:String,
    val legs: List<LegNetwork>,
    @field: b_2("overview_polyline")
    val overviewPolyline: PolylineNetwork,
    val summary: String,
    val warnings: Any,
    @field: b_2("waypoint_order")
    val waypointOrder: Any
)
