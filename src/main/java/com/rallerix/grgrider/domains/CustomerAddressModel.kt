/*
 * Holds one customer's address record with Long flags for active, primary and operator, and builds
 * a labelled one-line address from its parts.
 */
package com.rallerix.grgrider.domains

import java.io.Serializable

data class CustomerAddressModel(
    val addressID:Long,
    val number:String,
    val building:String,
    val street:String,
    val district:String,
    val zipcode:String,
    val city:String,
    val state:String,
    val country:String,
    val userID:Long,
    val isActive:Long,
    val isPrimary:Long,
    val latitude:String,
    val longitude:String,
    val isOperator:Long
): Serializable {

    /**
     * Recomputed on every read; the parts go to joinAddress in this order, with zipcode last.
     */
    val fullAddress get () = "Address: ${joinAddress(number,building,street,district,city,state,country,zipcode)}"

}
