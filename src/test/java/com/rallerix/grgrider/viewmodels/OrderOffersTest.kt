package com.rallerix.grgrider.viewmodels

import com.google.gson.JsonPrimitive
import com.rallerix.grgrider.models.CurrentOrderModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The current order, pushed offers and auto-assigned orders (OrderPayloadViewModel). */
@RunWith(RobolectricTestRunner::class)
class OrderOffersTest : OrderJobsBase() {

    @Test
    fun currentOrderLoads() {
        login("siti.rider@example.com", "secret456")
        val viewModel = orderViewModel
        viewModel.getCurrentOrder()
        assertEquals(1003L, viewModel.currentOrderModel.await()!!.orderID)
        assertEquals(listOf(CurrentOrderModel(1003, "new_order")), viewModel.riderCurrentOrder.await { it.isNotEmpty() })
        assertTrue(prefs.getBoolean("HAS_CURRENT_ORDER"))
    }

    @Test
    fun pushedOfferIsDeclinedAndTheNextAccepted() {
        login("rider@example.com", "secret123")
        val viewModel = orderViewModel
        push("new_order", 1002)
        val offer = viewModel.pendingOrder.await { it.isNotEmpty() }.single()
        assertEquals(1002L, offer.orderID)
        // as the offer dialog's decline does
        viewModel.clearPendingOrder()
        viewModel.declineOrder(offer.orderID, offer.generatedKey)
        // The backend adds a rider to declined_by only once per order; id 1 is this rider, as the
        // rider_id check after the later accept shows.
        waitUntil("the decline on the server") { backend.order(1002)["declined_by"].asJsonArray.contains(JsonPrimitive(1)) }

        push("new_order", 1001)
        // Waiting for orderID 1001 skips the declined offer 1002 that may still be held, and the
        // key must equal the stored generated_key, because the backend refuses an accept whose
        // non-blank key differs.
        assertEquals("k1001", viewModel.pendingOrder.await { it.singleOrNull()?.orderID == 1001L }.single().generatedKey)
        viewModel.acceptPendingOrder("w283d")
        val accepted = viewModel.acceptOrderResponse.await()
        // The reply message is the assertion text, so a refusal shows the backend's reason, such
        // as an order already in progress.
        assertTrue(accepted.message, accepted.status)
        assertEquals(1L, backend.order(1001)["rider_id"].asLong)
        assertEquals(1001L, viewModel.currentOrderModel.await { it != null }!!.orderID)
        assertEquals(listOf(CurrentOrderModel(1001, "new_order")), viewModel.riderCurrentOrder.await { it.isNotEmpty() })
    }

    @Test
    fun autoAssignedOrderBecomesTheCurrentOrder() {
        val viewModel = orderViewModel
        // No login here, and the expected entry carries the push's own type, order_auto_assigned,
        // not new_order.
        push("order_auto_assigned", 1002)
        assertEquals(listOf(CurrentOrderModel(1002, "order_auto_assigned")), viewModel.riderCurrentOrder.await { it.isNotEmpty() })
    }
}
