/*
 * Turns Gson payload models into database entity objects by copying each field one to one. The
 * order conversion calls the address and restaurant conversions for its nested objects, so all
 * three always run together for one order. The JvmName annotation lets Java callers reach these
 * extensions as static methods of RemoteMessagePayloadModelKt, taking the receiver as the first
 * argument.
 */
@file:JvmName("RemoteMessagePayloadModelKt")

package com.rallerix.grgrider.models

import com.rallerix.grgrider.database.entity.EntityCustomerAddress
import com.rallerix.grgrider.database.entity.EntityPendingOrder
import com.rallerix.grgrider.database.entity.EntityRestaurantDetails

/**
 * Builds one EntityPendingOrder with converted address and restaurant entities nested inside it.
 * Strings such as orderAmount, dateCreated and deliveryTime pass through unparsed, and null notes
 * stay null.
 */
fun PendingOrderPayloadModel.asEntityModel(): EntityPendingOrder {
    // The two nested asEntityModel calls pick the overloads below by receiver type.
    return EntityPendingOrder(
        generatedKey = this.generatedKey,
        orderID = this.orderID,
        storeID = this.storeID,
        deliverNotes = this.deliverNotes,
        orderNotes = this.orderNotes,
        dateCreated = this.dateCreated,
        orderNumber = this.orderNumber,
        addressID = this.addressID,
        deliveryTime = this.deliveryTime,
        type = this.type,
        orderStatus = this.orderStatus,
        paymentType = this.paymentType,
        userID = this.userID,
        orderAmount = this.orderAmount,
        cooldown = this.cooldown,
        customerAddress = this.customerAddressPayloadModel.asEntityModel(),
        restaurantDetails = this.restaurantDetailsPayloadModel.asEntityModel()
    )
}

/**
 * Copies each address field unchanged, including latitude, longitude and the IDs, with no checks
 * or conversion.
 */
fun CustomerAddressPayloadModel.asEntityModel(): EntityCustomerAddress {
    return EntityCustomerAddress(
        country = this.country,
        isActive = this.isActive,
        isOperator = this.isOperator,
        isPrimary = this.isPrimary,
        city = this.city,
        latitude = this.latitude,
        addressID = this.addressID,
        building = this.building,
        zipcode = this.zipcode,
        number = this.number,
        userID = this.userID,
        street = this.street,
        district = this.district,
        state = this.state,
        longitude = this.longitude
    )
}

/**
 * Copies the store's name, branch, image URLs, location and address fields unchanged; this mapping
 * carries no order or store ID.
 */
fun RestaurantDetailsPayloadModel.asEntityModel(): EntityRestaurantDetails {
    return EntityRestaurantDetails(
        imageURL = this.imageURL,
        latitude = this.latitude,
        storeName = this.storeName,
        storeBranch = this.storeBranch,
        bannerURL = this.bannerURL,
        longitude = this.longitude,
        country = this.country,
        city = this.city,
        building = this.building,
        zipcode = this.zipcode,
        number = this.number,
        street = this.street,
        district = this.district,
        state = this.state
    )
}
