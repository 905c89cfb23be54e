/*
 * Maps a stored floating-order row to FloatingOrderModel by position, so the argument order must
 * match that constructor.
 */
@file:JvmName("EntityFloatingOrderKt")

package com.rallerix.grgrider.database.entity

import com.rallerix.grgrider.domains.FloatingOrderModel

fun EntityFloatingOrder.asDomainModel() = FloatingOrderModel(
    orderID, orderNumber, storeID, restaurantAddress, storeName, hasCurrentOrder, timestamp, generatedKey
)
