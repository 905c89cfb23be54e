package com.rallerix.grgrider.viewmodels

import android.net.Uri
import com.google.android.gms.maps.model.LatLng
import com.google.firebase.database.FirebaseDatabase
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

/** Open orders by geohash, an order's details, its status, the history and a route. */
@RunWith(RobolectricTestRunner::class)
class OrderProgressTest : OrderJobsBase() {

    @Test
    fun floatingOrderIsAcceptedThenPickedUpAndDeliveredWithPhotos() {
        login("rider@example.com", "secret123")
        // Store 2 and customer 302: the backend adds one cash-on-delivery serving of the store's
        // first menu item as a pending order, with a random generated_key that the next line reads
        // back.
        val id = backend.addOrder(2, 302)
        val key = backend.order(id)["generated_key"].asString
        // an open order as the restaurant system offers it under the area's geohash
        FirebaseDatabase.getInstance().getReference("my/floating_order/w283e/$key").setValue(mapOf(
            "order_id" to id, "order_number" to "ORD-$id", "store_id" to 2L, "timestamp" to 1L, "resto_name" to "Kedai Kopi",
            "generated_key" to key, "resto_address" to mapOf("store_name" to "Kedai Kopi", "street" to "Jalan Alor", "city" to "Kuala Lumpur")))
        val firebase = firebaseViewModel
        firebase.readFloatingOrders("w283e")
        val floating = firebase.floatingOrderList.await { it.isNotEmpty() }.single()
        assertEquals(id, floating.orderID)

        val orders = orderViewModel
        // When the key and store id reach the backend, it checks both against the stored order,
        // refuses a rider who already has an accepted or in-transit order, and records the
        // geohash.
        orders.acceptOrder(floating.orderID, floating.storeID, "w283e", floating.generatedKey)
        assertTrue(orders.acceptOrderResponse.await().status)

        val customerOrders = customerOrderViewModel
        customerOrders.getCustomerOrder(id)
        val details = customerOrders.customerOrderModel.await()
        // The single food is store 2's first menu item, the one addOrder copied.
        assertEquals("Char Kway Teow", details.foods.single().foodName)
        assertEquals("accepted", details.order.orderStatus)

        val photo = File(RuntimeEnvironment.getApplication().cacheDir, "photo.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        // The order of the loop matters: the backend moves accepted to intransit and intransit to
        // completed only, and each step needs a non-empty file part, here the three-byte photo.
        for (status in listOf("intransit", "completed")) {
            customerOrders.updateStatus(RuntimeEnvironment.getApplication().contentResolver, id, Uri.fromFile(photo), status, "at the door")
            // The message filter tells this step's reply from the previous one: "Order is now in
            // transit." contains transit, and "Order completed." contains completed.
            assertTrue(customerOrders.defaultResponse.await { it.message.contains(if (status == "completed") "completed" else "transit") }.status)
        }
        val delivered = backend.order(id)
        assertEquals("completed", delivered["status"].asString)
        // completed_image holds a URL, and upload() finds the bytes by the part after its last
        // slash.
        assertArrayEquals(byteArrayOf(1, 2, 3), backend.upload(delivered["completed_image"].asString))
        assertEquals("at the door", delivered["completed_comment"].asString)
    }

    @Test
    fun historyIsFilteredByStatusAndDates() {
        login("rider@example.com", "secret123")
        val viewModel = customerOrderViewModel
        viewModel.getCustomerOrderList("Completed", "2024-05-01", "2024-06-10")
        // The backend matches status case-insensitively, keeps orders whose assigned day lies
        // within both dates inclusive, and sorts newest first unless sort is asc or oldest, which
        // puts 1005 ahead of 1004.
        assertEquals(listOf(1005L, 1004L), viewModel.customerOrderDataModel.await().data.map { it.orderID })
    }

    @Test
    fun routeBetweenTwoPoints() {
        val viewModel = geoLocationViewModel
        viewModel.getMapRoutes(LatLng(3.1466, 101.71), LatLng(3.13, 101.679), "key")
        // The points are about 3.9 km apart by the haversine formula, so ceil(3906 / 400) = 10 is
        // capped at 5 straight steps. The leg ends on the destination's exact 3.13, and any
        // non-blank key such as "key" is accepted.
        val leg = viewModel.geoWaypointsModel.await().routes!!.single().legs.single()
        assertEquals(3.13, leg.endLocation.lat, 1e-4)
        assertTrue(leg.distance.value > 3000)
    }
}
