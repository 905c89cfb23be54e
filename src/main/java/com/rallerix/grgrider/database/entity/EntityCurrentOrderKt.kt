/*
 * Converts a CurrentOrder row to CurrentOrderModel, keeping orderID and type and dropping the row
 * id.
 */
@file:JvmName("EntityCurrentOrderKt")

package com.rallerix.grgrider.database.entity

import com.rallerix.grgrider.models.CurrentOrderModel

fun EntityCurrentOrder.asDomainModel() =
    CurrentOrderModel(
        orderID = this.orderID,
        type = this.type
    )
