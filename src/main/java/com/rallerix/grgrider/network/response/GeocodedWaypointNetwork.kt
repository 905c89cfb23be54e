/*
 * Gson target for one geocoded waypoint; every field defaults to null, so absent keys stay null.
 */
package com.rallerix.grgrider.network.response

import com.google.gson.annotations.SerializedName as b_2

data class GeocodedWaypointNetwork(
    @b_2("geocoder_status") val geocoderStatus: String? = null,
    @b_2("place_id") val placeID: String? = null,
    val types: List<String>? = null
)
