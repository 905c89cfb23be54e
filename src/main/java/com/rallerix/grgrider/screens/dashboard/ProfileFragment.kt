/*
 * Shows the dashboard's profile screen. It inflates fragment_profile, binds it to the
 * authentication view model, and routes its four buttons to click handlers that each receive this
 * fragment. onCreateView builds mBinding, so onViewCreated can attach the handlers only after it
 * has run. onResume asks the view model for the profile again each time the screen returns to the
 * foreground.
 */
package com.rallerix.grgrider.screens.dashboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.rallerix.grgrider.R
import com.rallerix.grgrider.viewmodels.AuthenticationViewModel
import com.rallerix.grgrider.viewmodels.FirebaseViewModel
import app.dashboard.callbacks.LogoutClickHandler
import app.dashboard.callbacks.OpenAboutUsClickHandler
import app.dashboard.callbacks.OpenAddressClickHandler
import app.dashboard.callbacks.OpenProfileClickHandler
import app.dashboard.callbacks.ProfileFragmentHilt
import app.databinding.ActionButtonsBinding
import app.util.bindClick
import com.rallerix.grgrider.utilities.helpers.SharedPrefs

class ProfileFragment : ProfileFragmentHilt() {
    companion object {
        const val DEFAULT_VALUE = 0
    }
    private lateinit var mBinding: ActionButtonsBinding

    /**
     * These are Lazy holders rather than instances: reading value creates or returns the view
     * model scoped to this fragment, as onCreateView and onResume do.
     */
    @JvmField val authViewModel = viewModels<AuthenticationViewModel>()
    @JvmField val firebaseViewModel = viewModels<FirebaseViewModel>()

    lateinit var sharedPrefs: SharedPrefs

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_profile, container, false
        )

        // Lets LiveData used in the layout's bindings follow this fragment's lifecycle, so the
        // views update while it is active.
        mBinding.lifecycleOwner = this
        mBinding.setViewModel(authViewModel.value)
        mBinding.subtitleView.text = "1.0.128"
        return mBinding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on first display and on every return, so the bound view model is asked for a fresh
        // profile each time.
        authViewModel.value.getProfile()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The buttons are wired here rather than in onCreateView. By this point mBinding is set
        // and its views exist.
        mBinding.fourthButton.bindClick(OpenProfileClickHandler(this))
        mBinding.thirdButton.bindClick(OpenAddressClickHandler(this))
        mBinding.firstButton.bindClick(OpenAboutUsClickHandler(this))
        mBinding.secondButton.bindClick(LogoutClickHandler(this))
    }
}
