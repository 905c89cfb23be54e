/*
 * Turns the full customer-order detail response into domain models by walking its tree from the
 * top. The order wrapper converts the order header, each ordered food and the optional free-item
 * block. Each food in turn converts its add-ons and options, and each option converts its option
 * types one by one. The address, customer and restaurant converters are leaves reused by the order
 * header. A few nullable text fields get fixed fallbacks here, so domain code receives strings
 * instead of nulls.
 */
package com.rallerix.grgrider.network.response

import com.rallerix.grgrider.domains.CustomerAddressModel
import com.rallerix.grgrider.domains.CustomerFoodAddOnModel
import com.rallerix.grgrider.domains.CustomerFoodModel
import com.rallerix.grgrider.domains.CustomerFoodOptionModel
import com.rallerix.grgrider.domains.CustomerInfoModel
import com.rallerix.grgrider.domains.CustomerOptionTypeModel
import com.rallerix.grgrider.domains.CustomerOrderDataModel
import com.rallerix.grgrider.domains.CustomerOrderFreeItemInfoModel
import com.rallerix.grgrider.domains.CustomerOrderFreeItemModel
import com.rallerix.grgrider.domains.CustomerOrderInfoModel
import com.rallerix.grgrider.domains.RestaurantAddressModel

/**
 * free is optional. When the response has no free block, the domain field is null rather than an
 * empty item, so consumers must check for null.
 */
fun CustomerOrderInfoDataNetwork.asDomainModel(): CustomerOrderDataModel {
    return CustomerOrderDataModel(
        order = order.asDomainModel(),
        foods = foods.map {
            it.asDomainModel()
        },
        free = free?.asDomainModel()
    )
}

/**
 * note falls back to an empty string when absent. The lists keep the response order, so a food
 * with two add-ons yields two add-on models in the same sequence.
 */
fun CustomerFoodNetwork.asDomainModel(): CustomerFoodModel {
    return CustomerFoodModel(
        addOns = addOns.map {
            it.asDomainModel()
        },
        amount = amount,
        foodID = foodID,
        foodName = foodName,
        note = note ?: "",
        options = options.map {
            it.asDomainModel()
        },
        quantity = quantity,
        imageURL = imageURL,
        total = total,
        subTotal = subTotal
    )
}

fun CustomerFoodAddOnNetwork.asDomainModel(): CustomerFoodAddOnModel {
    return CustomerFoodAddOnModel(
        addonsID = addonsID,
        addonsName = addonsName,
        price = price,
        quantity = quantity
    )
}

fun CustomerFoodOptionNetwork.asDomainModel(): CustomerFoodOptionModel {
    return CustomerFoodOptionModel(
        optionID = optionID,
        optionName = optionName,
        optionType = optionType.map {
            it.asDomainModel()
        }
    )
}

fun CustomerOptionTypeNetwork.asDomainModel(): CustomerOptionTypeModel {
    return CustomerOptionTypeModel(
        id = id,
        name = name,
        price = price
    )
}

/**
 * Only orderNotes is defaulted to an empty string here. The restaurant address is read from
 * restaurantAddressNetwork and stored as restaurantAddress.
 */
fun CustomerOrderInfoNetwork.asDomainModel(): CustomerOrderInfoModel {
    return CustomerOrderInfoModel(
        orderID = orderID,
        dateCreated = dateCreated,
        userID = userID,
        orderStatus = orderStatus,
        orderAmount = orderAmount,
        storeID = storeID,
        orderNumber = orderNumber,
        deliverNotes = deliverNotes,
        orderNotes = orderNotes ?: "",
        deliveryTime = deliveryTime,
        type = type,
        addressID = addressID,
        paymentType = paymentType,
        deliveryFee = deliveryFee,
        customerAddress = customerAddress.asDomainModel(),
        customerInfo = customerInfo.asDomainModel(),
        restaurantAddress = restaurantAddressNetwork.asDomainModel()
    )
}

/**
 * city and state fall back to the literal text n/a when null, unlike the empty-string fallbacks
 * used elsewhere. A check for an empty string will therefore not detect a missing city or state.
 */
fun CustomerAddressNetwork.asDomainModel(): CustomerAddressModel {
    return CustomerAddressModel(
        addressID = addressID,
        number = number,
        building = building,
        street = street,
        district = district,
        zipcode = zipcode,
        city = city ?: "n/a",
        state = state ?: "n/a",
        country = country,
        userID = userID,
        isActive = isActive,
        isPrimary = isPrimary,
        latitude = latitude,
        longitude = longitude,
        isOperator = isOperator
    )
}

fun CustomerInfoNetwork.asDomainModel(): CustomerInfoModel {
    return CustomerInfoModel(
        firstName = firstName,
        lastName = lastName,
        email = email,
        mobileNumber = mobileNumber,
        id = id
    )
}

/**
 * Uses the same n/a fallback for city and state as the customer address converter, so both kinds
 * of address read alike.
 */
fun RestaurantAddressNetwork.asDomainModel(): RestaurantAddressModel {
    return RestaurantAddressModel(
        latitude = latitude,
        longitude = longitude,
        storeName = storeName,
        businessContactNumber = businessContactNumber,
        number = number,
        building = building,
        street = street,
        district = district,
        zipcode = zipcode,
        city = city ?: "n/a",
        state = state ?: "n/a",
        country = country
    )
}

/**
 * freeItemID is renamed to freeItemId in the domain model, and each listed food maps through its
 * own converter.
 */
fun FreeItemNetwork.asDomainModel(): CustomerOrderFreeItemModel {
    return CustomerOrderFreeItemModel(
        freeItemId = freeItemID,
        foods = foods.map {
            it.asDomainModel()
        }
    )
}

fun FreeItemInfoNetwork.asDomainModel(): CustomerOrderFreeItemInfoModel {
    return CustomerOrderFreeItemInfoModel(
        foodID = foodID,
        foodName = foodName,
        masterID = masterID,
        quantity = quantity
    )
}
