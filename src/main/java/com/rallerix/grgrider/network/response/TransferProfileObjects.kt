/*
 * Converts the rider profile response, its optional attachments block and a simple status reply
 * into domain models. The profile converter hands attachments to the converter at the end.
 */
package com.rallerix.grgrider.network.response

import com.rallerix.grgrider.domains.ProfileAttachmentsModel
import com.rallerix.grgrider.domains.ProfileDataModel
import com.rallerix.grgrider.domains.ProfileStatusModel

/**
 * birthDay and deviceID become empty strings when null. attachments stays null when the block is
 * absent, so domain code must null-check attachments but not those two strings.
 */
fun ProfileData.asDomainModel(): ProfileDataModel {
    return ProfileDataModel(
        id = id,
        email = email,
        firstName = firstName,
        lastName = lastName,
        birthDay = birthDay ?: "",
        deviceID = deviceID ?: "",
        userType = userType,
        platform = platform,
        isActive = isActive,
        createdAt = createdAt,
        updatedAt = updatedAt,
        socialID = socialID,
        storeID = storeID,
        mobileNumber = mobileNumber,
        attachments = attachments?.asDomainModel(),
        licenseNumber = licenseNumber,
        rate = rate,
        areaCodeId = areaCodeId,
        areaCode = areaCode,
        mobileLength = mobileLength
    )
}

fun ProfileStatusNetwork.asDomainModel(): ProfileStatusModel {
    return ProfileStatusModel(
        status = status,
        message = message
    )
}

fun ProfileAttachments.asDomainModel(): ProfileAttachmentsModel {
    return ProfileAttachmentsModel(
        officialReceipt = officialReceipt,
        certificateRegistration = certificateRegistration,
        license = license,
        vaccine = vaccine,
        disability = disability,
        brand = brand,
        model = model,
        color = color,
        plateNumber = plateNumber
    )
}
