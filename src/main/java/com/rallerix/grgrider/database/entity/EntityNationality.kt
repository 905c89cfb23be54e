package com.rallerix.grgrider.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "Nationality")
data class EntityNationality(
    @PrimaryKey
    var id: Long = 0L,
    var nationality: String = ""
)
