/*
 * Shows one customer order: the order id comes from the launching intent, and
 * CustomerOrderViewModel loads it on every resume. The loaded order and the network errors from
 * both view models go to CustomerOrderObserver instances tagged 0 to 2. The click actions get this
 * activity. A local "ACTION_STATUS" receiver keeps isAutoMapRedirect up to date between onCreate
 * and onDestroy.
 */
package com.rallerix.grgrider.screens

import app.adapter.LayoutListAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.callbacks2.CustomerOrderObserver
import app.callbacks2.HiltBaseActivity
import app.callbacks2.OpenMapClickAction
import app.callbacks2.OpenStatusClickAction
import app.callbacks2.OpenWhatsAppClickAction
import com.rallerix.grgrider.R
import com.rallerix.grgrider.domains.CustomerOrderInfoModel
import com.rallerix.grgrider.viewmodels.CustomerOrderViewModel
import com.rallerix.grgrider.viewmodels.OrderPayloadViewModel
import app.databinding.CustomerOrderBinding
import app.util.bindClick

class CustomerOrderActivity : HiltBaseActivity() {
    lateinit var mBinding: CustomerOrderBinding
    @JvmField var orderId = 0L
    @JvmField var isAutoMapRedirect = false
    @JvmField var customerOrderInfo: CustomerOrderInfoModel? = null
    @JvmField var isRefreshed = false
    private lateinit var mBroadcastManager: LocalBroadcastManager
    private val orderPayloadViewModel: OrderPayloadViewModel by viewModels()
    private val customerOrderViewModel: CustomerOrderViewModel by viewModels()
    @JvmField var customerId = ""
    @JvmField var orderStatus = ""
    @JvmField var orderNote = ""

    companion object {
        const val NO_ID = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        orderId = intent.getLongExtra("INTENT_ORDER_ID", 0L)
        isAutoMapRedirect = intent.getBooleanExtra("INTENT_IS_AUTO_MAP_REDIRECT", false)
        mBroadcastManager = LocalBroadcastManager.getInstance(this)
        // statusReceiver is declared further down, but as a property initializer it is built when
        // the activity is constructed, so it is non-null here. This registration must be undone in
        // onDestroy.
        mBroadcastManager.registerReceiver(statusReceiver, IntentFilter("ACTION_STATUS"))

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_customer_order)
        // Setting the lifecycle owner lets LiveData referenced in the layout refresh the views by
        // itself.
        mBinding.lifecycleOwner = this
        mBinding.setViewModel(customerOrderViewModel)

        val foodAdapter = LayoutListAdapter<Any>(R.layout.list_item_order_food, null)
        val freeItemAdapter = LayoutListAdapter<Any>(R.layout.list_item_order_free_item, null)

        mBinding.recyclerView.adapter = foodAdapter
        mBinding.secondRecyclerView.adapter = freeItemAdapter
        mBinding.toolbar.setNavigationOnClickListener { finish() }
        mBinding.imageView.bindClick(OpenMapClickAction(this))
        mBinding.button.bindClick(OpenStatusClickAction(this))
        mBinding.textView2.bindClick(OpenWhatsAppClickAction(this))
        // The second argument tells one observer class which source it watches: 0 and 1 are the
        // two network error streams, and 2 is the loaded order.
        customerOrderViewModel.networkError.observe(this, CustomerOrderObserver(this, 0))
        orderPayloadViewModel.networkError.observe(this, CustomerOrderObserver(this, 1))
        customerOrderViewModel.customerOrderModel.observe(this, CustomerOrderObserver(this, 2))
    }

    override fun onDestroy() {
        // This mirrors the registration in onCreate. Without it, LocalBroadcastManager would keep
        // holding this destroyed activity's receiver.
        mBroadcastManager.unregisterReceiver(statusReceiver)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // This runs on the first show and again each time the activity returns to the foreground,
        // so the order is fetched again every time.
        customerOrderViewModel.getCustomerOrder(orderId)
    }

    // Picks up the auto map redirect flag from local status broadcasts
    private val statusReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // A broadcast without the extra resets the flag to false rather than leaving it
            // unchanged.
            isAutoMapRedirect = intent.getBooleanExtra("INTENT_IS_AUTO_MAP_REDIRECT", false)
        }
    }
}
