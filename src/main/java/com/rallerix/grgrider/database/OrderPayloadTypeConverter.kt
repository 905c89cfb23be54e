package com.rallerix.grgrider.database

/**
 * The type converter named by AppDatabase. The DAO implementations hold one and store LatLng,
 * EntityCustomerAddress and EntityRestaurantDetails as Gson JSON text, read back through the
 * OrderPayloadTypeConverterFromString*Type1 tokens.
 */
class OrderPayloadTypeConverter
