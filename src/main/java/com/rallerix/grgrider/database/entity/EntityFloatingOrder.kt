/*
 * Room table FloatingOrder holds one row per generatedKey, which is the caller-supplied primary
 * key.
 */
package com.rallerix.grgrider.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "FloatingOrder")
data class EntityFloatingOrder(
    var orderID: Long = 0,
    var orderNumber: String? = "",
    var storeID: Long = 0,
    var restaurantAddress: String = "",
    var storeName: String = "",
    var hasCurrentOrder: Boolean = false,
    var timestamp: Long = 0,
    @PrimaryKey(autoGenerate = false)
    var generatedKey: String = ""
)
