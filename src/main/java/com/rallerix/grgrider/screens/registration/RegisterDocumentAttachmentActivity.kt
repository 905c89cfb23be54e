/*
 * Runs the attachment step of a registration form. It restores a RegistrationInfo from the
 * launching intent, fills the text fields and four attachment previews from it, and wires click
 * listeners, text watchers and view-model observers. Uploads go through shared state:
 * showUploadDialog stores a request code in pendingRequestCode, and the camera and file-picker
 * launchers later read it. dispatchUploadResult then sends the returned Uri to the preview for the
 * matching document. Storage and camera permissions are checked on every resume, and
 * PermissionListener reports the result back to this activity.
 */
package com.rallerix.grgrider.screens.registration

import android.Manifest
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.View
import android.webkit.WebViewClient
import android.widget.ImageView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import app.callbacks2.DialogClickListener
import app.callbacks2.ViewModelObserver
import app.util.bindClick as setOnSingleClickListener
import com.bumptech.glide.Glide
import com.google.android.material.textfield.TextInputEditText
import display.ScreenUtils
import com.rallerix.grgrider.R
import com.rallerix.grgrider.viewmodels.AuthenticationViewModel
import com.rallerix.grgrider.viewmodels.RegistrationInfo
import app.databinding.RegisterFormBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import app.ui.listeners.CheckedChangeListener
import logging.AppLogger
import androidx.activity.addCallback
import app.aboutus.handlers.ActivityObserver
import permissions.PermissionUtils
import app.registration.BackPressHandler
import app.registration.BrandWatcher
import app.registration.CertificationClickListener
import app.registration.DocumentAttachmentSaveHandler
import app.registration.ErrorClearingWatcher
import app.registration.HiltDocumentAttachmentActivityBase
import app.registration.LicenseIdClickListener
import app.registration.LicenseIdWatcher
import app.registration.ModelWatcher
import app.registration.OfficialReceiptClickListener
import app.registration.PlateNumberWatcher
import app.registration.PrivacyPolicySpan
import registration.SubmitApplicationClickListener
import app.registration.TermsSpan
import registration.VaccinationCardClickListener
import app.util.AppUtils
import app.util.AppUtils.emptyIfNull
import util.PermissionListener
import views.ViewUtils

/**
 * Acts as its own PermissionListener, so PermissionUtils.checkPermissions(this, this) in onResume
 * can call requestStoragePermissions or onPermissionGranted on this same instance.
 */
