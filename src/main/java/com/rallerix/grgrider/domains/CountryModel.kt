/*
 * Holds a country's name, code and slug; abbreviations default to empty but accept null.
 */
package com.rallerix.grgrider.domains

data class CountryModel (
        val name: String,
        var abbreviation: String? = "",
        var abbreviation3: String? = "",
        var abbreviation3Alt: String? = "",
        var code: String,
        var slug: String
)
