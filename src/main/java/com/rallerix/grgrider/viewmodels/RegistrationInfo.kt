/*
 * Holds one registration's values (personal, phone, address, vehicle and attachment strings) in a
 * single mutable, serializable object.
 */
package com.rallerix.grgrider.viewmodels

import java.io.Serializable

/**
 * Every property is a nullable var defaulting to empty text, false or zero, so an instance can be
 * built without arguments and filled field by field; Serializable lets Java serialization write
 * and restore it whole.
 */
data class RegistrationInfo(
    var firstName:  String? = "",
    var lastName: String? = "",
    var birthDate: String? = "",
    var isPwd: Boolean? = false,
    var emailAddress: String? = "",
    var password: String? = "",
    var confirmPassword: String? = "",
    var mobileNumber: String? = "",
    var areaCodeId: Long? = 0,
    var areaCode: String? = "",
    var length: Long? = 0,
    var number: String? = "",

    var building: String? = "",
    var street: String? = "",
    var district: String ? = "",
    var zipcode:  String ? = "",
    var city: String ? = "",
    var state: String ?= "",
    var country: String ? = "",

    var licenseId: String ? = "",
    var plateNumber: String ?="",
    var model: String ? = "",
    var brand: String ?= "",
    var color: String ? = "",
    var licenseIdAttachment: String ? = "",
    var officialReceiptAttachment: String ?= "",
    var certificateRegistrationAttachment: String? = "",
    var vaccinationCardAttachment: String? = ""

): Serializable
