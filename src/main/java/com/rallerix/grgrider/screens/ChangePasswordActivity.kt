package com.rallerix.grgrider.screens

import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import app.callbacks2.ChangePasswordClickHandler
import app.callbacks2.ChangePasswordHiltActivity
import app.callbacks2.ChangePasswordObserver
import app.callbacks2.CurrentPasswordWatcher
import app.callbacks2.NewPasswordWatcher
import app.callbacks2.PasswordTextWatcher
import app.callbacks2.PasswordWatcher
import app.databinding.ChangePasswordBinding
import app.extensions.clicks
import com.google.android.material.datepicker.w_2
import com.google.protobuf.a1_2
import com.rallerix.grgrider.R
import com.rallerix.grgrider.viewmodels.AuthenticationViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * Password change screen, built on the same AuthenticationViewModel class as AddressActivity.
 */
@AndroidEntryPoint
class ChangePasswordActivity : ChangePasswordHiltActivity() {

    private val viewModel: AuthenticationViewModel by viewModels()
    private lateinit var mBinding: ChangePasswordBinding

    companion object {
        const val INITIAL_STATE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Initialize binding with utility function
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_change_password)
        mBinding.setLifecycleOwner(this)
        mBinding.viewModel = viewModel
        a1_2.p(this, mBinding.root)
        a1_2.p(this, mBinding.constraintLayoutContent)

        // Setup UI components
        mBinding.buttonUpdate.clicks(ChangePasswordClickHandler(this))
        // textInputEditTextPassword gets two watchers, this one and PasswordWatcher below. Both
        // run on every edit, in the order they were added.
        mBinding.textInputEditTextPassword.addTextChangedListener(PasswordTextWatcher(this))
        mBinding.toolbar.setNavigationOnClickListener(w_2(this, 6))

        // Setup text change listeners
        mBinding.apply {
            textInputEditTextCurrentPassword.addTextChangedListener(CurrentPasswordWatcher(this@ChangePasswordActivity))

            textInputEditTextPassword.addTextChangedListener(PasswordWatcher(this@ChangePasswordActivity))

            textInputEditTextChangePassword.addTextChangedListener(NewPasswordWatcher(this@ChangePasswordActivity))


        }

        // Setup all observers
        setupObservers()
    }

    /**
     * Here 0 marks the error stream and 1 the profile status, unlike AddressActivity, where 0 is
     * the country list.
     */
    private fun setupObservers() {
        viewModel.errorMessage.observe(
            this,
            ChangePasswordObserver(this, INITIAL_STATE)
        )

        viewModel.profileStatusModel.observe(
            this,
            ChangePasswordObserver(this,1)
        )
    }

}
