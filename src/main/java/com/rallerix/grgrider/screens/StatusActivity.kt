/*
 * Screen for setting an order's status with an optional photo and a short comment. onCreate reads
 * the order id, total and show-total flag from intent extras, binds CustomerOrderViewModel to the
 * layout and wires the view handlers. Photo capture goes in two steps: requestCameraPermission
 * launches a permission request whose result goes to StatusActivityResultListener with 1, and
 * onCameraPermissionGranted calls launchCamera, whose TakePicture result goes to the same listener
 * class with 0. Submission goes through StatusSubmitClick, and viewModel.defaultResponse is
 * observed with ViewModelObserver.
 */
package com.rallerix.grgrider.screens

import android.Manifest
import android.content.ContentValues
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.text.InputFilter
import android.view.View
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.callbacks2.ViewModelObserver
import app.callbacks2.StatusActivityResultListener
import app.callbacks2.StatusActivityViewClick
import app.callbacks2.StatusBaseActivity
import app.callbacks2.StatusSubmitClick
import app.databinding.CustomerOrderBaseBinding
import app.util.CameraPermissionCallbacks
import util.CharacterCountWatcher
import app.util.bindClick
import display.ScreenUtils
import com.rallerix.grgrider.R
import com.rallerix.grgrider.viewmodels.CustomerOrderViewModel
import dagger.hilt.android.AndroidEntryPoint
import logging.AppLogger

@AndroidEntryPoint
class StatusActivity : StatusBaseActivity(), CameraPermissionCallbacks {

    lateinit var mBinding: CustomerOrderBaseBinding
    val viewModel: CustomerOrderViewModel by viewModels()
    lateinit var mBroadcastManager: LocalBroadcastManager
    
    @JvmField var imageUri: Uri? = null
    @JvmField var cameraPermissionGranted = false 
    @JvmField var orderId: Long = 0
    @JvmField var total: String? = ""
    @JvmField var showTotal: Boolean = false
    @JvmField var permissionAlreadyGranted = false

    /**
     * Registered at construction like the permission launcher, because launchers must exist before
     * the activity is STARTED.
     */
    var takePictureLauncher = registerForActivityResult(
        ActivityResultContracts.TakePicture(),
        StatusActivityResultListener(this, 0) as ActivityResultCallback<Boolean>
    )

    companion object {
        const val REQUEST_NONE = 0
    }

    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions(),
        StatusActivityResultListener(this, 1) as ActivityResultCallback<Map<String, Boolean>>
    )

    override fun requestCameraPermission() {
        // From API 29 onward only CAMERA is asked for; older versions also ask for write and read
        // external storage.
        val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            arrayOf(Manifest.permission.CAMERA)
        } else {
            arrayOf(
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
        }
        permissionLauncher.launch(permissions)
    }

    /**
     * The camera opens before the flag is set, so the flag is still false while launchCamera runs.
     */
    override fun onCameraPermissionGranted() {
        launchCamera()
        permissionAlreadyGranted = true
        AppLogger.d("Permission already granted")
    }

    /**
     * Inserts an empty MediaStore image row titled image_capture and passes its content Uri to
     * TakePicture, which writes the full-size photo into that row; the Uri stays in imageUri after
     * the camera returns.
     */
    fun launchCamera() {
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.TITLE, "image_capture")
        }
        imageUri = contentResolver.insert(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            values
        )
        takePictureLauncher.launch(imageUri)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Defaults when an extra is missing: orderId 0, total null (replacing the "" initial
        // value), showTotal false.
        orderId = intent.getLongExtra("INTENT_ORDER_ID", 0L)
        total = intent.getStringExtra("INTENT_TOTAL")
        showTotal = intent.getBooleanExtra("INTENT_IS_SHOW_TOTAL",false)

        mBroadcastManager = LocalBroadcastManager.getInstance(this)

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_status)
        mBinding.lifecycleOwner = this
        mBinding.setViewModel(viewModel)

        ScreenUtils.setupView(this, mBinding.root)

        // The total line stays visible only when total is non-empty and showTotal is true: total
        // "12.50" with showTotal true shows "Total: RM 12.50", while the same total with showTotal
        // false hides the line but keeps the "Complete Order" labels.
        if (!total.isNullOrEmpty()) {
            mBinding.totalText.text = "Total: RM ${total}"
            mBinding.submitButton.text = "Complete Order"
            mBinding.setStatusText.text = "Complete Order"
        }else{
            mBinding.totalText.visibility = View.GONE
        }

        if(!showTotal) mBinding.totalText.visibility =  View.GONE

        // maxEms only sets the field's width; the LengthFilter caps input at 25 characters, and
        // the counter starts at 0 of 25 until CharacterCountWatcher updates it.
        mBinding.commentInput.apply {
            maxEms = 25
            filters = arrayOf(InputFilter.LengthFilter(25))
        }
        mBinding.commentCountText.text =
            getString(R.string.character_count_global, 0, 25)

         mBinding.commentInput.addTextChangedListener(
        CharacterCountWatcher(
            this,
            mBinding.commentCountText,
            25,
            mBinding.commentInput
        )
    )

        mBinding.toolbar.setNavigationOnClickListener { finish() }

        // Gallery and submit handlers receive this activity, so they can reach its fields and
        // launchers.
        mBinding.galleryImage.bindClick(StatusActivityViewClick(this))

        mBinding.submitButton.bindClick(StatusSubmitClick(this))

        // LiveData delivers defaultResponse to ViewModelObserver with 1 only while this activity
        // is at least STARTED.
        viewModel.defaultResponse.observe(this, ViewModelObserver(this, 1))
    }
}
