/*
 * Carries one encoded polyline string read from a JSON "points" key.
 */
package com.rallerix.grgrider.network.response

data class PolylineNetwork(
    val points: String)
