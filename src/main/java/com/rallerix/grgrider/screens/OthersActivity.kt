/*
 * Binds AuthenticationViewModel to the activity_others layout and observes its userProfileModel.
 * onResume calls getProfile on every return to the foreground, and the observer registered in
 * onCreate receives each result.
 */
package com.rallerix.grgrider.screens

import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import app.databinding.AuthenticationBaseBinding2
import com.rallerix.grgrider.R
import com.rallerix.grgrider.viewmodels.AuthenticationViewModel
import app.callbacks2.HiltBaseActivity2
import app.callbacks2.ViewModelObserver

class OthersActivity : HiltBaseActivity2() {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    private val viewModel: AuthenticationViewModel by viewModels()

    private lateinit var mBinding: AuthenticationBaseBinding2

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_others)
        mBinding.lifecycleOwner = this
        mBinding.authViewModel = viewModel
        mBinding.toolbar.setNavigationOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        // Registered once in onCreate with this activity as owner, so it is removed on destroy and
        // is not added again on each resume.
        viewModel.userProfileModel.observe(
            this,
            ViewModelObserver(
                this,
                0
            )
        )
    }

    override fun onResume() {
        super.onResume()
        viewModel.getProfile()
    }
}
