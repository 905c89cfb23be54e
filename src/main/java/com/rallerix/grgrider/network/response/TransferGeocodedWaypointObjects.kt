/*
 * Maps a directions response into domain models level by level. The top object converts its
 * waypoints and routes, each route converts its legs and overview polyline, and each leg converts
 * its steps. Distances, durations, coordinates and polylines are handled by small leaf converters.
 * Plain values such as warnings, waypoint order and the encoded points string pass through
 * untouched.
 */
package com.rallerix.grgrider.network.response

import com.rallerix.grgrider.domains.DistanceModel
import com.rallerix.grgrider.domains.GeocodedWaypointModel
import com.rallerix.grgrider.domains.GeocodedWaypointsModel
import com.rallerix.grgrider.domains.LatLngModel
import com.rallerix.grgrider.domains.LegModel
import com.rallerix.grgrider.domains.PolylineModel
import com.rallerix.grgrider.domains.RouteModel
import com.rallerix.grgrider.domains.StepModel

/**
 * geocodedWaypoints and routes are mapped with safe calls, so a response missing either list keeps
 * null there rather than an empty list.
 */
fun GeocodedWaypointsNetwork.asDomainModel(): GeocodedWaypointsModel {
    return GeocodedWaypointsModel(
        geocodedWaypoints = geocodedWaypoints?.map {
            it.asDomainModel()
        },
        routes = routes?.map {
            it.asDomainModel()
        },
        status = status
    )
}

fun GeocodedWaypointNetwork.asDomainModel(): GeocodedWaypointModel {
    return GeocodedWaypointModel(
        geocoderStatus = geocoderStatus,
        placeID = placeID,
        types = types
    )
}

fun RouteNetwork.asDomainModel(): RouteModel {
    return RouteModel(
        copyrights = copyrights,
        legs = legs.map {
            it.asDomainModel()
        },
        overviewPolyline = overviewPolyline.asDomainModel(),
        summary = summary,
        warnings = warnings,
        waypointOrder = waypointOrder
    )
}

fun LegNetwork.asDomainModel(): LegModel {
    return LegModel(
        distance = distance.asDomainModel(),
        duration = duration.asDomainModel(),
        endAddress = endAddress,
        endLocation = endLocation.asDomainModel(),
        startAddress = startAddress,
        startLocation = startLocation.asDomainModel(),
        steps = steps.map {
            it.asDomainModel()
        },
        trafficSpeedEntry = trafficSpeedEntry,
        viaWaypoint = viaWaypoint
    )
}

/**
 * htmlInstructions is kept as raw text, and nothing here strips its markup.
 */
fun StepNetwork.asDomainModel(): StepModel {
    return StepModel(
        distance = distance.asDomainModel(),
        duration = duration.asDomainModel(),
        endLocation = endLocation.asDomainModel(),
        htmlInstructions = htmlInstructions,
        polyline = polyline.asDomainModel(),
        startLocation = startLocation.asDomainModel(),
        travelMode = travelMode
    )
}

fun LatLngNetwork.asDomainModel(): LatLngModel {
    return LatLngModel(
        lat = lat,
        lng = lng
    )
}

fun DistanceNetwork.asDomainModel(): DistanceModel {
    return DistanceModel(
        text = text,
        value = value
    )
}

/**
 * points is copied as-is, with no decoding into coordinates here.
 */
fun PolylineNetwork.asDomainModel(): PolylineModel {
    return PolylineModel(
        points = points
    )
}
