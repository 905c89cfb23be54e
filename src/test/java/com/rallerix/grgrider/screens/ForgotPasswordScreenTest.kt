/*
 * Walks from the login screen to the forgot-password screen, submits an email and checks that the
 * backend received exactly that reset request and that the confirmation dialog names the address.
 */
package com.rallerix.grgrider.screens

import android.widget.TextView
import com.rallerix.grgrider.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

/** Login → Forgot password → RiderApi.forgotPassword, then the "Email sent!" dialog. */
class ForgotPasswordScreenTest : ScreenTestBase() {
    @Test
    fun sendsAResetEmail() {
        // Location is granted first, as the login screen needs it.
        grantLocation()
        val login = open(LoginActivity::class.java)
        click(login.binding.textForgotPassword)
        val forgot = next(login, ForgotPasswordActivity::class.java)
        type(forgot, R.id.text_input_edit_text_email_address, "rider@example.com")
        click(forgot.mBinding.loginButton)
        // The dialog appears only after the server call returns, hence the wait.
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertEquals(listOf("rider@example.com"), backend.passwordResets())
        val message = ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text
        assertTrue(message.toString(), message.startsWith("An email has been sent to (rider@example.com)"))
    }
}
