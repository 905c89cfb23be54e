/*
 * Room row for CustomerAddress; because autoGenerate is false, every insert must supply addressID
 * itself, and rows with the same addressID share one key.
 */
package com.rallerix.grgrider.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * latitude and longitude are stored as strings, and the isActive, isOperator and isPrimary flags
 * as Long, so callers convert these values themselves.
 */
@Entity(tableName = "CustomerAddress")
data class EntityCustomerAddress(
    @ColumnInfo(name = "country")
    val country: String,
    @ColumnInfo(name = "isActive")
    val isActive: Long,
    @ColumnInfo(name = "isOperator")
    val isOperator: Long,
    @ColumnInfo(name = "isPrimary")
    val isPrimary: Long,
    @ColumnInfo(name = "city")
    val city: String,
    @ColumnInfo(name = "latitude")
    val latitude: String,
    @PrimaryKey(autoGenerate = false)
    val addressID: Long,
    @ColumnInfo(name = "building")
    val building: String,
    @ColumnInfo(name = "zipcode")
    val zipcode: String,
    @ColumnInfo(name = "number")
    val number: String,
    @ColumnInfo(name = "userID")
    val userID: Long,
    @ColumnInfo(name = "street")
    val street: String,
    @ColumnInfo(name = "district")
    val district: String,
    @ColumnInfo(name = "state")
    val state: String,
    @ColumnInfo(name = "longitude")
    val longitude: String
)
