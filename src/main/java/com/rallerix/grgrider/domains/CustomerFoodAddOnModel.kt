/*
 * Holds one ordered add-on and builds its quantity label and RM-prefixed price text once, at
 * construction.
 */
package com.rallerix.grgrider.domains

data class CustomerFoodAddOnModel(
    val addonsID:String,
    val addonsName:String,
    val price:String,
    val quantity:Long
){
    val nameWithQuantity = "${addonsName} ${quantity}x"
    val stringPrice = "RM " + price
}
