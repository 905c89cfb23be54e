/*
 * Holds one floating order as read from the Firebase Realtime Database, with each property bound
 * to its snake_case key by paired getter and setter PropertyName annotations, and the restaurant
 * address filled from the resto_address child.
 */
package com.rallerix.grgrider.snapshots

import com.google.firebase.database.PropertyName

/**
 * Every property has a default, so Kotlin emits the no-argument constructor that Firebase needs
 * before it calls the setters.
 */
data class FloatingOrderSnapshot(

    @get:PropertyName("order_id")
    @set:PropertyName("order_id")
    var orderID: Long = 0,

    @get:PropertyName("order_number")
    @set:PropertyName("order_number")
    var orderNumber: String? = "",

    @get:PropertyName("store_id")
    @set:PropertyName("store_id")
    var storeID: Long = 0,

    @get:PropertyName("timestamp")
    @set:PropertyName("timestamp")
    var timestamp: Long = 0,

    @get:PropertyName("resto_name")
    @set:PropertyName("resto_name")
    var restaurantName: String = "",

    @get:PropertyName("generated_key")
    @set:PropertyName("generated_key")
    var generatedKey: String = "",

    @get:PropertyName("resto_address")
    @set:PropertyName("resto_address")
    var restaurantAddressSnapshot: RestaurantAddressSnapshot = RestaurantAddressSnapshot(),

)
