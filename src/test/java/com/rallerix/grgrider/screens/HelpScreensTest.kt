/*
 * Opens the About us screen from the profile tab and follows its links: the terms page in the
 * built-in web view, the feedback form and the issue report form under Contact us. Submissions are
 * checked against what the fake backend stored, read as JSON objects by field name. aboutUs and
 * contactUs build the navigation chain, and each test starts from a new dashboard.
 */
package com.rallerix.grgrider.screens

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.AboutUsBaseBinding
import com.rallerix.grgrider.R
import com.rallerix.grgrider.screens.aboutus.AboutUsActivity
import com.rallerix.grgrider.screens.aboutus.ContactUsActivity
import com.rallerix.grgrider.screens.aboutus.FeedbackActivity
import com.rallerix.grgrider.screens.aboutus.ReportIssueActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowListPopupWindow

/** The terms page, feedback and issue reports, reached from the profile tab's About us. */
class HelpScreensTest : ProfileScreensBase() {
    /**
     * Each call opens a new dashboard and returns the About us activity started from it.
     */
    private fun aboutUs(): AboutUsActivity {
        val dashboard = profileTab("rider@example.com", "secret123")
        click(dashboard, R.id.button_about_us)
        return next(dashboard, AboutUsActivity::class.java)
    }

    /**
     * Goes through About us first; Contact us is only reachable from there.
     */
    private fun contactUs(): ContactUsActivity {
        val about = aboutUs()
        click(about, R.id.text_view_contact_us)
        return next(about, ContactUsActivity::class.java)
    }

    @Test
    fun opensTheTermsPage() {
        val about = aboutUs()
        click(about, R.id.text_view_terms_and_conditions)
        // The web view stays hidden until a link is tapped.
        assertEquals(android.view.View.VISIBLE, about.binding.webView.visibility)
        // The terms link loads its fixed URL into the web view instead of starting another
        // activity.
        assertEquals("https://app.example/termsandconditions", shadowOf(about.binding.webView).lastLoadedUrl)
    }

    @Test
    fun sendsFeedbackWithARating() {
        val contact = contactUs()
        click(contact, R.id.text_view_feedback)
        val feedback = next(contact, FeedbackActivity::class.java)
        // The feedback screen has no binding field of its own here, so the form binding is looked
        // up from the first child of the content view.
        val form = DataBindingUtil.findBinding<AboutUsBaseBinding>(feedback.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
        // The star rating is stored as a float but reaches the backend as the whole number 4.
        form.satisfactionBar.rating = 4f
        form.descriptionInput.setText("Quick pickups")
        click(form.submitButton)
        waitUntil { backend.feedback().isNotEmpty() }
        assertEquals(4, backend.feedback()[0].get("rate").asInt)
        assertEquals("Quick pickups", backend.feedback()[0].get("comment").asString)
        // The confirmation dialog appears after the backend call, so its text is waited for.
        waitUntil { "Feedback Submitted" in dialogTexts() }
    }

    @Test
    fun reportsAPickedIssueTypeButRefusesAnEmptyDescription() {
        val contact = contactUs()
        click(contact, R.id.text_view_report_an_issue)
        val report = next(contact, ReportIssueActivity::class.java)
        val type = report.mBinding.autoCompleteTextView // the issue types as its dropdown lists them
        // The dropdown offers exactly five issue types.
        assertEquals(5, type.adapter.count)
        type.showDropDown()
        // Position 1 is the second entry, which the backend later receives as type "Order".
        ShadowListPopupWindow.getLatestListPopupWindow().listView!!.performItemClick(null, 1, 1L) // a tap on the second
        click(report.mBinding.button)
        // With no description, the form marks the field and sends nothing, as the empty report
        // list confirms.
        assertEquals("Required field", report.mBinding.inputLayout.error.toString())
        assertTrue(backend.reports().isEmpty())

        report.mBinding.textInputEditText.setText("The map froze")
        click(report.mBinding.button)
        waitUntil { backend.reports().isNotEmpty() }
        assertEquals("Order", backend.reports()[0].get("type").asString)
        assertEquals("The map froze", backend.reports()[0].get("comment").asString)
    }
}
