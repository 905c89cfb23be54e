/*
 * Runs the forgot-password screen, with the layout bound to AuthenticationViewModel. The button
 * and logo get click handlers that hold the binding or the activity, and typing in the input field
 * goes through EmailTextWatcher. The view model's errorMessage and forgotPasswordModel results
 * reach ForgotPasswordObserver, tagged 0 and 1.
 */
package com.rallerix.grgrider.screens

import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import app.callbacks2.CloseActivityClickHandler
import app.callbacks2.EmailTextWatcher
import app.callbacks2.ForgotPasswordClickHandler
import app.callbacks2.ForgotPasswordObserver
import app.callbacks2.HiltBaseForgotPasswordActivity
import com.rallerix.grgrider.R
import com.rallerix.grgrider.viewmodels.AuthenticationViewModel
import app.databinding.AuthenticationBaseBinding
import app.util.bindClick
import display.ScreenUtils

class ForgotPasswordActivity : HiltBaseForgotPasswordActivity() {
    lateinit var mBinding: AuthenticationBaseBinding
    val authViewModel: AuthenticationViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_forgot_password)
        // This is needed so that LiveData used in the layout, such as values on authViewModel,
        // updates the views while the activity is active.
        mBinding.lifecycleOwner = this
        mBinding.viewModel = authViewModel
        ScreenUtils.setupView(this, mBinding.root)
        mBinding.loginButton.bindClick(ForgotPasswordClickHandler(mBinding, this))
        mBinding.logoImage.bindClick(CloseActivityClickHandler(this))
        mBinding.inputField.addTextChangedListener(EmailTextWatcher(this))
        // Both observers are tied to this activity's lifecycle, so LiveData removes them once the
        // activity is destroyed.
        authViewModel.errorMessage.observe(this, ForgotPasswordObserver(this, 0))
        authViewModel.forgotPasswordModel.observe(this, ForgotPasswordObserver(this, 1))
    }

    companion object {
        const val NO_ID = 0
    }
}
