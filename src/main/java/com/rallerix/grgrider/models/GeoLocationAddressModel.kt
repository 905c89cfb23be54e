/*
 * Holds one editable address with its coordinates; every field has a default, so an instance can
 * be built empty and filled in later.
 */
package com.rallerix.grgrider.models

data class GeoLocationAddressModel(
    var number: String = "",
    var street: String = "",
    var district: String = "",
    var city: String = "",
    var province: String = "",
    var country: String = "",
    var zipCode: String = "",
    var latitude: Double = 0.0,
    var longitude: Double = 0.0,
    var building: String = "",
    var note: String = "",
    var isPrimary: Boolean = false
)
