package com.rallerix.grgrider.screens

import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import app.callbacks2.CloseActivityClickHandler
import app.callbacks2.EmailTextWatcher
import app.callbacks2.ForgotPasswordClickHandler
import app.callbacks2.ForgotPasswordObserver
import app.callbacks2.HiltBaseForgotPasswordActivity
import com.google.protobuf.a1_2
import com.rallerix.grgrider.R
import com.rallerix.grgrider.viewmodels.AuthenticationViewModel
import app.databinding.AuthenticationBaseBinding
import util.ViewClickBinder

class ForgotPasswordActivity : HiltBaseForgotPasswordActivity() {
    lateinit var mBinding: AuthenticationBaseBinding
    private val authViewModel: AuthenticationViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_forgot_password)
        // The lifecycle owner lets LiveData bound in the layout refresh the views while the screen
        // is active.
        mBinding.lifecycleOwner = this
        mBinding.viewModel = authViewModel
        a1_2.p(this, mBinding.root)
        ViewClickBinder.bindClick(mBinding.buttonResetPassword, ForgotPasswordClickHandler(mBinding, this))
        ViewClickBinder.bindClick(mBinding.imageViewExit, CloseActivityClickHandler(this))
        mBinding.textInputEditTextEmailAddress.addTextChangedListener(EmailTextWatcher(this))
        // Both LiveData use the same observer class; the int argument tells them apart, so keep
        // each number with its source.
        authViewModel.errorMessage.observe(this, ForgotPasswordObserver(this, 0))
        authViewModel.forgotPasswordModel.observe(this, ForgotPasswordObserver(this, 1))
    }
}
