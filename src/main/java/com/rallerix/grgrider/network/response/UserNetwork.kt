/*
 * Holds a user record parsed by Gson, where SerializedName (imported as b_2) links each snake_case
 * JSON key to its Kotlin property.
 */
package com.rallerix.grgrider.network.response

import com.google.gson.annotations.SerializedName as b_2

/**
 * The nullable properties may be absent from the response, and the user mapper replaces a null
 * deviceID, licenseNumber or storeID with a default.
 */
data class UserNetwork(
    val id: Long,
    val email: String,
    @b_2("first_name") val firstName: String,
    @b_2("last_name") val lastName: String,
    @b_2("device_id") val deviceID: String? = null,
    @b_2("user_type") val userType: String,
    val platform: String,
    @b_2("is_active") val isActive: Long,
    @b_2("created_at") val createdAt: String,
    @b_2("updated_at") val updatedAt: String,
    @b_2("socia_id") val socialID: String? = null,
    val code: Long? = null,
    val token: String? = null,
    @b_2("store_id") val storeID: Long? = 0,
    @b_2("mobile_number") val mobileNumber: String,
    @b_2("ftoken") val fcmToken: String? = null,
    @b_2("operator_id") val operatorID: Long,
    @b_2("license_number") val licenseNumber: String? = null
)
