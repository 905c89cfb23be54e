/*
 * Holds a store's coordinates, contact number and address parts as strings, and is Serializable so
 * it can travel through Java serialization.
 */
package com.rallerix.grgrider.domains

import java.io.Serializable

data class RestaurantAddressModel(
    val latitude: String,
    val longitude: String,
    val storeName: String,
    val businessContactNumber: String,
    val number: String,
    val building: String,
    val street: String,
    val district: String,
    val zipcode: String,
    val city: String,
    val state: String,
    val country: String,
) : Serializable {
    /**
     * Passes the parts to joinAddress in this order, with zipcode last after country.
     */
    fun getFullAddress() = joinAddress(number, building, street, district, city, state, country, zipcode)
}
