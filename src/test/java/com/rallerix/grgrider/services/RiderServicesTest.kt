/*
 * Builds the tracking and messaging services through Robolectric and checks what they produce: the
 * rider's node in the Firebase database, repository LiveData, posted notifications, the stored
 * token and the backend's device id. The tracking test logs in through the messaging service's
 * repository before the dashboard starts the tracking service, then reuses that started intent.
 * Order pushes combine the backend's order with the customer address and store taken from the seed
 * file. Whether a push becomes the pending order or a notification depends on
 * GRGRiderApplication.initialized and the stored rider status.
 */
package com.rallerix.grgrider.services

import android.Manifest
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.preference.PreferenceManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import app.repository.coroutines.onLogin
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.rallerix.grgrider.BackendTestBase
import com.rallerix.grgrider.GRGRiderApplication
import com.rallerix.grgrider.screens.SplashActivity
import com.rallerix.grgrider.screens.dashboard.DashboardActivity
import com.rallerix.grgrider.utilities.helpers.SharedPrefs
import com.rallerix.grgrider.viewmodels.LoginInfo
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * The tracking and messaging services built as the system starts
 * them (onCreate injects them through ServiceComponent; the tracking service from the intent that the
 * Dashboard starts), against stubs/backend.
 */
class RiderServicesTest : BackendTestBase() {
    private val context get() = RuntimeEnvironment.getApplication()
    private val prefs get() = SharedPrefs(PreferenceManager.getDefaultSharedPreferences(context))

    /**
     * Returns the first emitted value that accept takes. A non-null found ends the search, so
     * later emissions are ignored, and a value that is itself null can never count as found. The
     * observer is removed even when the wait fails.
     */
    private fun <T> LiveData<T>.await(accept: (T) -> Boolean): T {
        var found: T? = null
        val observer = Observer<T> { if (found == null && accept(it)) found = it }
        observeForever(observer)
        try { waitUntil("a value of $this") { found != null } } finally { removeObserver(observer) }
        return found!!
    }

    /** An order push as FCM delivers it: the server's order with its customer address and restaurant. */
    private fun orderPush(action: String, orderId: Long): RemoteMessage {
        // The backend's order carries only user_id and store_id, so the customer's address and the
        // store record are looked up in the seed file and embedded, giving the push's order the
        // shape built in orderPush.
        val seed = JsonParser.parseReader(javaClass.getResourceAsStream("/backend/data.json")!!.reader()).asJsonObject
        // first throws when no entry has the id, so a push for an order whose customer or store is
        // missing from the seed fails the test here.
        fun find(list: String, key: String, id: Long) = seed.getAsJsonArray(list).map { it.asJsonObject }.first { it[key].asLong == id }
        val order = backend.order(orderId)
        order.add("customer_address", find("customers", "id", order["user_id"].asLong)["address"])
        order.add("resto", find("stores", "store_id", order["store_id"].asLong).apply { addProperty("store_branch", "") })
        order.addProperty("cooldown", 30)
        return RemoteMessage.Builder("rider").addData("action", action)
            .addData("data", JsonObject().apply { add("order", order) }.toString()).build()
    }

