/*
 * Room row for the CurrentOrder table that pairs an order ID with a type string; its Int id is
 * generated on insert.
 */
package com.rallerix.grgrider.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "CurrentOrder")
data class EntityCurrentOrder(
    @PrimaryKey(autoGenerate = true)
    val id: Int? = null,
    @ColumnInfo(name = "orderID")
    val orderID: Long,
    @ColumnInfo(name = "type")
    val type: String
)
