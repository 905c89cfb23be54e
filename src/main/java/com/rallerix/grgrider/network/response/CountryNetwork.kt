/*
 * Holds a country list response: a status flag, an optional action and CountryDataNetwork entries.
 */
package com.rallerix.grgrider.network.response

data class CountryNetwork(
    val status: Boolean,
    val action: String?,
    val data: List<CountryDataNetwork>
)
