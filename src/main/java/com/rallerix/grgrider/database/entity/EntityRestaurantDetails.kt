/*
 * Holds a restaurant's stored details, every field a non-null String.
 */
package com.rallerix.grgrider.database.entity

/**
 * Coordinates are strings, and the domain mapper passes them unchanged.
 */
data class EntityRestaurantDetails(
    val imageURL: String,
    val latitude: String,
    val storeName: String,
    val storeBranch: String,
    val bannerURL: String,
    val longitude: String,
    val country: String,
    val city: String,
    val building: String,
    val zipcode: String,
    val number: String,
    val street: String,
    val district: String,
    val state: String
)
