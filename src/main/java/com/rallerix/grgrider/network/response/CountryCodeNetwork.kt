/*
 * Carries a list of CountryCodeDataNetwork entries alongside the status, action and message
 * fields.
 */
package com.rallerix.grgrider.network.response

data class CountryCodeNetwork(
    val status: Boolean,
    val action: String,
    val data: List<CountryCodeDataNetwork>,
    val message: String
)
