/*
 * Logs in and requests a password reset through AuthenticationViewModel against the backend,
 * reading results from its LiveData, the stored preferences and the backend's records.
 */
package com.rallerix.grgrider.viewmodels

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test

class LoginTest : AccountTestBase() {
    @Test
    fun logsInThenRefusesAWrongPassword() {
        val vm = authenticationViewModel()
        // The third argument true is what makes the login store the remember-me flag checked
        // below.
        val loggedIn = vm.loginStatus.next { vm.onLogin("rider@example.com", "secret123", true) }
        assertTrue(loggedIn.status)
        assertEquals("Ahmad", loggedIn.user!!.firstName)
        assertNotNull(prefs.getString("SP_USER_TOKEN"))
        assertEquals(1L, prefs.getLong("SP_USER_ID", 0L))
        assertTrue(prefs.getBoolean("SP_USER_REMEMBER_ME"))

        // A refused login still emits on loginStatus, with status false and the server's message.
        val refused = vm.loginStatus.next { vm.onLogin("rider@example.com", "wrong-password") }
        assertFalse(refused.status)
        assertEquals("Invalid email or password.", refused.message)
    }

    @Test
    fun asksForAPasswordReset() {
        val vm = authenticationViewModel()
        val reply = vm.forgotPasswordModel.next { vm.forgotPassword("rider@example.com") }
        assertTrue(reply.status)
        // The backend keeps each reset request by email, so the request is confirmed on the server
        // side and not only by the reply.
        assertTrue(backend.passwordResets().contains("rider@example.com"))
    }
}
