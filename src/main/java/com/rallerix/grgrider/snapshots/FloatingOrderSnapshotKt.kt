/*
 * Converts a Firebase floating-order snapshot into the local database entity, taking the address
 * and store name from the nested restaurant snapshot.
 */
@file:JvmName("FloatingOrderSnapshotKt")

package com.rallerix.grgrider.snapshots

import com.rallerix.grgrider.database.entity.EntityFloatingOrder

/**
 * Store name joins name and branch with a space and appends two spaces, so Grill and Main give
 * "Grill Main  "; hasCurrentOrder comes from the caller.
 */
fun FloatingOrderSnapshot.asEntityModel(hasCurrentOrder : Boolean) = EntityFloatingOrder(
    orderID = this@asEntityModel.orderID,
    orderNumber = this@asEntityModel.orderNumber,
    storeID = this@asEntityModel.storeID,
    restaurantAddress = this@asEntityModel.restaurantAddressSnapshot.fullAddress,
    storeName = this@asEntityModel.restaurantAddressSnapshot.storeName +
            " " + this@asEntityModel.restaurantAddressSnapshot.storeBranch + "  ",
    hasCurrentOrder = hasCurrentOrder,
    timestamp = this@asEntityModel.timestamp,
    generatedKey = this@asEntityModel.generatedKey
)
