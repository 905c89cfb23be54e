/*
 * onCreate binds the layout and AuthenticationViewModel. It attaches debounced click handlers for
 * login, forgot-password and register, a watcher for each input, and two LoginObserver instances
 * told apart by tag (0 for errorMessage, 1 for loginStatus). Permission results reach
 * CallbackDispatcher with tag 1.
 */
package com.rallerix.grgrider.screens

import android.Manifest
import android.os.Bundle
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import app.callbacks.CallbackDispatcher
import app.callbacks2.ForgotPasswordClick
import app.callbacks2.LoginBaseActivity
import app.callbacks2.LoginClickHandler
import app.callbacks2.LoginEmailWatcher
import app.callbacks2.LoginObserver
import app.callbacks2.LoginPasswordWatcher
import app.callbacks2.RegisterNavigationHandler
import app.databinding.LoginBaseBinding
import app.util.bindClick
import com.rallerix.grgrider.R
import com.rallerix.grgrider.viewmodels.AuthenticationViewModel
import display.ScreenUtils
import util.PermissionCallbacks

/**
 * Login screen. The login button works only once location permission is granted; until then a
 * tap asks for it again.
 */
class LoginActivity : LoginBaseActivity(), PermissionCallbacks {
    lateinit var binding: LoginBaseBinding

    /**
     * Exposes the Lazy itself as a public field with no getter; the ViewModel is created on first
     * access to value.
     */
    @JvmField
    val viewModelLazy = viewModels<AuthenticationViewModel>()

    /**
     * Starts false; in this class only onLocationAlreadyGranted sets it, and nothing here resets
     * it.
     */
    @JvmField
    var loginEnabled = false

    /**
     * A property initializer runs at construction, before the activity starts, as
     * registerForActivityResult requires. The cast only fixes the callback's generic type.
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions(),
        CallbackDispatcher(this, 1) as ActivityResultCallback<Map<String, Boolean>>
    )

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun requestLocationPermission() {
        // Fine and coarse location are asked for together; the dispatcher receives a map from each
        // permission to its granted flag.
        permissionLauncher.launch(
            arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
        )
    }

    override fun onLocationAlreadyGranted() {
        loginEnabled = true
    }

    override fun onNotImplemented() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login)
        // Lets the layout's LiveData expressions update with this activity's lifecycle.
        binding.lifecycleOwner = this
        binding.setViewModel(viewModelLazy.value)
        ScreenUtils.setupView(this, binding.root)
        binding.loginButton.bindClick(LoginClickHandler(this, binding))
        binding.textForgotPassword.bindClick(ForgotPasswordClick(this))
        binding.textRegister.bindClick(RegisterNavigationHandler(this))
        binding.inputEmail.addTextChangedListener(LoginEmailWatcher(this))
        binding.inputPassword.addTextChangedListener(LoginPasswordWatcher(this))
        viewModelLazy.value.errorMessage.observe(this, LoginObserver(this, 0))
        viewModelLazy.value.loginStatus.observe(this, LoginObserver(this, 1))
    }

    override fun onResume() {
        super.onResume()
        ScreenUtils.setupWindow(this, this, false)
    }
}
