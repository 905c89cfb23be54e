/*
 * Converts stored nationality rows either to their bare name string or to a NationalityModel.
 */
@file:JvmName("EntityNationalityKt")

package com.rallerix.grgrider.database.entity

import com.rallerix.grgrider.domains.NationalityModel

fun EntityNationality.asDomainItemModel(): String = this.nationality

fun EntityNationality.asDomainModel() = NationalityModel(
    this.id, this.nationality
)