class RegisterDocumentAttachmentActivity :
    HiltDocumentAttachmentActivityBase(),
    PermissionListener {

    /**
     * Assigned in onCreate by DataBindingUtil.setContentView; touching it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mBinding: RegisterFormBinding
    /**
     * Set by showUploadDialog before any picker opens and read by both launcher callbacks; an
     * empty fallback code matches no branch in dispatchUploadResult, so nothing is shown.
     */
    @JvmField
    var pendingRequestCode: String? = null
    /**
     * Camera output target that must be set before takePictureLauncher is launched; the callback
     * checks it and ignores a result when it is null.
     */
    @JvmField
    var pendingUri: Uri? = null

    val viewModelDelegate: AuthenticationViewModel by viewModels()

    /**
     * onCreate replaces this default with the intent extra, which can be null, so every read goes
     * through ?. and emptyIfNull.
     */
    @JvmField
    var registrationInfo: RegistrationInfo? = RegistrationInfo()

    /**
     * Registered in a field initializer because registerForActivityResult must run before the
     * activity reaches STARTED; registering later, for example in a click handler, throws.
     */
    @JvmField
    var takePictureLauncher: ActivityResultLauncher<Uri> =
        registerForActivityResult(ActivityResultContracts.TakePicture()) { isSuccess ->
            if (isSuccess && pendingUri != null) {
                // pendingUri is cleared only after a successful capture; after a cancelled or
                // failed capture the old value stays until something overwrites it.
                pendingUri?.let { uri ->
                    dispatchUploadResult(uri, pendingRequestCode ?: "")
                }
                pendingUri = null
            }
        }

    /**
     * GetContent passes a null Uri when the user backs out of the picker, so only a real selection
     * reaches dispatchUploadResult.
     */
    @JvmField
    val pickFileLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
            if (uri != null) {
                dispatchUploadResult(uri, pendingRequestCode ?: "")
            }
        }

    /**
     * Reports success if any one of the three permissions is granted, so granting only CAMERA is
     * enough to take the onPermissionGranted path.
     */
    private val permissionsLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions(),
        ) { permissions ->
            if (permissions.any { it.value }) {
                onPermissionGranted()
            } else {
                AppLogger.log("Permission denied")
            }
        }

    /**
     * Asks for storage read/write and camera together in one system prompt; the answers arrive as
     * a single map in permissionsLauncher's callback.
     */
    override fun requestStoragePermissions() {
        permissionsLauncher.launch(
            arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA,
            ),
        )
    }

    /**
     * Only logs; it runs both when PermissionUtils finds permissions already held and when the
     * launcher reports a grant.
     */
    override fun onPermissionGranted() {
        AppLogger.log("Permission already granted")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The lambda's receiver is the OnBackPressedCallback, and it is passed to a new
        // BackPressHandler on each press. Tying the callback to this activity's lifecycle removes
        // it on destroy; while it is enabled, the system back gesture no longer finishes the
        // activity by default.
        onBackPressedDispatcher.addCallback(this) { BackPressHandler(this@RegisterDocumentAttachmentActivity).invoke(this) }

        // The typed getSerializableExtra overload exists only from API 33; older devices use the
        // untyped call with a safe cast, which yields null for a missing or wrongly typed extra.
        registrationInfo = if (Build.VERSION.SDK_INT >= 33) {
            intent.getSerializableExtra(
                "INTENT_REGISTRATION_INFO",
                RegistrationInfo::class.java,
            )
        } else {
            intent.getSerializableExtra("INTENT_REGISTRATION_INFO")
                as? RegistrationInfo
        }

        // Must run before any mBinding access below, because it inflates the layout and creates
        // the binding.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_register_document_info)

        // Without a lifecycle owner, LiveData expressions in the layout would not update the
        // views.
        mBinding.lifecycleOwner = this

        mBinding.setViewModel(viewModelDelegate)

        val rootLayout = mBinding.constraintLayoutContent
        ScreenUtils.setupView(this, rootLayout)

        // The four attachment strings are kept in locals because each is used twice: once as field
        // text and once, parsed, for its preview.
        val licenseIdAttachment = AppUtils.emptyIfNull(registrationInfo?.licenseIdAttachment)
        val officialReceiptAttachment =
            AppUtils.emptyIfNull(registrationInfo?.officialReceiptAttachment)
        val certificateRegistrationAttachment =
            AppUtils.emptyIfNull(registrationInfo?.certificateRegistrationAttachment)
        val vaccinationCardAttachment =
            AppUtils.emptyIfNull(registrationInfo?.vaccinationCardAttachment)

        mBinding.edittextLicenseId.setText(AppUtils.emptyIfNull(registrationInfo?.licenseId))
        mBinding.edittextPlateNumber.setText(AppUtils.emptyIfNull(registrationInfo?.plateNumber))
        mBinding.edittextModel.setText(AppUtils.emptyIfNull(registrationInfo?.model))
        mBinding.edittextBrand.setText(AppUtils.emptyIfNull(registrationInfo?.brand))
        mBinding.edittextColor.setText(AppUtils.emptyIfNull(registrationInfo?.color))

        mBinding.edittextLicenseIdAttachment.setText(licenseIdAttachment)
        mBinding.edittextOfficialReceiptAttachment.setText(officialReceiptAttachment)
        mBinding.edittextCertificationRegistrationAttachment.setText(certificateRegistrationAttachment)
        mBinding.edittextVaccinationCardAttachment.setText(vaccinationCardAttachment)

        // Each edit text is paired with its TextInputLayout through ViewUtils.linkInputLayout, one
        // call per field, including the four attachment fields.
        ViewUtils.linkInputLayout(mBinding.edittextLicenseId, mBinding.textInputLayoutLicenseId)
        ViewUtils.linkInputLayout(mBinding.edittextPlateNumber, mBinding.textInputLayoutPlateNumber)
        ViewUtils.linkInputLayout(mBinding.edittextModel, mBinding.textInputLayoutModel)
        ViewUtils.linkInputLayout(mBinding.edittextBrand, mBinding.textInputLayoutBrand)
        ViewUtils.linkInputLayout(mBinding.edittextColor, mBinding.textInputLayoutColor)
        ViewUtils.linkInputLayout(
            mBinding.edittextLicenseIdAttachment,
            mBinding.textInputLayoutLicenseIdAttachment,
        )
        ViewUtils.linkInputLayout(
            mBinding.edittextCertificationRegistrationAttachment,
            mBinding.textInputLayoutCertificationRegistrationAttachment,
        )
        ViewUtils.linkInputLayout(
            mBinding.edittextOfficialReceiptAttachment,
            mBinding.textInputLayoutOfficialReceiptAttachment,
        )
        ViewUtils.linkInputLayout(
            mBinding.edittextVaccinationCardAttachment,
            mBinding.textInputLayoutVaccinationCardAttachment,
        )

        // A stored attachment of "" parses to a Uri whose string is empty, so
        // showAttachmentPreview hides that document's container instead of loading an image.
        showAttachmentPreview(
            Uri.parse(licenseIdAttachment),
            mBinding.edittextLicenseIdAttachment,
            mBinding.imageViewLicenseId,
            mBinding.constraintLayoutLicenseId,
        )
        showAttachmentPreview(
            Uri.parse(officialReceiptAttachment),
            mBinding.edittextOfficialReceiptAttachment,
            mBinding.imageViewOfficialReceipt,
            mBinding.constraintLayoutOfficialReceipt,
        )
        showAttachmentPreview(
            Uri.parse(certificateRegistrationAttachment),
            mBinding.edittextCertificationRegistrationAttachment,
            mBinding.imageViewCertificationRegistration,
            mBinding.constraintLayoutCertificationRegistration,
        )
        showAttachmentPreview(
            Uri.parse(vaccinationCardAttachment),
            mBinding.edittextVaccinationCardAttachment,
            mBinding.imageViewVaccinationCard,
            mBinding.constraintLayoutVaccinationCard,
        )

        val termsAndConditions = getString(R.string.text_terms_and_conditions)

        val termsSpan = TermsSpan(this)
        val privacySpan = PrivacyPolicySpan(this)

        // Both phrases must appear verbatim in the string resource, since the span offsets come
        // from indexOf. For a text such as "Read our Terms and Conditions", termsStart is 9 and
        // the span covers 9 to 29.
        val termsStart = termsAndConditions.indexOf("Terms and Conditions")
        val privacyStart = termsAndConditions.indexOf("Privacy Policy")

        val spannable = SpannableString(termsAndConditions)

        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of the phrase outside the
        // span.
        spannable.setSpan(
            termsSpan,
            termsStart,
            termsStart + "Terms and Conditions".length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
        )
        spannable.setSpan(
            privacySpan,
            privacyStart,
            privacyStart + "Privacy Policy".length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
        )

        mBinding.countryCodeText.text = spannable
        // LinkMovementMethod routes taps on the text view to the span under the touch; without it
        // the spans receive no clicks.
        mBinding.countryCodeText.movementMethod = LinkMovementMethod.getInstance()
        // Sets the colour used to highlight a span while it is pressed.
        mBinding.countryCodeText.highlightColor = getColor(R.color.white)

        // Each attachment field gets its own click listener type, because every document has a
        // separate request code and preview.
        mBinding.edittextLicenseIdAttachment.setOnSingleClickListener(LicenseIdClickListener(this))
        mBinding.edittextOfficialReceiptAttachment.setOnSingleClickListener(OfficialReceiptClickListener(this))
        mBinding.edittextCertificationRegistrationAttachment.setOnSingleClickListener(CertificationClickListener(this))
        mBinding.edittextVaccinationCardAttachment.setOnSingleClickListener(VaccinationCardClickListener(this))

        mBinding.termsCheckBox.setOnCheckedChangeListener(
            CheckedChangeListener(mBinding, 2),
        )
        mBinding.buttonSubmitApplication.setOnSingleClickListener(SubmitApplicationClickListener(mBinding, this))
        mBinding.imageViewBack.setOnSingleClickListener(DocumentAttachmentSaveHandler(this))

        mBinding.edittextLicenseId.addTextChangedListener(LicenseIdWatcher(mBinding))
        mBinding.edittextPlateNumber.addTextChangedListener(PlateNumberWatcher(mBinding))
        mBinding.edittextBrand.addTextChangedListener(BrandWatcher(mBinding))
        mBinding.edittextModel.addTextChangedListener(ModelWatcher(mBinding))
        // The colour field gets ErrorClearingWatcher, while the other four text fields each have a
        // watcher named for their own field.
        mBinding.edittextColor.addTextChangedListener(ErrorClearingWatcher(mBinding))

        // Observing with this activity as owner limits delivery to when the activity is at least
        // STARTED and removes the observer on destroy.
        viewModelDelegate.networkResponse.observe(
            this,
            ActivityObserver(
                3,
                this,
                viewModelDelegate,
            ),
        )

        viewModelDelegate.registrationInfoIsValid.observe(
            this,
            ViewModelObserver(this, 3),
        )
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only at creation, so returning from system settings or the
        // permission prompt re-checks permissions.
        PermissionUtils.checkPermissions(this, this)
    }

    companion object {
        const val initialValue = 0

        @JvmStatic
        fun loadWebPage(activity: RegisterDocumentAttachmentActivity, link: String) {
            activity.mBinding.setLoading(true)
            activity.mBinding.termsWebView.settings.javaScriptEnabled = true
            activity.mBinding.termsWebView.webViewClient = WebViewClient()
            activity.mBinding.termsWebView.loadUrl(link)
        }

        @JvmStatic
        fun showUploadDialog(activity: RegisterDocumentAttachmentActivity, requestCode: String) {
            activity.pendingRequestCode = requestCode

            // The item order fixes the index each option has in DialogClickListener: 0 for taking
            // a picture, 1 for choosing a file.
            val options = arrayOf("Take Picture", "Choose File")

            MaterialAlertDialogBuilder(activity)
                .setTitle("Upload Image")
                .setItems(options, DialogClickListener(activity, 5))
                .show()
        }
    }

    /**
     * Maps a request code string to one document's views; an unknown or empty code falls through
     * the when and changes nothing. For example, "REQUEST_CODE_LICENSE_ID" writes the Uri into the
     * license-id attachment field, loads it into imageViewLicenseId and shows
     * constraintLayoutLicenseId.
     */
    fun dispatchUploadResult(uri: Uri?, requestCode: String) {
        when (requestCode) {
            "REQUEST_CODE_VACCINATION_CARD" ->
                {
                    showAttachmentPreview(
                        uri,
                        mBinding.edittextVaccinationCardAttachment,
                        mBinding.imageViewVaccinationCard,
                        mBinding.constraintLayoutVaccinationCard,
                    )
                }
            "REQUEST_CODE_LICENSE_ID" ->
                {
                    showAttachmentPreview(
                        uri,
                        mBinding.edittextLicenseIdAttachment,
                        mBinding.imageViewLicenseId,
                        mBinding.constraintLayoutLicenseId,
                    )
                }
            "REQUEST_CODE_OFFICIAL_RECEIPT" ->
                {
                    showAttachmentPreview(
                        uri,
                        mBinding.edittextOfficialReceiptAttachment,
                        mBinding.imageViewOfficialReceipt,
                        mBinding.constraintLayoutOfficialReceipt,
                    )
                }
            "REQUEST_CODE_CERTIFICATION_REGISTRATION" ->
                {
                    showAttachmentPreview(
                        uri,
                        mBinding.edittextCertificationRegistrationAttachment,
                        mBinding.imageViewCertificationRegistration,
                        mBinding.constraintLayoutCertificationRegistration,
                    )
                }
        }
    }

    /**
     * Shared by onCreate, which restores saved attachments, and dispatchUploadResult, which shows
     * new uploads. A non-empty Uri string is written into the field, loaded by Glide and its
     * container shown; an empty one hides the container.
     */
    fun showAttachmentPreview(
        uri: Uri?,
        editText: TextInputEditText,
        imageView: ImageView,
        layout: ConstraintLayout,
    ) {
        if (uri.toString().isNotEmpty()) {
            editText.setText(uri?.toString())

            // Glide.with(this) ties the load to the activity's lifecycle, so a pending load is
            // cancelled when the activity is destroyed.
            Glide
                .with(this)
                .load(uri)
                .into(imageView)

            layout.visibility = View.VISIBLE
        } else {
            layout.visibility = View.GONE
        }
    }
}

