/*
 * Rider location and status record stored in the Firebase Realtime Database.
 */
package com.rallerix.grgrider.models

import com.google.firebase.database.PropertyName

/**
 * Every property is a var with a default, which gives the no-argument constructor and setters
 * Firebase needs to rebuild objects; getter and setter both carry PropertyName, so reads and
 * writes use the same snake_case keys.
 */
data class RiderTrackingModel (
    var latitude: Double = 0.0,
    var longitude: Double = 0.0,
    @get:PropertyName("fcm_token") @set:PropertyName("fcm_token")
    var fcmToken: String = "",
    var isOn: Boolean = false,
    @get:PropertyName("geo_hash") @set:PropertyName("geo_hash")
    var geoHash: String = "",
    @get:PropertyName("user_id") @set:PropertyName("user_id")
    var userID: Long = 0,
    @get:PropertyName("time_update") @set:PropertyName("time_update")
    var timeUpdate: String = "",
    @get:PropertyName("operator_id") @set:PropertyName("operator_id")
    var operatorID: Long = 0,
    var status: String = "",
    var email: String = "",
)
