/*
 * Holds one pending order as Gson decodes it from JSON. Each annotated field is read from the
 * snake_case key named in its annotation. Nested objects under "customer_address" and "resto"
 * become their own payload models. Gson fills fields by reflection, so an absent key leaves that
 * field null even where the Kotlin type is non-null.
 */
package com.rallerix.grgrider.models

import com.google.gson.annotations.SerializedName as b_2

/**
 * `type` has no annotation, so it is matched by its field name unless a naming policy is set.
 */
data class PendingOrderPayloadModel(
    @field:b_2("generated_key")val generatedKey: String,
    @field:b_2("order_id")val orderID: Long,
    @field:b_2("store_id")val storeID: Long,
    @field:b_2("deliver_notes")val deliverNotes: String? = null,
    @field:b_2("order_notes")val orderNotes: String? = null,
    @field:b_2("date_created")val dateCreated: String,
    @field:b_2("order_number")val orderNumber: String,
    @field:b_2("address_id")val addressID: Long,
    @field:b_2("delivery_time")val deliveryTime: String? = null,
    val type: String,
    @field:b_2("order_status")val orderStatus: String,
    @field:b_2("payment_type")val paymentType: String,
    @field:b_2("user_id")val userID: Long,
    @field:b_2("order_amount")val orderAmount: String,
    @field:b_2("cooldown")val cooldown: Long,
    @field:b_2("customer_address")val customerAddressPayloadModel: CustomerAddressPayloadModel,
    @field:b_2("resto")val restaurantDetailsPayloadModel: RestaurantDetailsPayloadModel
)
