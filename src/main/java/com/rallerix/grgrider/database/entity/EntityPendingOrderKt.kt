/*
 * Turns stored pending-order entities into domain models. The order mapper builds the nested
 * customer-address and restaurant models through the other two mappers. Every mapper passes values
 * by position, so argument order must match the target constructor's parameter order.
 */
package com.rallerix.grgrider.database.entity

import com.rallerix.grgrider.models.CustomerAddressModel
import com.rallerix.grgrider.models.PendingOrderModel
import com.rallerix.grgrider.models.RestaurantDetailsModel

/**
 * Nested entities are converted here too, so the returned model holds no entity types.
 */
fun EntityPendingOrder.asDomainModel(): PendingOrderModel {
    return PendingOrderModel(
        generatedKey, orderID, storeID, deliverNotes, orderNotes, dateCreated,
        orderNumber, addressID, deliveryTime, type, orderStatus, paymentType, userID,
        orderAmount, cooldown, customerAddress.asDomainModel(), restaurantDetails.asDomainModel()
    )
}

/**
 * Argument order differs from field grouping: for example, latitude goes sixth and longitude last.
 */
fun EntityCustomerAddress.asDomainModel(): CustomerAddressModel {
    return CustomerAddressModel(
        country, isActive, isOperator, isPrimary, city, latitude, addressID, building, zipcode,
        number, userID, street, district, state, longitude
    )
}

/**
 * Coordinates go second and sixth, each passed as its own argument.
 */
fun EntityRestaurantDetails.asDomainModel(): RestaurantDetailsModel {
    return RestaurantDetailsModel(
        imageURL, latitude, storeName, storeBranch, bannerURL, longitude, country, city,
        building, zipcode, number, street, district, state
    )
}
