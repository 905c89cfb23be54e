package com.rallerix.grgrider

import android.location.Location
import android.os.Looper
import backend.RiderBackend
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.rallerix.grgrider.services.RiderTrackingService
import org.junit.After
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * stubs/backend for a test class, its url set as rider.api.url and maps.api.url before the Application
 * is created, and waiting on the main looper for what the app does against it.
 */
@RunWith(RobolectricTestRunner::class)
abstract class BackendTestBase {
    companion object {
        lateinit var backend: RiderBackend

        @BeforeClass @JvmStatic
        fun startBackend() = start(0)

        @AfterClass @JvmStatic
        fun stopBackend() = backend.stop()

        /** A fresh server (its seed data) on the same address. */
        fun restartBackend() = backend.port().also { backend.stop() }.let { start(it) }

        private fun start(port: Int) {
            backend = RiderBackend.start(port)
            System.setProperty("rider.api.url", backend.url())
            System.setProperty("maps.api.url", backend.url())
        }
    }

    /**
     * Lets what the test left in flight (replies, Room writes, their main-looper callbacks) finish before
     * Robolectric tears down, so none of it lands in the next test: the main looper must stay idle for 200 ms.
     */
    @After
    fun settle() {
        val end = System.currentTimeMillis() + 5_000
        var quietSince = System.currentTimeMillis()
        while (System.currentTimeMillis() - quietSince < 200 && System.currentTimeMillis() < end) {
            if (!shadowOf(Looper.getMainLooper()).isIdle) { shadowOf(Looper.getMainLooper()).idle(); quietSince = System.currentTimeMillis() }
            Thread.sleep(5)
        }
    }

    /** Runs the main looper until the condition holds (30 s at most). */
    fun waitUntil(what: String = "a condition", condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!condition()) {
            if (System.currentTimeMillis() >= end) throw AssertionError("timed out waiting for $what")
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
    }

    /** A location fix as Play services hands it to the callback the tracking service registers (the rider is at w283cgqnh8). */
    fun giveFix(service: RiderTrackingService) =
        (RiderTrackingService::class.java.getDeclaredField("mLocationCallback").apply { isAccessible = true }.get(service) as LocationCallback)
            .onLocationResult(LocationResult.create(listOf(Location("fused").apply { latitude = 3.139; longitude = 101.6869 })))
}
