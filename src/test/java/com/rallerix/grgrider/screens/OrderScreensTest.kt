/*
 * Drives the dashboard, its home and orders tabs and the order screens against a fake backend
 * restarted before each test, with the rider logged in straight through RiderApi rather than
 * through the login screen. Pushes are built from the backend's order and the bundled seed file
 * and handed to the messaging service as Firebase Messaging would. Floating orders and rider
 * status go through the Firebase database, maps and app updates through fakes of Play services.
 * Tests wait on backend state, preferences or view state rather than on fixed delays, except where
 * the order of loads matters.
 */
package com.rallerix.grgrider.screens

import android.Manifest
import android.app.Activity
import android.app.PendingIntent
import android.content.DialogInterface
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.preference.PreferenceManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.IntentSenderRequest
import androidx.appcompat.app.AlertDialog
import api.RiderApi
import app.adapter.BindingViewHolder
import app.callbacks2.MapReadyCallback
import app.databinding.FilterDialogBinding
import app.databinding.OrderCardBinding2
import app.network.asDataRequest
import app.network.toRequestMap
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate
import com.google.android.gms.maps.internal.IGoogleMapDelegate
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.google.android.play.core.install.model.AppUpdateType
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import com.rallerix.grgrider.R
import com.rallerix.grgrider.screens.dashboard.DashboardActivity
import com.rallerix.grgrider.screens.dashboard.HomeFragment
import com.rallerix.grgrider.screens.dashboard.OrdersFragment
import com.rallerix.grgrider.services.RiderMessagingService
import com.rallerix.grgrider.services.RiderTrackingService
import com.rallerix.grgrider.utilities.helpers.SharedPrefs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.shadows.ShadowToast
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.io.ByteArrayInputStream
import java.lang.reflect.Proxy
import java.time.Duration

/** The dashboard, its tabs and the order screens, opened as the app opens them. */
class OrderScreensTest : ScreenTestBase() {
    /**
     * A new wrapper over the default preferences on each read, the same store the app reads.
     */
    private val prefs get() = SharedPrefs(PreferenceManager.getDefaultSharedPreferences(app))
    /**
     * A fresh client for each use, built on the backend's current URL; the tests rely on that
     * address staying the same across restarts.
     */
    private val api get() = Retrofit.Builder().baseUrl(backend.url()).addConverterFactory(GsonConverterFactory.create())
        .build().create(RiderApi::class.java)

