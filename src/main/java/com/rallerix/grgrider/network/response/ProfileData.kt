/*
 * Describes a user profile that Gson parses from JSON, with snake_case keys mapped through the b_2
 * aliases and the vehicle documents nested as ProfileAttachments.
 */
package com.rallerix.grgrider.network.response

import com.google.gson.annotations.SerializedName as b_2

/**
 * Only the nullable fields are typed to accept missing values; timestamps, rate and birthday stay
 * strings, and isActive is a Long rather than a Boolean.
 */
data class ProfileData(
    val id : Long,
    val email : String,
    @b_2("first_name")
    val firstName : String,
    @b_2("last_name")
    val lastName : String,
    @b_2("birthday")
    val birthDay : String? = null,
    @b_2("device_id")
    val deviceID : String? = "",
    @b_2("user_type")
    val userType : String,
    val platform : String,
    @b_2("is_active")
    val isActive : Long,
    @b_2("created_at")
    val createdAt : String,
    @b_2("updated_at")
    val updatedAt : String,
    @b_2("socia_id")
    val socialID : String? = null,
    @b_2("store_id")
    val storeID : Long,
    @b_2("mobile_number")
    val mobileNumber : String,
    @b_2("license_number")
    val licenseNumber : String,
    val attachments: ProfileAttachments? = null,
    val rate : String,
    @b_2("area_code_id")
    val areaCodeId : Int? = 0,
    @b_2("area_code")
    val areaCode : String? = null,
    @b_2("mobile_length")
    val mobileLength : Int? = 0,
)
