/*
 * Takes a new rider from the login screen through four registration activities to the final submit
 * and back to login, against the backend. Each step types into its activity's fields and taps its
 * button. next then asserts which activity was started and opens it from that intent, so the steps
 * must run in this order. The last step hands picked images straight to the activity, checks that
 * the submit button is gated on the terms checkbox, and confirms that the new rider exists on the
 * server before tapping OK.
 */
package com.rallerix.grgrider.screens

import android.Manifest
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.MimeTypeMap
import android.widget.TextView
import com.rallerix.grgrider.R
import com.rallerix.grgrider.screens.registration.RegisterAddressInfoActivity
import com.rallerix.grgrider.screens.registration.RegisterBasicInfoActivity
import com.rallerix.grgrider.screens.registration.RegisterContactInfoActivity
import com.rallerix.grgrider.screens.registration.RegisterDocumentAttachmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.util.Base64

/** Login → the four registration steps → RiderApi.registerRider → back to Login. */
class RegistrationScreensTest : ScreenTestBase() {
    @Test
    fun registersInFourStepsAndReturnsToLogin() {
        grantLocation()
        val login = open(LoginActivity::class.java)
        click(login.binding.textRegister)

        // Step 1: the last name left empty is refused once.
        val basic = next(login, RegisterBasicInfoActivity::class.java)
        type(basic, R.id.edittext_first_name, "Nur")
        basic.mBinding.birthdayInput.setText("04/05/1996")
        click(basic.mBinding.submitButton)
        assertEquals("Required field", basic.mBinding.lastNameLayout.error)
        // nextStartedActivity is null, which proves the refused submit started nothing. Because
        // nothing was taken from the queue, the later next still finds the step-2 activity.
        assertNull(shadowOf(basic).nextStartedActivity)
        type(basic, R.id.edittext_last_name, "Hassan")
        click(basic.mBinding.submitButton)

        // Step 2: the country codes come from the server; the email is checked there.
        val contact = next(basic, RegisterContactInfoActivity::class.java)
        // The codes load asynchronously, so the form is filled only once the list is non-empty.
        waitUntil { contact.countryCodes.isNotEmpty() }
        type(contact, R.id.edittext_email_address, "nur.rider@example.com")
        type(contact, R.id.edittext_password, "Secret#123")
        type(contact, R.id.edittext_password_confirmation, "Secret#123")
        type(contact, R.id.text_input_edit_text_country_code_mobile_number, "112233445")
        click(contact.mBinding.registerButton)

        // Step 3: the country must be one the server lists.
        val address = next(contact, RegisterAddressInfoActivity::class.java)
        // isValidCountry is true only after the server's country list has loaded and contains the
        // name, so the country typed below is one the step accepts.
        waitUntil { address.countryAdapter.isValidCountry("Malaysia") }
        mapOf(
            R.id.edittext_number to "5", R.id.edittext_building to "Blok A", R.id.edittext_street to "Jalan Ipoh",
            R.id.edittext_district to "Sentul", R.id.edittext_zip_code to "51100", R.id.edittext_city to "Kuala Lumpur",
            R.id.edittext_state to "Wilayah Persekutuan", R.id.autocomplete_textview_country to "Malaysia"
        ).forEach { (id, text) -> type(address, id, text) }
        // The address step's continue button is bound as loginButton; tapping it leads to the
        // documents step.
        click(address.mBinding.loginButton)

        // Step 4: vehicle, four images (as the picker hands them back), terms, submit.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val documents = next(address, RegisterDocumentAttachmentActivity::class.java)
        mapOf(
            R.id.edittext_license_id to "D 5550001", R.id.edittext_plate_number to "VBN 4321",
            R.id.edittext_model to "Wave", R.id.edittext_brand to "Honda", R.id.edittext_color to "Black"
        ).forEach { (id, text) -> type(documents, id, text) }
        // The bytes of a tiny PNG image, written once per document so that each upload points at a
        // real image file.
        val png = Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==")
        // Robolectric's MimeTypeMap starts without this mapping, so png is registered for the
        // picked .png files to resolve to image/png.
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("png", "image/png")
        listOf("LICENSE_ID", "OFFICIAL_RECEIPT", "CERTIFICATION_REGISTRATION", "VACCINATION_CARD").forEach { code ->
            val file = File(app.filesDir, "$code.png").apply { writeBytes(png) }
            // Each file goes to the activity as a picker result, with a request code built from
            // the document's code, one call per document.
            documents.dispatchUploadResult(Uri.fromFile(file), "REQUEST_CODE_$code")
        }
        // With all four images in, submit stays disabled until the terms box is checked, and
        // checking it enables submit.
        assertFalse(documents.mBinding.submitButton.isEnabled)
        documents.mBinding.termsCheckBox.isChecked = true
        assertTrue(documents.mBinding.submitButton.isEnabled)
        click(documents.mBinding.submitButton)

        // The result dialog shows only after the registration call has returned, so the server's
        // record for the new email is checked after that.
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertNotNull(backend.rider("nur.rider@example.com"))
        // Tapping the dialog's OK starts the login activity from the documents screen, which
        // startedIntent then asserts.
        click(viewWithText(ShadowDialog.getLatestDialog().window!!.decorView, "OK")!!)
        startedIntent(documents, LoginActivity::class.java)
    }

    /**
     * Searches depth-first: it returns the view itself when it is a TextView with exactly this
     * text, otherwise the first match among a group's children in order, or null when nothing
     * matches.
     */
    private fun viewWithText(view: View, text: String): View? =
        if (view is TextView && view.text.toString() == text) view
        else (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { viewWithText(group.getChildAt(it), text) } }
}
