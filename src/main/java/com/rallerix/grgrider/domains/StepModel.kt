/*
 * Maps one route step from JSON, where Gson uses b_2 to match snake_case keys to the camelCase
 * fields.
 */
package com.rallerix.grgrider.domains

import com.google.gson.annotations.SerializedName as b_2

data class StepModel(
    val distance: DistanceModel,
    val duration: DistanceModel,
    @b_2(value = "end_location")
    val endLocation: LatLngModel,
    @b_2(value = "html_instructions")
    val htmlInstructions: String,
    val polyline: PolylineModel,
    @b_2(value = "start_location")
    val startLocation: LatLngModel,
    @b_2(value = "travel_mode")
    val travelMode: String,
    val maneuver: String? = null
)