// AppUtils' String?.emptyIfNull, in the call form this screen uses.
private fun AppUtils.emptyIfNull(value: String?) = value.emptyIfNull()

// The layout's ids for the views of RegisterFormBinding's slots.
private val RegisterFormBinding.constraintLayoutContent get() = emailLayout
/**
 * The first ten mappings cover the five data fields and the four attachment fields read and
 * written in onCreate, plus the root layout handed to ScreenUtils.setupView.
 */
private val RegisterFormBinding.edittextLicenseId get() = mobileEdit
private val RegisterFormBinding.edittextPlateNumber get() = cityEdit
private val RegisterFormBinding.edittextModel get() = lastNameEdit
private val RegisterFormBinding.edittextBrand get() = emailEdit
private val RegisterFormBinding.edittextColor get() = confirmEdit
private val RegisterFormBinding.edittextLicenseIdAttachment get() = firstNameEdit
private val RegisterFormBinding.edittextOfficialReceiptAttachment get() = addressEdit
private val RegisterFormBinding.edittextCertificationRegistrationAttachment get() = passwordEdit
private val RegisterFormBinding.edittextVaccinationCardAttachment get() = zipEdit
/**
 * These input layouts are each paired with the edit text of the same suffix in onCreate's
 * linkInputLayout calls.
 */