    @Test
    fun trackingStartedByTheDashboardWritesFixesAndTheRiderIsOffAfterStop() {
        shadowOf(context).grantPermissions(Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val messaging = Robolectric.buildService(RiderMessagingService::class.java).create().get()
        runBlocking { messaging.mAuthenticationRepository.onLogin(LoginInfo("rider@example.com", "secret123"), false) }
        Robolectric.buildActivity(DashboardActivity::class.java).setup() // resumes with SP_ACCEPT_ORDER true
        // The dashboard's setup started the tracking service; building the service from that same
        // intent gives onStartCommand the dashboard's extras.
        val intent = shadowOf(context).nextStartedService
        val controller = Robolectric.buildService(RiderTrackingService::class.java, intent).create()
        val service = controller.get()
        // START_STICKY asks the system to recreate the service if it is killed while running.
        assertEquals(Service.START_STICKY, service.onStartCommand(intent, 0, 1))
        assertEquals("Tracking is now running. Drive safely", ShadowToast.getTextOfLatestToast())

        // The token arrives before the first fix, so the fix's write to the rider's node carries
        // the token together with the position.
        messaging.onNewToken("fcm-token-1")
        giveFix(service)

        val node = FirebaseDatabase.getInstance().getReference("my/rider/1")
        val rider = node.get().result
        // A single fix is enough to set the geo hash, the on flag, the token and the waiting
        // status in the node.
        assertEquals("w283cgqnh8", rider.child("geo_hash").value)
        assertEquals(true, rider.child("on").value)
        assertEquals("fcm-token-1", rider.child("fcm_token").value)
        assertEquals("waiting", rider.child("status").value)
        // After one fix, the location repository holds exactly one stored location, with the same
        // hash as the database.
        val stored = service.mLocationRepository.latLngLocation.await { it.isNotEmpty() }.single()
        assertEquals("w283cgqnh8", stored.geoHash)

        controller.destroy()
        // Destroying the service sets the node's on flag to false.
        assertEquals(false, node.child("on").get().result.value)

        // A run stopped before its first fix marks this rider off too
        node.child("on").setValue(true)
        // A second service built from the same intent and destroyed without any fix sets on back
        // to false as well.
        Robolectric.buildService(RiderTrackingService::class.java, intent).create().destroy()
        assertEquals(false, node.child("on").get().result.value)
    }

    @Test
    fun newOrderPushBecomesThePendingOrder() {
        // With initialized true, a new-order push goes to the pending order rather than to a
        // notification.
        GRGRiderApplication.initialized = true // the dashboard is in front
        val service = Robolectric.buildService(RiderMessagingService::class.java).create().get()
        service.onMessageReceived(orderPush("new_order", 1002))
        assertEquals(1002L, service.mOrderPayloadRepository.pendingOrder.await { it.isNotEmpty() }.single().orderID)
    }

    @Test
    fun pushWhileTheDashboardIsAwayIsANotificationOnlyWhileWaiting() {
        GRGRiderApplication.initialized = false
        val service = Robolectric.buildService(RiderMessagingService::class.java).create().get()
        val notifications = shadowOf(context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        // With the stored status ongoing, a new-order push posts no notification.
        prefs.put("ongoing", "SP_RIDER_STATUS")
        service.onMessageReceived(orderPush("new_order", 1002))
        assertTrue(notifications.allNotifications.isEmpty())

        prefs.put("waiting", "SP_RIDER_STATUS")
        service.onMessageReceived(orderPush("new_order", 1002))
        val posted = notifications.allNotifications.single()
        // With the status waiting, exactly one notification is posted. Its title contains the
        // order number, and tapping it opens the splash screen.
        assertTrue(shadowOf(posted).contentTitle.toString().contains(backend.order(1002)["order_number"].asString))
        val tap = shadowOf(posted.contentIntent)
        assertTrue(tap.isActivityIntent)
        assertEquals(SplashActivity::class.java.name, tap.savedIntent.component!!.className)
    }

    @Test
    fun newTokenIsStoredAndSentToTheServer() {
        val service = Robolectric.buildService(RiderMessagingService::class.java).create().get()
        runBlocking { service.mAuthenticationRepository.onLogin(LoginInfo("rider@example.com", "secret123"), false) }
        // The token is stored locally right away, but the server learns it asynchronously, hence
        // the wait on the backend's device id.
        service.onNewToken("fcm-token-2")
        assertEquals("fcm-token-2", prefs.getString("SP_FCM_TOKEN"))
        waitUntil("the device id on the server") { backend.deviceId("rider@example.com") == "fcm-token-2" }
    }
}
