/*
 * Shows the change-password form bound to the activity's AuthenticationViewModel. The submit
 * button goes to a click handler, and each of the three password fields reports changes through
 * its own watcher. The view model's error and profile-status LiveData go to one observer class,
 * given states 0 and 1.
 */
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
import app.util.bindClick as clicks
import display.ScreenUtils
import com.rallerix.grgrider.R
import com.rallerix.grgrider.viewmodels.AuthenticationViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChangePasswordActivity : ChangePasswordHiltActivity() {

    val viewModel: AuthenticationViewModel by viewModels()
    /**
     * Assigned in onCreate; reading it earlier throws.
     */
    lateinit var mBinding: ChangePasswordBinding

    companion object {
        const val INITIAL_STATE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Initialize binding with utility function
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_change_password)
        // Lets the layout's binding expressions follow the view model's LiveData.
        mBinding.setLifecycleOwner(this)
        mBinding.setViewModel(viewModel)
        ScreenUtils.setupView(this, mBinding.root)
        ScreenUtils.setupView(this, mBinding.constraintLayoutContent)

        // Setup UI components
        mBinding.buttonUpdate.clicks(ChangePasswordClickHandler(this))
        // This field also gets PasswordWatcher below, so both watchers run on every change to it.
        mBinding.textInputEditTextPassword.addTextChangedListener(PasswordTextWatcher(this))
        mBinding.toolbar.setNavigationOnClickListener { finish() }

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
     * Registered once per activity instance; each observer stops receiving once the activity is
     * destroyed.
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

// The binding's fields under the names of the layout's views (activity_change_password).
private val ChangePasswordBinding.constraintLayoutContent get() = rootLayout
private val ChangePasswordBinding.buttonUpdate get() = submitButton
