/*
 * Holds one ordered food line with its add-ons and chosen options, and builds display text for
 * quantity and amount.
 */
package com.rallerix.grgrider.domains

data class CustomerFoodModel(
    val addOns:List<CustomerFoodAddOnModel>,
    val amount:String,
    val foodID:String,
    val foodName:String,
    val note:String,
    val options:List<CustomerFoodOptionModel>,
    val quantity:String,
    val imageURL:String,
    val total:Float,
    val subTotal:Float
){
    val stringQuantity = quantity + "x"
    val stringAmount = "RM $amount"

    /**
     * Flattens every option's types into one list on each read, in option order; for example,
     * options holding 2 and 1 types give 3 entries.
     */
    val optionTypes:List<CustomerOptionTypeModel>
        get() {
            val temp =  arrayListOf<CustomerOptionTypeModel>()
            // With no options, returns a new empty list without building the temporary one.
            if(options.isEmpty()){
                return listOf()
            }
            for (i in options.indices){
                temp.addAll(options[i].optionType)
            }
            return temp
        }

}
