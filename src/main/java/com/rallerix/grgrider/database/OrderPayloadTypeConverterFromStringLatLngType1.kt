/*
 * Gson type token keeping LatLng as the target type for deserialization.
 */
package com.rallerix.grgrider.database

import com.google.android.gms.maps.model.LatLng
import com.google.gson.reflect.TypeToken

class OrderPayloadTypeConverterFromStringLatLngType1 : TypeToken<LatLng>()
