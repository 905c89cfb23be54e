/*
 * Parses server JSON with a plain Gson instance, the converter Retrofit uses, and checks the
 * domain models built from it. Each test feeds one response body and checks the display strings
 * and the renamed or converted fields the screens read.
 */
package com.rallerix.grgrider.network.response

import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test

/** Server JSON, parsed as Retrofit's Gson converter does, turned into the models the screens read. */
class TransferObjectsTest {
    /**
     * A default Gson, so field names come only from the response classes' own mappings.
     */
    private val gson = Gson()

    @Test
    fun currentOrderResponseBecomesTheDomainModel() {
        val json = """{"status":true,"action":"current_order","message":"ok","data":{"id":1,"rider_id":2,"order_id":7,
            "date_created":"2024-01-02","status":"InTransit","store_id":3,"user_id":9,"order_status":"intransit",
            "order_amount":"12.50","order_number":"A-7","type":"new_order","address_id":5,"payment_type":"cod",
            "store_name":"Nasi","customer_address":{"address_id":5,"number":"12","building":"","street":"Jalan 1",
              "district":"Bangsar","zipcode":"59000","country":"MY","user_id":9,"is_active":1,"is_primary":1,
              "latitude":"3.1","longitude":"101.6","is_operator":0},
            "customer_info":{"first_name":"Ali","last_name":"Abu","email":"a@b.c","mobile_number":"0123","id":9}}}"""
        // data is the order object inside the envelope, and asDomainModel turns it into what the
        // order screens show.
        val order = gson.fromJson(json, CurrentOrderNetwork::class.java).data.asDomainModel()
        // The status "InTransit" / "intransit" becomes the upper-case, space-separated label
        // behind a "Status: " prefix.
        assertEquals("Status: IN TRANSIT", order.statusString)
        assertEquals("Order ID: A-7", order.orderIDString)
        // customer_address has no city or state key, and each missing part shows as "n/a" in its
        // place in the joined address.
        assertEquals("Address: 12, Jalan 1, Bangsar, n/a, n/a, MY, 59000", order.customerAddress.fullAddress)
        assertEquals("Ali", order.customerInfo.firstName)
    }

    @Test
    fun profileAndFreeItemFillTheirRenamedFields() {
        val profile = gson.fromJson("""{"id":9,"email":"a@b.c","first_name":"Ali","last_name":"Abu",
            "birthday":"1990-05-21","user_type":"rider","platform":"android","is_active":1,"created_at":"c",
            "updated_at":"u","store_id":0,"mobile_number":"0123","license_number":"L1","rate":"4.5"}""",
            ProfileData::class.java).asDomainModel()
        // The profile JSON carries no device id, and the model gives an empty string rather than
        // null.
        assertEquals("", profile.deviceID)
        // The birthday "1990-05-21" is reformatted day first: "21/05/1990".
        assertEquals("21/05/1990", profile.birthDayFormat)
        // rate arrives as the string "4.5" and ends up as the float rating 4.5.
        assertEquals(4.5f, profile.rating)

        val free = gson.fromJson("""{"free_item_id":4,"foods":[{"food_id":1,"food_name":"Tea","master_id":2,"quantity":1}]}""",
            FreeItemNetwork::class.java).asDomainModel()
        // free_item_id maps to freeItemId, and foods keep their order and names.
        assertEquals(4L, free.freeItemId)
        assertEquals("Tea", free.foods.single().foodName)
    }
}
