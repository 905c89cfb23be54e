/*
 * Hosts a Google MapView inside a data-bound layout and ties it to the fragment lifecycle.
 * onCreateView inflates the binding. onViewCreated starts the map, requests the GoogleMap
 * asynchronously and observes location updates from the view model. The other overrides forward
 * pause, resume, save, low-memory and destroy events to the MapView once the binding exists.
 */
package com.rallerix.grgrider.screens.dashboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.callbacks2.MapReadyCallback
import app.callbacks2.ViewModelObserver
import com.rallerix.grgrider.R
import com.rallerix.grgrider.viewmodels.GeoLocationViewModel
import app.databinding.MapBaseBinding
import com.google.android.gms.maps.GoogleMap
import app.dashboard.callbacks.MapFragmentHilt

class MapFragment : MapFragmentHilt() {

    private lateinit var mBinding: MapBaseBinding
    private val viewModelLazy: GeoLocationViewModel by viewModels()

    /**
     * Starts null and is not assigned anywhere in this class, so any reader must handle null.
     */
    @JvmField var mGoogleMap: GoogleMap? = null

    companion object {
        const val INITIAL_STATE: Int = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_map, container, false)
        return mBinding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // The binding only exists once onCreateView has run
        if (::mBinding.isInitialized) {
            mBinding.mapView.onDestroy()
        }
    }

    override fun onLowMemory() {
        super.onLowMemory()
        if (::mBinding.isInitialized) {
            mBinding.mapView.onLowMemory()
        }
    }

    override fun onPause() {
        super.onPause()
        if (::mBinding.isInitialized) {
            mBinding.mapView.onPause()
        }
    }

    override fun onResume() {
        super.onResume()
        if (::mBinding.isInitialized) {
            mBinding.mapView.onResume()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        if (::mBinding.isInitialized) {
            mBinding.mapView.onSaveInstanceState(outState)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // MapView needs onCreate forwarded before getMapAsync. No initialization guard is needed
        // here because onCreateView always runs before onViewCreated.
        mBinding.mapView.onCreate(savedInstanceState)
        mBinding.mapView.getMapAsync(MapReadyCallback(this, 1))
        // Using viewLifecycleOwner stops delivery when the view is destroyed, so a recreated view
        // does not stack duplicate observers.
        viewModelLazy.latLngLocation.observe(viewLifecycleOwner, ViewModelObserver(this, 2))
    }

}
