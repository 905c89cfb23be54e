/*
 * Contact screen that only wires clicks: two views open further screens through listeners built
 * with this activity, one view gets a shared no-op listener, and the image view gets a back
 * listener. No state is kept apart from the binding.
 */
package com.rallerix.grgrider.screens.aboutus

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.aboutus.handlers.ContactBackClickListener
import app.aboutus.handlers.ContactBaseActivity
import app.aboutus.handlers.ContactToFeedbackClickListener
import app.aboutus.handlers.ContactToReportIssueClickListener
import app.aboutus.handlers.ViewNoOpClickListener
import app.databinding.FeedbackBaseBinding
import app.util.bindClick
import com.rallerix.grgrider.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ContactUsActivity : ContactBaseActivity() {

    private lateinit var mBinding: FeedbackBaseBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_contact_us)
        mBinding.lifecycleOwner = this

        mBinding.apply {
            textView2.bindClick(ContactToFeedbackClickListener(this@ContactUsActivity))
            textView3.bindClick(ContactToReportIssueClickListener(this@ContactUsActivity))
            // The shared INSTANCE makes a tap on this view do nothing.
            textView.bindClick(ViewNoOpClickListener.INSTANCE)
            imageView.bindClick(ContactBackClickListener(this@ContactUsActivity))
        }
    }
}
