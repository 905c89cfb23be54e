/*
 * Drives the profile screens from the dashboard's profile tab against the backend that
 * ProfileScreensBase restarts before each test, so every test starts from the seed riders.
 * profileScreen logs in, taps the profile button and waits for brandInput to fill, which shows
 * that the server's profile has loaded. The tests then read fields, type into them, tap submit and
 * check the rider the server has stored, waiting wherever the save finishes asynchronously. The
 * address test skips the profile screen and uses the dashboard's address button instead.
 */
package com.rallerix.grgrider.screens

import androidx.recyclerview.widget.RecyclerView
import com.rallerix.grgrider.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The profile, its edit, the password change and the address, opened from the profile tab. */
class ProfileScreensTest : ProfileScreensBase() {
    /**
     * The defaults are the seed rider whose values showsTheProfile expects; the password test
     * passes another seeded rider.
     */
    private fun profileScreen(email: String = "rider@example.com", password: String = "secret123"): ProfileActivity {
        val dashboard = profileTab(email, password)
        click(dashboard, R.id.button_my_profile)
        // next asserts that the dashboard started ProfileActivity and opens it from that intent.
        // The wait on brandInput holds the return until the profile reply has filled the form, so
        // no assertion reads an empty field.
        return next(dashboard, ProfileActivity::class.java).also { profile ->
            waitUntil { profile.binding.brandInput.text.toString().isNotEmpty() }
        }
    }

    @Test
    fun showsTheProfile() {
        val profile = profileScreen()
        assertEquals("Ahmad", profile.binding.brandInput.text.toString())
        assertEquals("Ismail", profile.binding.colorInput.text.toString())
        assertEquals("123456789", profile.binding.modelInput.text.toString())
        assertEquals("+60", profile.binding.titleView.text.toString())
        // The screen shows the birthday day-first with slashes, so the server's year-month-day
        // value is reformatted for display.
        assertEquals("21/03/1994", profile.binding.plateNumberInput.text.toString()) // the server's 1994-03-21
    }

    @Test
    fun editsTheProfileWithAnotherCountryCodeButRefusesAMobileNumberOfTheWrongLength() {
        val profile = profileScreen()
        // The country codes come from the server; waiting until all four have loaded makes sure
        // adapter position 1 exists when the dialog's list is tapped.
        waitUntil { profile.countryCodes.size == 4 }
        click(profile.binding.titleView)
        val codes = latestDialog().findViewById<RecyclerView>(R.id.recycler_view_country_code)!!
        // Robolectric lays nothing out by itself, so the RecyclerView is measured and laid out by
        // hand to give it bounds and bound view holders; without this,
        // findViewHolderForAdapterPosition can return null.
        codes.measure(0, 0); codes.layout(0, 0, 500, 1000)
        click(codes.findViewHolderForAdapterPosition(1)!!.itemView) // Singapore: +65, 8 digits
        assertEquals("+65", profile.binding.titleView.text.toString())
        profile.binding.brandInput.setText("Amir")
        profile.binding.modelInput.setText("9876543")
        click(profile.binding.submitButton)
        // A seven-digit number against the chosen eight-digit code fails on the client. The error
        // names the expected length, its leading spaces are part of the text, and the server's
        // first_name is unchanged, which shows no request was sent.
        assertEquals("     Please input (8) mobile number", profile.binding.plateNumberLayout.error.toString())
        assertEquals("Ahmad", backend.rider("rider@example.com")!!.get("first_name").asString)

        // With eight digits the same form is accepted. brandInput and modelInput arrive on the
        // server as first_name and mobile_number, and area_code_id 2 is the code picked at
        // position 1.
        profile.binding.modelInput.setText("98765432")
        click(profile.binding.submitButton)
        waitUntil { backend.rider("rider@example.com")!!.get("first_name").asString == "Amir" }
        assertEquals("98765432", backend.rider("rider@example.com")!!.get("mobile_number").asString)
        assertEquals(2, backend.rider("rider@example.com")!!.get("area_code_id").asInt)
    }

    @Test
    fun changesThePasswordButRefusesAMismatchedRetype() {
        val profile = profileScreen("siti.rider@example.com", "secret456")
        // The change-password screen opens from the profile toolbar's menu item, not from a
        // button.
        profile.binding.toolbar.menu.performIdentifierAction(R.id.item_menu_change_password, 0)
        val screen = next(profile, ChangePasswordActivity::class.java)
        // current, new and retyped password (the binding's names for the three fields differ)
        screen.mBinding.textInputEditTextCurrentPassword.setText("secret456")
        screen.mBinding.textInputEditTextPassword.setText("Secret#456")
        screen.mBinding.textInputEditTextChangePassword.setText("Secret#457")
        click(screen.mBinding.submitButton)
        // The mismatch is caught before any request, so the server still holds the old password.
        assertEquals("Please enter the same password as above", screen.mBinding.textInputLayoutChangePassword.error.toString())
        assertEquals("secret456", backend.rider("siti.rider@example.com")!!.get("password").asString)

        screen.mBinding.textInputEditTextChangePassword.setText("Secret#456")
        click(screen.mBinding.submitButton)
        // A successful change finishes the screen; only after that is the server's stored password
        // checked for the new value.
        waitUntil { screen.isFinishing }
        assertEquals("Secret#456", backend.rider("siti.rider@example.com")!!.get("password").asString)
    }

    @Test
    fun showsAndUpdatesTheAddress() {
        val dashboard = profileTab("siti.rider@example.com", "secret456")
        click(dashboard, R.id.button_my_address)
        val address = next(dashboard, AddressActivity::class.java)
        // The form is ready only once three things hold: the saved street has arrived, the country
        // list contains the rider's country, and loading has ended. The country field is checked
        // after all three.
        waitUntil { address.binding.streetInput.text.toString() == "Jalan SS 2/24" && address.countryAdapter.isValidCountry("Malaysia") && address.viewModel.isLoading.value == false }
        assertEquals("Malaysia", address.binding.countryInput.text.toString())

        address.binding.streetInput.setText("Jalan SS 2/30")
        click(address.binding.submitButton)
        waitUntil { backend.rider("siti.rider@example.com")!!.getAsJsonObject("address").get("street").asString == "Jalan SS 2/30" }
        // After the server has saved the new street, a dialog with at least one text view must
        // show; its wording is not checked.
        waitUntil("the result dialog") { dialogTexts().isNotEmpty() }
    }
}
