package com.rallerix.grgrider.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.android.gms.maps.model.LatLng

/**
 * Room assigns id on insert; storing LatLng requires a registered type converter.
 */
@Entity
data class EntityLocation(
    @PrimaryKey(autoGenerate = true)
    val id: Int? = null,
    val latLng: LatLng,
    val geoHash: String
)
