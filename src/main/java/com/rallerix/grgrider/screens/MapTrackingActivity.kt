/*
 * Shows an order's route on a Google map. onCreate reads the order from the launching intent and
 * turns the restaurant and customer addresses into LatLng fields. It then fills the toolbar header
 * and hands the map, the close button and four view-model LiveData streams to helper objects built
 * with this activity. The map and the coordinates sit in public @JvmField fields, which those
 * helpers can reach. Location updates stop in onPause, and window setup is applied again in
 * onResume.
 */
package com.rallerix.grgrider.screens

import android.Manifest
import android.os.Build
import android.os.Bundle
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import app.databinding.GeoLocationBaseBinding
import app.callbacks.CallbackDispatcher
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.rallerix.grgrider.R
import com.rallerix.grgrider.domains.CustomerOrderInfoModel
import com.rallerix.grgrider.viewmodels.GeoLocationViewModel
import display.ScreenUtils
import app.util.bindClick as setOnClickAction
import logging.AppLogger
import com.google.android.gms.maps.GoogleMap as MapHelper
import app.callbacks2.MapReadyCallback
import app.callbacks2.MapTrackingBaseActivity
import app.callbacks2.MapTrackingCloseClick
import app.callbacks2.MapTrackingErrorObserver
import app.callbacks2.MapTrackingObserver
import util.PermissionCallbacks

class MapTrackingActivity : MapTrackingBaseActivity(), PermissionCallbacks {

    val viewModel: GeoLocationViewModel by viewModels()
    private lateinit var mBinding: GeoLocationBaseBinding
    /**
     * The GoogleMap, imported under the alias MapHelper; it starts null and none of these methods
     * assign it.
     */
    @JvmField var legacyHolder: MapHelper? = null
    private lateinit var mSupportMapFragment: SupportMapFragment
    @JvmField var orderInfo: CustomerOrderInfoModel? = null
    /**
     * Both coordinates start at (0.0, 0.0), the Int DEFAULT_VALUE 0 widened to Double; onCreate
     * overwrites them from the order, and the header check treats a customer at exactly (0.0, 0.0)
     * as having no location.
     */
    @JvmField var restaurantLatLng = LatLng(DEFAULT_VALUE.toDouble(), DEFAULT_VALUE.toDouble())
    @JvmField var customerLatLng = LatLng(DEFAULT_VALUE.toDouble(), DEFAULT_VALUE.toDouble())
    /**
     * Also (0.0, 0.0); no method here changes it.
     */
    @JvmField var defaultLatLng =
        LatLng(DEFAULT_VALUE.toDouble(), DEFAULT_VALUE.toDouble())


    /**
     * Registration runs as a property initializer, so it happens during construction, before the
     * activity is started, as the Activity Result API requires; the map of permission name to
     * granted flag goes to CallbackDispatcher with tag 2.
     */
    private val permissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions(),

            CallbackDispatcher(
                this,
                2
            ) as ActivityResultCallback<Map<String, Boolean>>
        )

    override fun requestLocationPermission() {
        // Fine and coarse location are requested in one system dialog, and the result map holds an
        // entry for each of the two.
        permissionLauncher.launch(
            arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
        )
    }

    override fun onLocationAlreadyGranted() {
        AppLogger.log("Already granted")
    }

    override fun onNotImplemented() {
        TODO("Not yet implemented")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // API 33 and above use the typed getSerializableExtra; older versions use the deprecated
        // overload with a safe cast, so an extra of another type yields null rather than a
        // ClassCastException.
        orderInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra("CUSTOMER_ORDER_DATA_MODEL", CustomerOrderInfoModel::class.java)
        } else {
            @Suppress("DEPRECATION") intent.getSerializableExtra("CUSTOMER_ORDER_DATA_MODEL") as? CustomerOrderInfoModel
        }


        // If the extra is absent or not a CustomerOrderInfoModel, orderInfo is null and the !!
        // here throws NullPointerException, ending onCreate before any layout is set.
        restaurantLatLng = LatLng(
            orderInfo!!.restaurantAddress.latitude.toDouble(),
            orderInfo!!.restaurantAddress.longitude.toDouble()
        )

        customerLatLng = LatLng(
            orderInfo!!.customerAddress.latitude.toDouble(),
            orderInfo!!.customerAddress.longitude.toDouble()
        )
        // The layout must be set before findFragmentById below, since the map fragment comes from
        // this layout; the cast throws if no SupportMapFragment has that id.
        mBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_map_tracking)
        mBinding.lifecycleOwner = this
        mBinding.setGeoLocationViewModel(viewModel)
        // Asks for the latest map renderer before the fragment is asked for its map; the callback
        // reporting the chosen renderer is left empty.
        MapsInitializer.initialize(
            this,
            MapsInitializer.Renderer.LATEST
        ) { }

        mSupportMapFragment =
            supportFragmentManager.findFragmentById(
                R.id.fragment_container_view_map
            ) as SupportMapFragment

        // Both coordinates are already filled in at this point, before the ready callback, which
        // receives the activity, is registered.
        mSupportMapFragment.getMapAsync(
            MapReadyCallback(
                this,
                0
            )
        )


        AppLogger.log("Restaurant LatLng: ${restaurantLatLng}")
        AppLogger.log("Customer LatLng: ${customerLatLng}")

        // Only fill in the header once a customer location is known
        if (!(customerLatLng.latitude == DEFAULT_VALUE.toDouble() && customerLatLng.longitude == DEFAULT_VALUE.toDouble())) {
            // Example: status "intransit" shows the customer's name and address; any other status,
            // null included, shows the restaurant's store name and full address. A customer at
            // (0.0, 0.0) skips both, leaving the layout's own text.
            if (orderInfo?.orderStatus == "intransit"){
                mBinding.hintText.text = orderInfo?.customerInfo?.fullName
                mBinding.titleText.text= orderInfo?.customerAddress?.fullAddress
            }else{
                mBinding.hintText.text = orderInfo?.restaurantAddress?.storeName
                mBinding.titleText.text= orderInfo?.restaurantAddress?.getFullAddress()
            }


        }
        // The toolbar arrow goes through the dispatcher, so it behaves like the system back
        // gesture, including any registered callbacks.
        mBinding.toolbar.setNavigationOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        mBinding.actionButton.setOnClickAction(MapTrackingCloseClick(this))
        // Every observer uses this activity as lifecycle owner, so values arrive only while it is
        // started and the observers are removed on destroy; the three MapTrackingObserver
        // instances differ only by tags 0, 1 and 2.
        viewModel.networkError.observe(
            this,
            MapTrackingErrorObserver(this)
        )
        viewModel.permissionRequired.observe(
            this,
            MapTrackingObserver(this, 0)
        )
        viewModel.latLngLocation.observe(
            this,
            MapTrackingObserver(this, 1)
        )
        viewModel.geoWaypointsModel.observe(
            this,
            MapTrackingObserver(this, 2)
        )


    }


    override fun onPause() {
        super.onPause()
        // Location updates stop whenever the screen leaves the foreground; onResume here makes no
        // matching start call.
        viewModel.stopLocationUpdates()
    }

    override fun onResume() {
        super.onResume()
        // Window setup runs again on each resume, not only after creation.
        ScreenUtils.setupWindow(
            this,
            this,
            false
        )


    }


    companion object {
        const val DEFAULT_VALUE = 0
    }
}
