/*
 * Gson type token that keeps the generic type EntityCustomerAddress for deserializing JSON
 * strings.
 */
package com.rallerix.grgrider.database

import com.google.gson.reflect.TypeToken
import com.rallerix.grgrider.database.entity.EntityCustomerAddress

class OrderPayloadTypeConverterFromStringEntityCustomerAddressType1 :
    TypeToken<EntityCustomerAddress>()
