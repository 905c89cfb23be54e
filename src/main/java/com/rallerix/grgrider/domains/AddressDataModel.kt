package com.rallerix.grgrider.domains

//final result data
data class AddressDataModel(
    val addressID: Long, val number: String? = null, val building: String,
    val street: String, val district: String, val zipcode: String, val city: String,
    val state: String, val country: String, val userID: Long,
    val isActive: Boolean, val isPrimary: Boolean, val latitude: String? = "",
    val longitude: String? = "", val isOperator: Boolean
)
