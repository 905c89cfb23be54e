/*
 * Covers sign-up: the picker lists, the email availability check and a full application with four
 * image files. Replies come from networkResponse, and the stored rider and its uploads are then
 * read from the backend.
 */
package com.rallerix.grgrider.viewmodels

import android.net.Uri
import android.webkit.MimeTypeMap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.util.Base64

class RegistrationTest : AccountTestBase() {
    @Test
    fun loadsNationalitiesAndCountries() {
        val vm = authenticationViewModel()
        assertEquals("Malaysian", vm.nationalityList.next({ it.isNotEmpty() }) { vm.fetchNationalityList() }.first())
        assertEquals(listOf("Malaysia", "Singapore", "Indonesia", "Thailand"), vm.countryList.next({ it.isNotEmpty() }) { vm.fetchCountryList() })
    }

    @Test
    fun checksWhetherAnEmailIsFreeThenTaken() {
        val vm = authenticationViewModel()
        // The backend's checkEmail fails only on a malformed or already registered address, and
        // free.rider is neither.
        assertTrue(vm.networkResponse.next { vm.checkEmail("free.rider@example.com") }.status)
        val taken = vm.networkResponse.next { vm.checkEmail("rider@example.com") }
        assertFalse(taken.status)
        assertEquals("The email has already been taken.", taken.message)
    }

    @Test
    fun submitsARegistrationWithFourImages() {
        // A 1x1 PNG for each document, in the app's files as a camera or gallery pick would leave it.
        val png = Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==")
        // Robolectric's MimeTypeMap knows no extensions until one is added, so png is mapped
        // before the files are read.
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("png", "image/png")
        val images = listOf("license", "receipt", "registration", "vaccine").map { name ->
            Uri.fromFile(File(context.filesDir, "$name.png").apply { writeBytes(png) }).toString()
        }
        // The backend needs a password of at least six characters equal to its confirmation, and
        // with area code 1 a mobile number of that code's digit count.
        val info = RegistrationInfo(
            firstName = "Nur", lastName = "Hassan", birthDate = "1996-05-04", isPwd = false,
            emailAddress = "nur.rider@example.com", password = "Secret#123", confirmPassword = "Secret#123",
            mobileNumber = "112233445", areaCodeId = 1, number = "5", building = "Blok A", street = "Jalan Ipoh",
            district = "Sentul", zipcode = "51100", city = "Kuala Lumpur", state = "Wilayah Persekutuan", country = "Malaysia",
            licenseId = "D 5550001", plateNumber = "VBN 4321", model = "Wave", brand = "Honda", color = "Black",
            licenseIdAttachment = images[0], officialReceiptAttachment = images[1],
            certificateRegistrationAttachment = images[2], vaccinationCardAttachment = images[3]
        )
        val vm = authenticationViewModel()
        // The backend refuses the application unless parts named license, or, cr and vaccine all
        // arrive as files.
        val reply = vm.networkResponse.next { vm.onSubmitApplication(context, info) }
        assertTrue(reply.message, reply.status)
        val attachments = backend.rider("nur.rider@example.com").getAsJsonObject("attachments")
        // These keys are the backend's attachment names mapped from the parts license, or, cr and
        // vaccine; each holds an upload URL.
        listOf("license", "official_receipt", "certificate_registration", "vaccine").forEach {
            assertTrue(it, backend.upload(attachments.get(it).asString)!!.isNotEmpty())
        }
    }
}
