package com.rallerix.grgrider.screens.dashboard

import app.adapter.LayoutListAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.callbacks.CallbackDispatcher
import com.rallerix.grgrider.R
import com.rallerix.grgrider.domains.CurrentOrderDataModel
import com.rallerix.grgrider.domains.FloatingOrderModel
import com.rallerix.grgrider.utilities.helpers.SharedPrefs
import com.rallerix.grgrider.viewmodels.FirebaseViewModel
import com.rallerix.grgrider.viewmodels.GeoLocationViewModel
import com.rallerix.grgrider.viewmodels.OrderPayloadViewModel
import app.databinding.OrdersBaseBinding
import app.aboutus.handlers.ActivityObserver
import helpers.safeCall
import app.dashboard.callbacks.AcceptOrderAction
import app.dashboard.callbacks.HomeFragmentHilt
import app.dashboard.callbacks.HomeFragmentOrderRefresh
import app.dashboard.callbacks.HomeObserver
import app.dashboard.callbacks.OpenOrderAction
import javax.inject.Inject
import app.ui.listeners.CheckedChangeListener
import logging.AppLogger
import orders.OrderStateHolder
import app.util.bindClick as clicksBinding

/**
 * Inflates the order dashboard through data binding, wires the switch, card, pull-to-refresh and
 * list callbacks to this fragment, and observes view-model LiveData for the life of the view; the
 * fields below are read and written by those callbacks.
 */
class HomeFragment : HomeFragmentHilt() {
    @Inject
    lateinit var sharedPrefs: SharedPrefs

    /**
     * Set only in onCreateView and read in onViewCreated, so any access before onCreateView throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mBinding: OrdersBaseBinding

    // Shared with the hosting activity
    val orderPayloadViewModel by activityViewModels<OrderPayloadViewModel>()
    /**
     * Scoped to this fragment, unlike orderPayloadViewModel, so each fragment instance gets its
     * own copy and the activity does not share it.
     */
    val firebaseViewModel by viewModels<FirebaseViewModel>()
    private val geoLocationViewModel by viewModels<GeoLocationViewModel>()

    companion object {
        const val EMPTY_COUNT: Int = 0
        const val REQUEST_NONE: Int = 0
    }

    /**
     * Empty until something assigns it, and while it is empty loadFloatingOrders returns without
     * reading; JvmField exposes it as a plain field with no getter or setter.
     */
    @JvmField var geoHash: String = ""
    @JvmField var currentOrder: CurrentOrderDataModel? = null

    fun loadFloatingOrders() {
        AppLogger.d("Current GeoHash: $geoHash")
        // With no geohash there is no area to query, so the read is skipped entirely.
        if (geoHash.isEmpty()) return

        requireContext().safeCall {
            firebaseViewModel.readFloatingOrders(geoHash)
        }
    }

    @Override
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false)
        // Without a lifecycle owner, LiveData used in the layout's binding expressions would not
        // update the views.
        mBinding.lifecycleOwner = this
        mBinding.setOrderPayloadViewModel(orderPayloadViewModel)
        mBinding.setFirebaseViewModel(firebaseViewModel)
        return mBinding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first, so the refresh callback fires each time the
        // fragment comes back to the foreground.
        requireContext().safeCall(HomeFragmentOrderRefresh(this) as () -> Unit)
    }

    @Override
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mBinding.toggleSwitch.setOnCheckedChangeListener(CheckedChangeListener(this, 1))
        mBinding.cardOrder.clicksBinding(OpenOrderAction(this))
        mBinding.refreshLayout.setOnRefreshListener(CallbackDispatcher(this, 5))

        // Each row uses the pending-order layout; OrderStateHolder wraps the accept action, which
        // takes the order and an Int.
        val adapter = LayoutListAdapter<FloatingOrderModel>(R.layout.list_item_pending_order, OrderStateHolder(AcceptOrderAction(this) as (FloatingOrderModel, Int) -> Unit))
        mBinding.recyclerView.adapter = adapter

        // These observers are tied to viewLifecycleOwner rather than the fragment, so they are
        // removed when the view is destroyed and are not added twice when it is recreated.
        firebaseViewModel.firebaseError.observe(viewLifecycleOwner, HomeObserver(this, 0))
        orderPayloadViewModel.acceptOrderResponse.observe(viewLifecycleOwner, ActivityObserver(2, this, orderPayloadViewModel))
        orderPayloadViewModel.networkError.observe(viewLifecycleOwner, HomeObserver(this, 1))
        orderPayloadViewModel.currentOrderModel.observe(viewLifecycleOwner, HomeObserver(this, 2))
        geoLocationViewModel.latLngLocation.observe(viewLifecycleOwner, HomeObserver(this, 3))
        firebaseViewModel.floatingOrderList.observe(viewLifecycleOwner, HomeObserver(this, 4))
    }
}
