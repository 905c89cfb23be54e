/*
 * Converts a current-order network response into its domain model. Each scalar field is copied by
 * name. The nested customer address and customer info go through their own asDomainModel
 * converters.
 */
package com.rallerix.grgrider.network.response

import com.rallerix.grgrider.domains.CurrentOrderDataModel

/**
 * No field is defaulted or reshaped here, so any null handling is done by the nested converters.
 */
fun CurrentOrderDataNetwork.asDomainModel(): CurrentOrderDataModel {
    return CurrentOrderDataModel(
        id = id,
        riderID = riderID,
        orderID = orderID,
        dateCreated = dateCreated,
        status = status,
        storeID = storeID,
        inTransitImage = inTransitImage,
        inTransitDateCreated = inTransitDateCreated,
        userID = userID,
        orderStatus = orderStatus,
        orderAmount = orderAmount,
        orderNumber = orderNumber,
        deliverNotes = deliverNotes,
        orderNotes = orderNotes,
        deliveryTime = deliveryTime,
        type = type,
        addressID = addressID,
        paymentType = paymentType,
        storeName = storeName,
        customerAddress = customerAddress.asDomainModel(),
        customerInfo = customerInfo.asDomainModel()
    )
}
