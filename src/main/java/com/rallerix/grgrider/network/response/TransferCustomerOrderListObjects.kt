/*
 * Maps a paged list of customer orders into domain objects. The list wrapper converts every entry
 * through the per-order mapper below and passes the paging counters through unchanged.
 */
package com.rallerix.grgrider.network.response

import com.rallerix.grgrider.domains.CustomerOrderData
import com.rallerix.grgrider.domains.CustomerOrderDataListModel

/**
 * totalPage and lastPage are the server's own values. An empty data list yields an empty domain
 * list.
 */
fun CustomerOrderDataListNetwork.asDomainModel(): CustomerOrderDataListModel {
    return CustomerOrderDataListModel(
        data = data.map {
            it.asDomainModel()
        },
        totalPage = totalPage,
        lastPage = lastPage
    )
}

/**
 * completedDate and completedImage become empty strings when null, so orders that are not yet
 * completed fit the same domain type.
 */
fun CustomerOrderDataNetwork.asDomainModel(): CustomerOrderData {
    return CustomerOrderData(
        id = id,
        riderID = riderID,
        orderID = orderID,
        dateCreated = dateCreated,
        completedDate = completedDate ?: "",
        completedImage = completedImage ?: "",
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
