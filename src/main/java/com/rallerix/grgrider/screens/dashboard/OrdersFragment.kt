/*
 * Shows the customer order list from a data-bound layout backed by CustomerOrderViewModel.
 * onCreateView inflates the binding and gives it the view model and this fragment as lifecycle
 * owner. onViewCreated attaches the list adapter and the row-tap, refresh, close and status-text
 * handlers. onResume asks the view model for the order list every time the fragment returns to the
 * foreground.
 */
package com.rallerix.grgrider.screens.dashboard

import listeners.ClickAction
import app.adapter.LayoutListAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.rallerix.grgrider.R
import com.rallerix.grgrider.domains.CustomerOrderData
import com.rallerix.grgrider.viewmodels.CustomerOrderViewModel
import app.databinding.CustomerOrderBaseBinding2
import app.callbacks.CallbackDispatcher
import app.util.bindClick as setOnClick
import ui.CloseOrdersAction
import app.dashboard.callbacks.FilterBottomSheetFragment
import app.dashboard.callbacks.OpenCustomerOrderAction
import app.dashboard.callbacks.OrdersFragmentHilt
import app.dashboard.callbacks.ShowFilterSheetAction

class OrdersFragment : OrdersFragmentHilt() {

    /**
     * Assigned in onCreateView, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mBinding: CustomerOrderBaseBinding2
    private val viewModelLazy: CustomerOrderViewModel by viewModels()

    // Created on first access
    @JvmField val lazyAdapter: Lazy<FilterBottomSheetFragment> = lazy {
        FilterBottomSheetFragment(OrdersFilterCallback(this))
    }

    companion object {
        const val INITIAL_STATE: Int = 0;
    }

    fun getViewModel(): CustomerOrderViewModel = viewModelLazy

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = DataBindingUtil.inflate<CustomerOrderBaseBinding2>(inflater, R.layout.fragment_orders, container, false)
            .also { binding -> this.mBinding = binding }
            .also { binding ->
                binding.lifecycleOwner = this
                // Together with the lifecycle owner set just above, this lets LiveData expressions
                // in the layout update the views on their own.
                binding.setViewModel(getViewModel())
            }.root

    override fun onResume() {
        super.onResume()
        getViewModel().getCustomerOrderList()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each row uses list_item_customer_order. Tapping a row passes its CustomerOrderData
        // through ClickAction to OpenCustomerOrderAction, which is cast to a function taking that
        // type.
        mBinding.orderList.adapter = LayoutListAdapter<CustomerOrderData>(R.layout.list_item_customer_order,
            ClickAction(OpenCustomerOrderAction(this) as (CustomerOrderData) -> Unit))
        mBinding.refreshLayout.setOnRefreshListener(CallbackDispatcher(this, 6))
        mBinding.closeImage.setOnClick(CloseOrdersAction(this))
        mBinding.statusText.setOnClick(ShowFilterSheetAction(this))
    }
}
