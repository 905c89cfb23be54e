/*
 * Converts address responses into domain models: AddressData is copied field by field into
 * AddressDataModel, and AddressStatusNetwork becomes AddressStatusModel.
 */
package com.rallerix.grgrider.network.response

import com.rallerix.grgrider.domains.AddressDataModel
import com.rallerix.grgrider.domains.AddressStatusModel

fun AddressData.asDomainModel(): AddressDataModel {
    // The integer flags isActive, isPrimary and isOperator become booleans by comparing with 1, so
    // 1 gives true and 0, 2 or any other value gives false.
    return AddressDataModel(
        addressID = addressID,
        number = number,
        building = building,
        street = street,
        district = district,
        zipcode = zipcode,
        city = city,
        state = state,
        country = country,
        userID = userID,
        isActive = isActive == 1,
        isPrimary = isPrimary == 1,
        latitude = latitude,
        longitude = longitude,
        isOperator = isOperator == 1
    )
}

fun AddressStatusNetwork.asDomainModel(): AddressStatusModel {
    return AddressStatusModel(
        status = status,
        message = message
    )
}
