/*
 * Builds the report-an-issue screen by inflating the layout through data binding and connecting
 * the view model to it. It caps the description at 120 characters with a live counter and fills
 * the issue-type dropdown from a string array resource. It also attaches handlers for submit,
 * close, back and text changes, and observes the view model's networkResponse. confirmDiscard
 * finishes at once when both input fields are empty and otherwise asks for confirmation in a
 * dialog. It reads mBinding, so it can only run after onCreate has assigned the binding.
 */
package com.rallerix.grgrider.screens.aboutus

import android.os.Bundle
import android.text.InputFilter
import android.widget.ArrayAdapter
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import display.ScreenUtils
import com.rallerix.grgrider.R
import com.rallerix.grgrider.viewmodels.AboutUsViewModel
import app.databinding.AboutUsBinding
import app.aboutus.handlers.ActivityObserver
import app.aboutus.handlers.ReportDescriptionTextWatcher
import app.aboutus.handlers.ReportIssueBackCallback
import app.aboutus.handlers.ReportIssueCloseClickListener
import app.aboutus.handlers.ReportIssueHiltActivity
import app.aboutus.handlers.ReportIssueSubmitClickListener
import app.aboutus.handlers.ReportTypeTextWatcher
import app.callbacks2.DialogClickListener
import app.callbacks2.DismissDialogListener
import util.CharacterCountWatcher
import app.util.bindClick

class ReportIssueActivity : ReportIssueHiltActivity() {

    /**
     * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var mBinding: AboutUsBinding
    /**
     * The Lazy delegate itself is exposed as a field, and viewModel reads through it, so both
     * yield the same activity-scoped instance, created on first access.
     */
    @JvmField val viewModelLazy = viewModels<AboutUsViewModel>()
    val viewModel by viewModelLazy

    companion object {
        const val zeroValue = 0

        @JvmStatic
        fun confirmDiscard(activity: ReportIssueActivity): Unit = with(activity) {
            // `text?.isNotEmpty() != true` holds for null or empty text, so the activity finishes
            // directly only when both fields are blank; for example, description "abc" with an
            // empty type shows the dialog.
            if (mBinding.edittextDescription.text?.isNotEmpty() != true &&
                mBinding.autocompleteTextviewType.text?.isNotEmpty() != true
            ) {
                finish()
            } else {
                MaterialAlertDialogBuilder(this).run {
                    setTitle("Discard Changes?")
                    setMessage("You haven't saved your report yet! Leaving will clear your selections. Are you sure you want to continue?")
                    setPositiveButton("Proceed", DialogClickListener(activity, 3))
                    setNegativeButton("Cancel", DismissDialogListener(2))
                    show()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflates and sets the layout; it must come first because every later step goes through
        // mBinding.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_report_an_issue)
        // Without a lifecycle owner, LiveData expressions in the layout would not update.
        mBinding.lifecycleOwner = this
        mBinding.viewModel = viewModel

        ScreenUtils.setupView(this, mBinding.root)

        // Tied to this activity's lifecycle, so the callback is only active while the activity is
        // at least started.
        onBackPressedDispatcher.addCallback(this, onBackPressed = ReportIssueBackCallback(this) as OnBackPressedCallback.() -> Unit)

        mBinding.apply {
            // maxEms only sizes the field; the LengthFilter is what truncates typed or pasted text
            // beyond 120 characters.
            edittextDescription.maxEms = 120
            edittextDescription.filters = arrayOf(InputFilter.LengthFilter(120))

            // Shows "0 of 120" up front because the counter watcher only updates after a text
            // change.
            textView.text =
                getString(R.string.character_count_global, zeroValue, 120)

            // The description gets two watchers, this one and ReportDescriptionTextWatcher; both
            // run on each change, in the order they were added.
            edittextDescription.addTextChangedListener(
                CharacterCountWatcher(
                    this@ReportIssueActivity,
                    textView,
                    120,
                    edittextDescription
                )
            )

            buttonSubmit.bindClick(ReportIssueSubmitClickListener(mBinding, this@ReportIssueActivity))

            imageViewExit.bindClick(ReportIssueCloseClickListener(this@ReportIssueActivity))

            autocompleteTextviewType.setAdapter(ArrayAdapter(this@ReportIssueActivity, android.R.layout.simple_list_item_1, resources.getStringArray(R.array.issue_types)))
            autocompleteTextviewType.addTextChangedListener(
                ReportTypeTextWatcher(
                    mBinding
                )
            )
            edittextDescription.addTextChangedListener(ReportDescriptionTextWatcher(mBinding))
        }

        // With the activity as owner, the observer only receives updates while the activity is
        // active and is removed on destroy.
        viewModel.networkResponse.observe(this, ActivityObserver(1, this, viewModel))
    }
}

// The binding's fields under the names of the layout's views (activity_report_an_issue).
private val AboutUsBinding.edittextDescription get() = textInputEditText
private val AboutUsBinding.autocompleteTextviewType get() = autoCompleteTextView
private val AboutUsBinding.buttonSubmit get() = button
private val AboutUsBinding.imageViewExit get() = imageView
