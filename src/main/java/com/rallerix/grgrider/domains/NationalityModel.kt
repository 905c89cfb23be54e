/*
 * Immutable value pairing a numeric id with a nationality label.
 */
package com.rallerix.grgrider.domains

data class NationalityModel(
    val id: Long,
    val nationality: String
)