    /** Each test starts from the server's seed data, on the same address. */
    @Before
    fun freshServer() {
        // Restores the seed data, so orders changed by one test (accepted, declined, completed) do
        // not leak into the next.
        restartBackend()
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS) // else the dashboard asks first
    }

    /** The server login the login screen does, with the token and id it keeps. */
    private fun login(email: String, password: String) {
        // The network call runs on the IO dispatcher because Robolectric tests run on the main
        // thread.
        val reply = runBlocking(Dispatchers.IO) { api.login(mapOf<String, Any?>("email" to email, "password" to password).toRequestMap()) }
        // The token and id are stored under the keys the app reads at startup, so the dashboard
        // opens as a logged-in rider.
        prefs.put(reply.authorization!!.token, "SP_USER_TOKEN")
        prefs.put(reply.user!!.id, "SP_USER_ID")
        // A made-up messaging token; the dashboard sends it to the server, which the first test
        // reads back as the device id.
        prefs.put("fcm-$email", "SP_FCM_TOKEN")
    }

    /**
     * The home tab is created after the activity, so the helper waits until it is attached.
     */
    private fun dashboard(): DashboardActivity = open(DashboardActivity::class.java).also { waitUntil { home(it) != null } }

    /**
     * The home tab is the first child fragment of the fragment in frame_layout; it is null while
     * loading or when another tab is shown.
     */
    private fun home(dashboard: DashboardActivity) = dashboard.supportFragmentManager.findFragmentById(R.id.frame_layout)!!
        .childFragmentManager.fragments.firstOrNull() as? HomeFragment

    private fun dialogButton(which: Int) = click((ShadowDialog.getLatestDialog() as AlertDialog).getButton(which))

    /**
     * Flattens a view tree depth-first, each parent before its children, so first { } finds the
     * outermost matching view.
     */
    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    private fun texts(view: View) = views(view).mapNotNull { (it as? TextView)?.text?.toString() }

    /** A push as Firebase Messaging hands it to the messaging service. */
    private fun push(action: String, orderId: Long, cooldown: Int = 30_000) {
        // Restaurant and customer details are not on the backend's order, so they are copied from
        // the seed file the backend starts from.
        val seed = JsonParser.parseReader(javaClass.getResourceAsStream("/backend/data.json")!!.reader()).asJsonObject
        fun find(list: String, key: String, id: Long) = seed.getAsJsonArray(list).map { it.asJsonObject }.first { it[key].asLong == id }
        val order = backend.order(orderId)
        order.add("customer_address", find("customers", "id", order["user_id"].asLong)["address"])
        // The seed store gets an empty store_branch, as the push format expects that key.
        order.add("resto", find("stores", "store_id", order["store_id"].asLong).apply { addProperty("store_branch", "") })
        // The cooldown is in milliseconds; 30 000 keeps the offer open during a test, and one test
        // passes 500 to let it run out.
        order.addProperty("cooldown", cooldown)
        val service = Robolectric.buildService(RiderMessagingService::class.java).create().get()
        // The message is handled on a separate thread and joined, so the service's work has
        // finished when push returns.
        Thread { service.onMessageReceived(RemoteMessage.Builder("rider").addData("action", action)
            .addData("data", JsonObject().apply { add("order", order) }.toString()).build()) }.apply { start(); join() }
    }

    /** The order screen of the rider's current order, opened from the home tab's card. */
    private fun currentOrderScreen(): CustomerOrderActivity {
        val dashboard = dashboard()
        val home = home(dashboard)!!
        // The card opens the order only once the home tab has loaded the current order.
        waitUntil { home.currentOrder != null }
        click(home.mBinding.cardOrder)
        val order = next(dashboard, CustomerOrderActivity::class.java)
        // The order screen fetches its details after opening, so callers get it only once they are
        // there.
        waitUntil { order.customerOrderInfo != null }
        return order
    }

    @Test
    fun dashboardLoadsTheCurrentOrderAndRegistersTheDeviceToken() {
        login("siti.rider@example.com", "secret456")
        dashboard()
        // The device id the dashboard registers is the token login stored, "fcm-" plus the email.
        waitUntil { backend.deviceId("siti.rider@example.com") == "fcm-siti.rider@example.com" }
        waitUntil { prefs.getString("SP_RIDER_STATUS") == "ongoing" }
        // The same status is written to the rider's node, here rider 2, in the Firebase database.
        assertEquals("ongoing", FirebaseDatabase.getInstance().getReference("my/rider/2/status").get().result.value)
    }

    @Test
    fun goingOnlineStartsTrackingAndGoingOfflineClearsOffers() {
        login("rider@example.com", "secret123")
        val dashboard = dashboard()
        val home = home(dashboard)!!
        home.mBinding.toggleSwitch.isChecked = true
        // Going online starts the tracking service and sets the accept-order flag.
        assertEquals(RiderTrackingService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
        assertTrue(prefs.getBoolean("SP_ACCEPT_ORDER"))

        push("new_order", 1002)
        // A new_order push while online fills the view model's pending offers.
        waitUntil { dashboard.orderViewModel.pendingOrder.value?.isNotEmpty() == true }
        home.mBinding.toggleSwitch.isChecked = false
        // Going offline empties the pending offers and clears the accept flag.
        waitUntil { dashboard.orderViewModel.pendingOrder.value?.isEmpty() == true }
        assertFalse(prefs.getBoolean("SP_ACCEPT_ORDER"))
    }

    @Test
    fun floatingOrderIsListedAndAcceptedIntoItsScreen() {
        login("rider@example.com", "secret123")
        val id = backend.addOrder(2, 302)
        val key = backend.order(id)["generated_key"].asString
        // A floating order is written under the geohash the app watches, keyed by the order's
        // generated key, with the fields the floating-order list reads.
        FirebaseDatabase.getInstance().getReference("my/floating_order/w283c/$key").setValue(mapOf(
            "order_id" to id, "order_number" to "ORD-$id", "store_id" to 2L, "timestamp" to 1L, "resto_name" to "Kedai Kopi",
            "generated_key" to key, "resto_address" to mapOf("store_name" to "Kedai Kopi", "street" to "Jalan Alor", "city" to "Kuala Lumpur")))
        val dashboard = dashboard()
        val list = home(dashboard)!!.mBinding.recyclerView
        home(dashboard)!!.mBinding.toggleSwitch.isChecked = true // online: the open orders show
        // A tracking service is created and passed to giveFix; the list is checked only after
        // that.
        giveFix(Robolectric.buildService(RiderTrackingService::class.java).create().get())
        waitUntil { list.adapter!!.itemCount == 1 }
        // The item count rises before the card is bound, so the view holder is waited for
        // separately.
        waitUntil { list.findViewHolderForAdapterPosition(0) != null }
        val card = (list.findViewHolderForAdapterPosition(0) as BindingViewHolder).binding as OrderCardBinding2
        click(card.cardView)
        // Tapping the card asks for confirmation; pressing yes accepts the order and opens its
        // screen.
        dialogButton(DialogInterface.BUTTON_POSITIVE)
        val order = next(dashboard, CustomerOrderActivity::class.java)
        assertEquals(id, order.orderId)
        // The backend now has rider 1, the logged-in rider, on the order.
        assertEquals(1L, backend.order(id)["rider_id"].asLong)
    }

    @Test
    fun pushedOfferIsDeclinedAndTheNextAccepted() {
        login("rider@example.com", "secret123")
        dashboard()
        push("new_order", 1002)
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        // Declining puts the rider's id, 1, into the order's declined_by list on the backend.
        dialogButton(DialogInterface.BUTTON_NEGATIVE)
        waitUntil { backend.order(1002)["declined_by"].asJsonArray.contains(JsonPrimitive(1)) }

        push("new_order", 1001)
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        dialogButton(DialogInterface.BUTTON_POSITIVE)
        // rider_id is JSON null until someone accepts, hence the null check before reading it.
        waitUntil { backend.order(1001)["rider_id"]?.takeUnless { it.isJsonNull }?.asLong == 1L }
    }

    @Test
    fun pushedOfferLeftToRunOutIsTaken() {
        login("rider@example.com", "secret123")
        val id = backend.addOrder(1, 301)
        dashboard()
        push("new_order", id, cooldown = 500)
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        // Each check moves the clock 100 ms; once the 500 ms cooldown runs out with the dialog
        // left alone, the order goes to rider 1.
        waitUntil { ShadowSystemClock.advanceBy(Duration.ofMillis(100)); backend.order(id)["rider_id"]?.takeUnless { it.isJsonNull }?.asLong == 1L }
    }

    @Test
    fun autoAssignedOrderOpensItsScreen() {
        login("rider@example.com", "secret123")
        val dashboard = dashboard()
        // The dashboard's and the home tab's current-order loads end before the push arrives.
        repeat(2) { Thread.sleep(300); waitUntil { dashboard.orderViewModel.isLoading.value == false } }
        push("order_auto_assigned", 1002)
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        click(views(ShadowDialog.getLatestDialog().window!!.decorView).first { (it as? TextView)?.text == "View Order" })
        // The started order screen carries the pushed order's id under INTENT_ORDER_ID.
        assertEquals(1002L, startedIntent(dashboard, CustomerOrderActivity::class.java).getLongExtra("INTENT_ORDER_ID", 0))
    }

    @Test
    fun orderDetailsShow() {
        login("siti.rider@example.com", "secret456")
        val order = currentOrderScreen()
        assertEquals(1003L, order.customerOrderInfo!!.orderID)
        // The restaurant's name is found anywhere in the screen's text views.
        assertTrue(texts(order.mBinding.root).any { "Nasi Kandar Seri Bintang" in it })
    }

    @Test
    fun whatsAppOpensTheRestaurantsNumber() {
        login("siti.rider@example.com", "secret456")
        val order = currentOrderScreen()
        shadowOf(order).nextStartedActivity // the map the order screen opens by itself
        click(order.mBinding.textView2)
        val intent = shadowOf(order).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        // The link opens the restaurant's number in WhatsApp through an ACTION_VIEW intent.
        assertEquals(Uri.parse("https://api.whatsapp.com/send?phone=0321234567"), intent.data)
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> fake(type: Class<T>): T = Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, _ ->
        when {
            // Tested first, so a chain such as a getter for another delegate keeps returning
            // proxies instead of null.
            method.returnType.isInterface -> fake(method.returnType)
            method.returnType == Boolean::class.javaPrimitiveType -> false
            method.returnType == Int::class.javaPrimitiveType -> 0
            method.name == "toString" -> type.name
            else -> null
        }
    } as T

    @Test
    fun routeIsRequestedForTheOrder() {
        login("siti.rider@example.com", "secret456")
        val order = currentOrderScreen()
        val map = next(order, MapTrackingActivity::class.java)
        // Play services: its factories, and the map it hands over once ready
        CameraUpdateFactory.zza(fake(ICameraUpdateFactoryDelegate::class.java))
        BitmapDescriptorFactory.zza(fake(com.google.android.gms.internal.maps.zzi::class.java))
        MapReadyCallback(map, 0).onMapReady(GoogleMap(fake(IGoogleMapDelegate::class.java)))
        giveFix(Robolectric.buildService(RiderTrackingService::class.java).create().get())
        // The route arrives only after the map is ready and a location fix is given.
        waitUntil { map.viewModel.geoWaypointsModel.value != null }
        val leg = map.viewModel.geoWaypointsModel.value!!.routes!!.single().legs.single()
        // For an order in transit the single leg ends at the customer, within 1e-4 degrees.
        assertEquals(map.customerLatLng.latitude, leg.endLocation.lat, 1e-4) // in transit: to the customer
    }

    @Test
    fun orderIsPickedUpThenDeliveredWithAPhoto() {
        login("rider@example.com", "secret123")
        val id = backend.addOrder(1, 301)
        val key = backend.order(id)["generated_key"].asString
        // The order is accepted through the API before the dashboard opens, so the home tab shows
        // it as the current order.
        runBlocking(Dispatchers.IO) { api.acceptOrder(prefs.getString("SP_USER_TOKEN")!!.asDataRequest(), mapOf<String, Any?>("order_id" to id, "store_id" to 1L, "geohash" to "w283c", "generated_key" to key).toRequestMap()) }
        // The status screen takes the photo with the camera, which needs this permission.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        var order = currentOrderScreen()
        // The first pass marks the order picked up ("intransit"), the second delivered
        // ("completed").
        for (status in listOf("intransit", "completed")) {
            click(order.mBinding.button)
            val screen = next(order, StatusActivity::class.java)
            click(screen.mBinding.submitButton)
            // Submitting without a photo shows a toast and does not change the status.
            assertEquals("Image of the food is required", ShadowToast.getTextOfLatestToast())
            click(screen.mBinding.galleryImage)
            val camera = shadowOf(screen).nextStartedActivityForResult
            // Three bytes are served for the image URI the screen handed to the camera, so the
            // result below has a file to upload.
            shadowOf(app.contentResolver).registerInputStreamSupplier(screen.imageUri) { ByteArrayInputStream(byteArrayOf(1, 2, 3)) }
            // A RESULT_OK reply to the camera request stands for the photo being taken.
            shadowOf(screen).receiveResult(camera.intent, Activity.RESULT_OK, null)
            click(screen.mBinding.submitButton)
            waitUntil { screen.isFinishing }
            assertEquals(status, backend.order(id)["status"].asString)
            // The status screen finishes back onto the old order screen, so a fresh one is opened
            // for the next step.
            if (status == "intransit") order = currentOrderScreen()
        }
        // The completed image stored on the backend is the three bytes supplied above.
        assertEquals(3, backend.upload(backend.order(id)["completed_image"].asString).size)
    }

    @Test
    fun historyIsFilteredByStatusAndDates() {
        login("rider@example.com", "secret123")
        val dashboard = dashboard()
        dashboard.mBinding.mBottomNavigation.selectedItemId = R.id.orders
        waitUntil { dashboard.supportFragmentManager.findFragmentById(R.id.frame_layout)!!.childFragmentManager.fragments.firstOrNull() is OrdersFragment }
        // The orders tab is taken once it is the first child fragment of frame_layout.
        val orders = dashboard.supportFragmentManager.findFragmentById(R.id.frame_layout)!!.childFragmentManager.fragments.first() as OrdersFragment
        /** Opens the filter sheet, taps the status button that pick gives (none if null), types the dates into the From and To fields and filters. */
        fun filter(start: String, end: String, pick: (FilterDialogBinding) -> View? = { null }) {
            // The binding shown before the tap is kept so the wait below can tell a new sheet from
            // the previous one.
            val shown = orders.lazyAdapter.value.binding
            click(orders.mBinding.statusText)
            // Each tap creates a new sheet binding; waiting for a different one keeps a second
            // filter call from using the closed sheet.
            waitUntil { orders.lazyAdapter.value.binding.let { it != null && it !== shown } }
            val sheet = orders.lazyAdapter.value.binding
            pick(sheet)?.let { click(it) }
            // Dates are typed day first as dd/MM/yyyy.
            sheet.root.findViewById<TextView>(R.id.text_input_edit_text_start).text = start
            sheet.root.findViewById<TextView>(R.id.text_input_edit_text_end).text = end
            click(sheet.filterButton)
        }
        filter("01/05/2024", "10/06/2024")
        // 1 May to 10 June gives orders 1005 and 1004, newest first.
        waitUntil { orders.getViewModel().customerOrderDataModel.value?.data?.map { it.orderID } == listOf(1005L, 1004L) }
        // The header shows the typed dates as yyyy-MM-dd.
        assertEquals("From: 2024-05-01 - To: 2024-06-10", orders.mBinding.statusText.text.toString())
        filter("01/05/2024", "30/06/2024") { it.cancelButton }
        // Picking cancelButton as the status narrows 1 May to 30 June to order 1006 alone.
        waitUntil { orders.getViewModel().customerOrderDataModel.value?.data?.map { it.orderID } == listOf(1006L) }
    }

    @Test
    fun dashboardAsksForNotificationsAndShowsTheOfflineBanner() {
        login("rider@example.com", "secret123")
        shadowOf(app).denyPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val dashboard = dashboard()
        // With notifications denied, the dashboard asks for exactly that one permission.
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), shadowOf(dashboard).lastRequestedPermission.requestedPermissions.toList())
        val callbacks = shadowOf(app.getSystemService(ConnectivityManager::class.java)).networkCallbacks
        val offline = dashboard.findViewById<View>(R.id.constraint_layout_offline)
        // Every registered network callback is told the network was lost, which shows the offline
        // banner; onAvailable hides it again.
        callbacks.forEach { it.onLost(ShadowNetwork.newInstance(1)) }
        waitUntil { offline.visibility == View.VISIBLE }
        callbacks.forEach { it.onAvailable(ShadowNetwork.newInstance(1)) }
        waitUntil { offline.visibility == View.GONE }
    }

    @Test
    fun cancelledUpdateFlowAsksAgainWithUpdate() {
        login("rider@example.com", "secret123")
        val dashboard = dashboard()
        // Play starts its flow through the launcher the dashboard hands it; the rider backs out
        dashboard.intentSenderLauncher.launch(IntentSenderRequest.Builder(PendingIntent.getActivity(app, 0, Intent(), PendingIntent.FLAG_IMMUTABLE)).build())
        // Answering the launcher's request code with RESULT_CANCELED stands for the rider backing
        // out of the update.
        shadowOf(dashboard).callOnActivityResult(shadowOf(dashboard).lastIntentSenderRequest.requestCode, Activity.RESULT_CANCELED, null)
        waitUntil { "Update is needed. Please update to continue." in texts(dashboard.window.decorView) }
        // A fake update manager with an immediate update available replaces the dashboard's before
        // UPDATE is tapped.
        val play = FakeAppUpdateManager(app).apply { setUpdateAvailable(2, AppUpdateType.IMMEDIATE) }
        dashboard.appUpdateManager = play
        click(views(dashboard.window.decorView).first { (it as? TextView)?.text == "UPDATE" })
        // Tapping UPDATE starts the immediate update flow on that fake.
        waitUntil { play.isImmediateFlowVisible }
    }
}
