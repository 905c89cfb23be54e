/*
 * Room entity for pending orders, with a Gson name on cooldown; the customer address and
 * restaurant details are flattened into the same table row.
 */
package com.rallerix.grgrider.database.entity

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName as b_2

/**
 * id starts null so Room assigns it on insert; generatedKey is an ordinary column here, so several
 * rows may share one.
 */
@Entity(tableName = "PendingOrder")
data class EntityPendingOrder(
    @PrimaryKey(autoGenerate = true)
    val id: Int? = null,
    val generatedKey: String,
    val orderID: Long,
    val storeID: Long,
    val deliverNotes: String? = null,
    val orderNotes: String? = null,
    val dateCreated: String,
    val orderNumber: String,
    val addressID: Long,
    val deliveryTime: String? = null,
    val type: String,
    val orderStatus: String,
    val paymentType: String,
    val userID: Long,
    val orderAmount: String,
    @field:b_2("cooldown")
    val cooldown: Long,
    @Embedded
    val customerAddress: EntityCustomerAddress,
    @Embedded
    val restaurantDetails: EntityRestaurantDetails
)