private val RegisterFormBinding.textInputLayoutLicenseId get() = nameInputLayout
private val RegisterFormBinding.textInputLayoutPlateNumber get() = zipInputLayout
private val RegisterFormBinding.textInputLayoutModel get() = addressInputLayout
private val RegisterFormBinding.textInputLayoutBrand get() = emailInputLayout
private val RegisterFormBinding.textInputLayoutColor get() = confirmInputLayout
private val RegisterFormBinding.textInputLayoutLicenseIdAttachment get() = lastNameInputLayout
private val RegisterFormBinding.textInputLayoutOfficialReceiptAttachment get() = cityInputLayout
private val RegisterFormBinding.textInputLayoutCertificationRegistrationAttachment get() = passwordInputLayout
private val RegisterFormBinding.textInputLayoutVaccinationCardAttachment get() = mobileInputLayout
/**
 * Glide load targets for the four attachment previews, one per document type handled in
 * dispatchUploadResult.
 */
private val RegisterFormBinding.imageViewLicenseId get() = clearEmailImage
private val RegisterFormBinding.imageViewOfficialReceipt get() = clearPasswordImage
private val RegisterFormBinding.imageViewCertificationRegistration get() = backImage
private val RegisterFormBinding.imageViewVaccinationCard get() = clearConfirmImage
/**
 * Containers whose visibility showAttachmentPreview switches between VISIBLE and GONE.
 */
private val RegisterFormBinding.constraintLayoutLicenseId get() = passwordLayout
private val RegisterFormBinding.constraintLayoutOfficialReceipt get() = confirmLayout
private val RegisterFormBinding.constraintLayoutCertificationRegistration get() = rootLayout
private val RegisterFormBinding.constraintLayoutVaccinationCard get() = countryLayout
/**
 * Click targets for SubmitApplicationClickListener and DocumentAttachmentSaveHandler in onCreate.
 */
private val RegisterFormBinding.buttonSubmitApplication get() = submitButton
private val RegisterFormBinding.imageViewBack get() = logoImage
