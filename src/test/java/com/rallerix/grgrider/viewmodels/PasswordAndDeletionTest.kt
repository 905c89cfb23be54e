/*
 * Exercises the password change and account deletion calls, reading each reply the model emits and
 * checking the rider the backend stores.
 */
package com.rallerix.grgrider.viewmodels

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class PasswordAndDeletionTest : AccountTestBase() {
    @Test
    fun changesThePasswordThenRefusesAWrongCurrentOne() {
        val vm = logIn()
        val changed = vm.profileStatusModel.next { vm.changePassword("secret123", "Secret#456", "Secret#456") }
        assertTrue(changed.message, changed.status)
        assertEquals("Secret#456", backend.rider("rider@example.com").get("password").asString)

        // The old password is no longer stored, so the backend fails the current-password check
        // before any other.
        val refused = vm.profileStatusModel.next { vm.changePassword("secret123", "Secret#789", "Secret#789") }
        assertFalse(refused.status)
        assertEquals("The current password is incorrect.", refused.message)
    }

    @Test
    fun deletesTheAccount() {
        val vm = logIn("siti.rider@example.com", "secret456")
        assertTrue(vm.onDeleteResponse.next { vm.deleteAccount() }.status)
        // deleteMe removes the rider, so rider() gives null.
        assertNull(backend.rider("siti.rider@example.com"))
    }
}
