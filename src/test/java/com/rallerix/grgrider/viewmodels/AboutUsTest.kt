/*
 * Logs in through the authentication view model, then checks that feedback and issue reports from
 * AboutUsViewModel reach the backend, which records each comment.
 */
package com.rallerix.grgrider.viewmodels

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class AboutUsTest : AccountTestBase() {
    @Test
    fun sendsFeedback() {
        logIn()
        val vm = aboutUsViewModel()
        assertTrue(vm.networkResponse.next { vm.onSubmitFeedback(4, "Quick payouts") }.status)
        // single fails unless exactly one feedback entry was stored, so the run adds one entry to
        // a backend that holds none.
        assertEquals("Quick payouts", backend.feedback().single().get("comment").asString)
    }

    @Test
    fun reportsAnIssue() {
        logIn()
        val vm = aboutUsViewModel()
        assertTrue(vm.networkResponse.next { vm.onSubmitReport("App", "The map stays blank") }.status)
        assertEquals("The map stays blank", backend.reports().single().get("comment").asString)
    }
}
