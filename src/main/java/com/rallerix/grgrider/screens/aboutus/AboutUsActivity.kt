/*
 * About screen showing a fixed version string and four clickable views, each bound to a handler
 * built with this activity. A back-press callback from AboutUsBackCallback is registered before
 * the layout is set. loadWebPage is the static entry point for showing a URL in the screen's
 * embedded WebView.
 */
package com.rallerix.grgrider.screens.aboutus

import android.os.Bundle
import android.webkit.WebViewClient
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.databinding.DataBindingUtil
import app.aboutus.handlers.AboutUsBackCallback
import app.aboutus.handlers.AboutUsBackClickListener
import app.aboutus.handlers.AboutUsBaseActivity
import app.aboutus.handlers.AboutUsContactClickListener
import app.aboutus.handlers.AboutUsPrivacyClickListener
import app.aboutus.handlers.AboutUsTermsClickListener
import app.databinding.AboutBinding
import app.util.bindClick
import com.rallerix.grgrider.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AboutUsActivity : AboutUsBaseActivity() {

    lateinit var binding: AboutBinding
    /**
     * Alias that reads and writes binding, so both names refer to the same binding instance.
     */
    private var mBinding get() = binding; set(value) { binding = value }

    companion object {
        @JvmStatic
        fun loadWebPage(activity: AboutUsActivity, url: String) {
            activity.mBinding.setWebViewVisible(true)
            activity.mBinding.webView.apply {
                settings.javaScriptEnabled = true
                webViewClient = WebViewClient()
                loadUrl(url)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered with this activity as lifecycle owner, so the callback is active only while
        // the activity is at least STARTED.
        onBackPressedDispatcher.addCallback(this, onBackPressed = AboutUsBackCallback(this) as OnBackPressedCallback.() -> Unit)

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_about_us)
        mBinding.lifecycleOwner = this

        mBinding.apply {
            // Fixed text; nothing here reads the app's version at runtime.
            riderText.text = "1.0.128"
            restaurantsText.bindClick(AboutUsTermsClickListener(this@AboutUsActivity))
            customersText.bindClick(AboutUsPrivacyClickListener(this@AboutUsActivity))
            aboutText.bindClick(AboutUsContactClickListener(this@AboutUsActivity))
            logoImage.bindClick(AboutUsBackClickListener(this@AboutUsActivity))
        }
    }
}
