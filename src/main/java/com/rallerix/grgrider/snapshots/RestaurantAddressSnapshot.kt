/*
 * Holds a restaurant's address and display fields as read from Firebase; image, name, branch and
 * banner map to snake_case keys, the other fields match by their own names, and fullAddress builds
 * one string from the parts.
 */
package com.rallerix.grgrider.snapshots

import com.google.firebase.database.PropertyName
import com.rallerix.grgrider.domains.joinAddress

data class RestaurantAddressSnapshot(

    @get:PropertyName("image_url")
    @set:PropertyName("image_url")
    var imageURL: String = "",

    @get:PropertyName("store_name")
    @set:PropertyName("store_name")
    var storeName: String = "",

    @get:PropertyName("store_branch")
    @set:PropertyName("store_branch")
    var storeBranch: String = "",

    @get:PropertyName("banner_url")
    @set:PropertyName("banner_url")
    var bannerURL: String = "",

    var latitude : String = "",
    var longitude : String = "",
    var country : String = "",
    var city : String = "",
    var building : String = "",
    var zipcode : String = "",
    var number : String = "",
    var street : String? = "",
    var district: String = "",
    var state : String = ""

){
    /**
     * Has no backing field, so it is recomputed on each read; passes the parts to joinAddress in
     * number-to-zipcode order and turns a null street into an empty string.
     */
    val fullAddress: String
        get() = joinAddress(
            number,
            building,
            street ?: "",
            district,
            city,
            state,
            country,
            zipcode
        )
}
