/*
 * Gson type token that keeps the generic type EntityRestaurantDetails for deserializing JSON
 * strings.
 */
package com.rallerix.grgrider.database

import com.google.gson.reflect.TypeToken
import com.rallerix.grgrider.database.entity.EntityRestaurantDetails

class OrderPayloadTypeConverterFromStringEntityRestaurantDetailsType1 :
    TypeToken<EntityRestaurantDetails>()
