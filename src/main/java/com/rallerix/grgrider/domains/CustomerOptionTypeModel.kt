/*
 * Holds an option type's id, name and raw price string, plus an RM-prefixed display form.
 */
package com.rallerix.grgrider.domains

data class CustomerOptionTypeModel (
    val id: Long,
    val name: String,
    val price: String
) {
    val stringPrice: String
        get() {
            return "RM $price"
        }
}
