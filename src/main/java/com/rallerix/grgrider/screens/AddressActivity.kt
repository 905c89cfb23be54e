/*
 * Shows the address form with its layout bound to the activity's AuthenticationViewModel. The
 * country field gets an adapter, opens its drop-down on focus or click, and passes typed text to a
 * watcher. Three view-model LiveData each go to an AddressObserver given its own state number, and
 * the address is fetched again on every resume.
 */
package com.rallerix.grgrider.screens

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import app.adapter.AddressAdapter
import app.callbacks2.AddressHiltActivity
import app.callbacks2.AddressInputWatcher
import app.callbacks2.AddressObserver
import app.callbacks2.ShowDropDownClick as AddressShowDropDownClick
import app.callbacks2.AddressSubmitClick
import app.databinding.AbstractAuthBinding
import app.util.bindClick as clicks
import display.ScreenUtils
import com.rallerix.grgrider.R
import com.rallerix.grgrider.viewmodels.AuthenticationViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AddressActivity : AddressHiltActivity() {

    lateinit var binding: AbstractAuthBinding
    /**
     * Alias for binding; because binding is lateinit, reading either one before onCreate assigns
     * it throws.
     */
    private var mBinding get() = binding; set(value) { binding = value }
    val viewModel: AuthenticationViewModel by viewModels()
    lateinit var countryAdapter: AddressAdapter

    companion object {
        /**
         * State given to the country-list observer; the error and status observers get 1 and 2.
         */
        const val INITIAL_STATE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Initialize binding with utility function
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_address)
        // Lets the layout's binding expressions follow the view model's LiveData.
        mBinding.setLifecycleOwner(this)
        mBinding.setViewModel(viewModel)

        ScreenUtils.setupView(this, mBinding.root)
        ScreenUtils.setupView(this, mBinding.constraintLayoutContent)

        // Setup adapters and UI components
        countryAdapter = AddressAdapter(this)

        mBinding.autocompleteTextviewCountry.setAdapter(countryAdapter)

        // Setup callbacks
        mBinding.autocompleteTextviewCountry.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus -> if (hasFocus) mBinding.countryInput.showDropDown() }

        mBinding.autocompleteTextviewCountry.clicks(AddressShowDropDownClick(mBinding))
        mBinding.autocompleteTextviewCountry.addTextChangedListener(
            AddressInputWatcher(
                this@AddressActivity,
                mBinding
            )
        )
        mBinding.buttonUpdate.clicks(AddressSubmitClick(this@AddressActivity))
        mBinding.toolbar.setNavigationOnClickListener { finish() }

        // Setup observers
        setupObservers()
    }

    private fun setupObservers() {
        viewModel.countryList.observe(this, AddressObserver(this, INITIAL_STATE))

        viewModel.errorMessage.observe(this, AddressObserver(this, 1))

        viewModel.addressStatusModel.observe(this, AddressObserver(this, 2))

    }

    /**
     * Runs on first display and after every return to this screen, so the address is reloaded each
     * time.
     */
    override fun onResume() {
        super.onResume()

        // Fetch the address
        viewModel.getAddress()
    }
}

// The binding's fields under the names of the layout's views (activity_address).
private val AbstractAuthBinding.constraintLayoutContent get() = contentLayout
private val AbstractAuthBinding.autocompleteTextviewCountry get() = countryInput
private val AbstractAuthBinding.buttonUpdate get() = submitButton
