/*
 * Room row for the Country table, where id stays null until an insert, when autoGenerate assigns
 * it; only the three abbreviation fields are nullable.
 */
package com.rallerix.grgrider.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * name, code and slug default to empty strings, so a row built with no arguments still fills their
 * non-null columns.
 */
@Entity(tableName = "Country")
data class EntityCountry(
    @PrimaryKey(autoGenerate = true)
    var id: Long? = null,
    @ColumnInfo(name = "name")
    var name: String = "",
    @ColumnInfo(name = "abbreviation")
    var abbreviation: String? = "",
    @ColumnInfo(name = "abbreviation3")
    var abbreviation3: String? = "",
    @ColumnInfo(name = "abbreviation3Alt")
    var abbreviation3Alt: String? = "",
    @ColumnInfo(name = "code")
    var code: String = "",
    @ColumnInfo(name = "slug")
    var slug: String = ""
)
