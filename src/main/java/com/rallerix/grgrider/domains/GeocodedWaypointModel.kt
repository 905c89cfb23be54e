/*
 * Gson model for one geocoded waypoint; aliased SerializedName maps snake_case JSON keys onto
 * these nullable properties.
 */
package com.rallerix.grgrider.domains

import com.google.gson.annotations.SerializedName as JsonName

data class GeocodedWaypointModel(
    @JsonName("geocoder_status")
    val geocoderStatus: String? = null,
    @JsonName("place_id")
    val placeID: String? = null,
    val types: List<String>? = null
)
