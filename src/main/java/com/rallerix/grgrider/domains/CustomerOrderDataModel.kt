package com.rallerix.grgrider.domains

data class CustomerOrderDataModel(
    val order: CustomerOrderInfoModel,
    val foods: List<CustomerFoodModel>,
    val free: CustomerOrderFreeItemModel? = null
) {
    fun getSubTotal(): String {
        var subTotal = 0.0

        foods.forEach { foodItem ->
            var foodTypePrice = 0.0

            //accumulate price of 1 or more option with their option type
            foodItem.options.forEach { typeOption ->
                typeOption.optionType.forEach {
                    foodTypePrice += it.price.toDouble()
                }
            }

            //accumulate price of add ons of foodItem if their quantity is not 0
            foodItem.addOns.forEach {
                if (it.quantity != 0L) {
                    foodTypePrice += (it.price.toDouble() * it.quantity)
                }
            }

            // Unit price times quantity: amount 10.00, options 2.00 and one add-on 1.50 x2 give
            // 15.00 per unit, so quantity 3 makes 45.00.
            val foodItemAccumulation = ((foodItem.amount.toDouble() + foodTypePrice) * (foodItem.quantity.toInt()))
            subTotal += foodItemAccumulation
        }

        // String.format without a locale uses the default locale, so the decimal separator may be
        // a comma.
        return "RM ${String.format("%.2f", subTotal)}"
    }

    fun isCompleted(): Boolean {
        return order.orderStatus.contains("complete", ignoreCase = true)
    }
}
