/*
 * Groups the chosen option types under one named option of a food item.
 */
package com.rallerix.grgrider.domains

data class CustomerFoodOptionModel(
    val optionID:String,
    val optionName:String,
    val optionType:List<CustomerOptionTypeModel>
)
