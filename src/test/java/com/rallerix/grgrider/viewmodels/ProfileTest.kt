/*
 * Checks the profile, address, device id and logout calls of a logged-in model. Most steps start a
 * call inside next and read the reply it emits. Where the model emits nothing, the test polls the
 * backend instead.
 */
package com.rallerix.grgrider.viewmodels

import app.adapter.AddressAdapter
import com.rallerix.grgrider.network.response.CountryCodeDataNetwork
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class ProfileTest : AccountTestBase() {
    @Test
    fun getsThenUpdatesTheProfile() {
        val vm = logIn()
        assertEquals("Ismail", vm.userProfileModel.next { vm.getProfile() }.lastName)
        val malaysia = vm.countryCode.next { vm.getCountryCodes() }.data.first { it.country == "Malaysia" }
        // When an area code is sent, the backend requires a digits-only number of that code's
        // length, so the nine digits of 123456780 must fit Malaysia's entry.
        val saved = vm.profileStatusModel.next { vm.updateProfile("Ahmad", "Ismail Zaki", "123456780", malaysia) }
        assertTrue(saved.message, saved.status)
        val profile = vm.userProfileModel.next { vm.getProfile() }
        assertEquals("Ismail Zaki", profile.lastName)
        assertEquals("123456780", profile.mobileNumber)
    }

    @Test
    fun getsThenUpdatesTheAddress() {
        val vm = logIn()
        assertEquals("Jalan Cheras", vm.userAddressModel.next { vm.getAddress() }.street)
        val countries = AddressAdapter(context).apply { add("Malaysia") }
        val saved = vm.addressStatusModel.next {
            vm.updateAddress("14", "Menara Cheras", "Jalan Cheras", "Taman Midah", "56000", "Kuala Lumpur", "Wilayah Persekutuan", "Malaysia", countries)
        }
        assertTrue(saved.message, saved.status)
        // The backend keeps the address as an object nested in the rider and overwrites all eight
        // address keys on each update.
        assertEquals("Menara Cheras", backend.rider("rider@example.com").getAsJsonObject("address").get("building").asString)
    }

    @Test
    fun sendsTheDeviceId() {
        val vm = logIn()
        prefs.saveString("fcm-token-1", "SP_FCM_TOKEN")
        vm.updateDeviceID()
        // updateDeviceID emits nothing the test reads, so the device id stored in the backend is
        // polled.
        waitUntil { backend.deviceId("rider@example.com") == "fcm-token-1" }
    }

    @Test
    fun logsOutForgettingTheRider() {
        val vm = logIn()
        prefs.saveString("fcm-token-2", "SP_FCM_TOKEN")
        // Loading the four countries first lets the last line show that logout empties the list.
        assertEquals(4, vm.countryList.next({ it.isNotEmpty() }) { vm.fetchCountryList() }.size)
        assertTrue(vm.logoutSuccess.next { vm.logout() })
        assertNull(prefs.getString("SP_USER_TOKEN"))
        assertEquals(0L, prefs.getLong("SP_USER_ID", 0L))
        // Logout clears the user token and id but keeps the FCM token.
        assertEquals("fcm-token-2", prefs.getString("SP_FCM_TOKEN"))
        assertTrue(vm.countryList.next({ it.isEmpty() }) { }.isEmpty())
    }
}
