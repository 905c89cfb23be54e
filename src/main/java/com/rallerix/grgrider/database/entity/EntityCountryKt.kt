/*
 * Maps a Country row to domain forms: the item form is only its name, and the full form copies all
 * columns except id.
 */
@file:JvmName("EntityCountryKt")

package com.rallerix.grgrider.database.entity

import com.rallerix.grgrider.domains.CountryModel

fun EntityCountry.asDomainItemModel() = name

fun EntityCountry.asDomainModel() =
    CountryModel(
        name = name,
        abbreviation = abbreviation,
        abbreviation3Alt = abbreviation3Alt,
        abbreviation3 = abbreviation3,
        code = code,
        slug = slug
    )
