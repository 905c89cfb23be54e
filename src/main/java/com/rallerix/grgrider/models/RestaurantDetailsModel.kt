/*
 * Holds a restaurant's display data; storeBranchName is fixed at construction, while fullAddress
 * is rebuilt on each read.
 */
package com.rallerix.grgrider.models

import com.rallerix.grgrider.domains.joinAddress

data class RestaurantDetailsModel(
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
) {
    /**
     * Joined with one space, so "Pizza" and "Central" give "Pizza Central".
     */
    val storeBranchName = "$storeName $storeBranch"

    /**
     * The parts go to joinAddress in this order, with number first and zipcode last.
     */
    val fullAddress: String
        get() = joinAddress(number, building, street, district, city, state, country, zipcode)
}
