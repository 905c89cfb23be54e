/*
 * Holds one customer address as a plain data class, with coordinates kept as strings and the
 * active, operator and primary flags as Long values.
 */
package com.rallerix.grgrider.models

data class CustomerAddressModel(
    val country: String,
    val isActive: Long,
    val isOperator: Long,
    val isPrimary: Long,
    val city: String,
    val latitude: String,
    val addressID: Long,
    val building: String,
    val zipcode: String,
    val number: String,
    val userID: Long,
    val street: String,
    val district: String,
    val state: String,
    val longitude: String
)
