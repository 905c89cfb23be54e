/*
 * Holds one country record; because no field has SerializedName, JSON keys must match these
 * property names exactly.
 */
package com.rallerix.grgrider.network.response

data class CountryDataNetwork(
    val id: Long,
    val name: String,
    val abbreviation: String,
    val abbreviation3: String,
    val abbreviation3Alt: String,
    val code: String,
    val slug: String
)
