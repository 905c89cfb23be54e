/*
 * Maps a route from JSON, with snake_case keys renamed through the aliased Gson SerializedName
 * annotation, b_2.
 */
package com.rallerix.grgrider.domains

import com.google.gson.annotations.SerializedName as b_2

/**
 * warnings and waypointOrder are typed Any, so their shape is whatever Gson builds.
 */
data class RouteModel(
    val copyrights: String,
    val legs: List<LegModel>,
    @b_2("overview_polyline")
    val overviewPolyline: PolylineModel,
    val summary: String,
    val warnings: Any,
    @b_2("waypoint_order")
    val waypointOrder: Any
)
