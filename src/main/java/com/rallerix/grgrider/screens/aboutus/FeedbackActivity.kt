/*
 * Feedback form with a satisfaction rating and a description of up to 120 characters. onCreate
 * binds AboutUsViewModel, attaches a character counter and FeedbackTextWatcher to the description,
 * and wires the rating, submit and close handlers, with FeedbackSubmitClickListener given both the
 * binding and the activity. networkResponse from the view model is handled by ActivityObserver.
 * confirmExit decides whether leaving finishes at once or first asks the user to confirm
 * discarding.
 */
package com.rallerix.grgrider.screens.aboutus

import android.os.Bundle
import android.text.InputFilter
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import app.aboutus.handlers.AboutUsHiltActivity
import app.aboutus.handlers.ActivityObserver
import app.aboutus.handlers.FeedbackBackCallback
import app.aboutus.handlers.FeedbackCloseClickListener
import app.aboutus.handlers.FeedbackRatingListener
import app.aboutus.handlers.FeedbackSubmitClickListener
import app.aboutus.handlers.FeedbackTextWatcher
import app.callbacks2.DialogClickListener
import app.callbacks2.DismissDialogListener
import app.databinding.AboutUsBaseBinding
import util.CharacterCountWatcher
import app.util.bindClick
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import display.ScreenUtils
import com.rallerix.grgrider.R
import com.rallerix.grgrider.viewmodels.AboutUsViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FeedbackActivity : AboutUsHiltActivity() {

    /**
     * The Lazy itself is exposed as a JVM field while viewModel delegates to it, so both resolve
     * to the same view model instance.
     */
    @JvmField val viewModelLazy = viewModels<AboutUsViewModel>()
    private val viewModel: AboutUsViewModel by viewModelLazy
    private lateinit var mBinding: AboutUsBaseBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_feedback)
        mBinding.lifecycleOwner = this
        mBinding.viewModel = viewModel

        ScreenUtils.setupView(this, mBinding.root)

        // The back callback is registered with this activity as lifecycle owner, so it stays
        // active only while the activity is at least STARTED.
        onBackPressedDispatcher.addCallback(this, onBackPressed = FeedbackBackCallback(this) as OnBackPressedCallback.() -> Unit)

        mBinding.apply {
            edittextDescription.apply {
                maxEms = 120
                filters = arrayOf(InputFilter.LengthFilter(120))
            }
            descriptionCountText.text =
                getString(R.string.character_count_global, 0, 120)

            // Two watchers sit on the description, this counter and FeedbackTextWatcher below, and
            // both run on every text change.
            edittextDescription.addTextChangedListener(
            CharacterCountWatcher(
                this@FeedbackActivity, 
                descriptionCountText, 
                120,
                edittextDescription
            )
            )

            // The listener gets the binding, not the activity.
            satisfactionBar.onRatingBarChangeListener = FeedbackRatingListener(this)
            buttonSubmit.bindClick(FeedbackSubmitClickListener(this,this@FeedbackActivity))
            imageViewExit.bindClick(
                FeedbackCloseClickListener(
                    this@FeedbackActivity
                )
            )
            edittextDescription.addTextChangedListener(FeedbackTextWatcher(this))
        }

        viewModel.apply {
            // Observed with this activity as owner, so updates stop once it is destroyed.
            networkResponse.observe(this@FeedbackActivity, ActivityObserver(0, this@FeedbackActivity, this))
        }

    }

    companion object {
        const val REQUEST_NONE = 0

        /**
         * Exits at once only for an untouched-looking form: empty description and a rating of
         * exactly 5 after truncation to Int. A rating of 4.5 truncates to 4 and shows the dialog;
         * 5.0 with empty text finishes directly.
         */
        @JvmStatic
        fun confirmExit(activity: FeedbackActivity) {
            val descriptionInput = activity.mBinding.edittextDescription
            // Empty description with a full rating: leave without asking
            val shouldDiscard =
                descriptionInput.text.isNullOrEmpty() && activity.mBinding.satisfactionBar.rating.toInt() == 5

            if (shouldDiscard) activity.finish()
            else {
                MaterialAlertDialogBuilder(
                    activity
                ).apply {
                    setTitle("Discard Changes?")
                    setMessage(
                        "You haven't saved your feedback yet! Leaving will clear your selections. Are you sure you want to continue?"
                    )
                    // Proceed goes to DialogClickListener with this activity and 2; Cancel goes to
                    // DismissDialogListener with 1.
                    setPositiveButton("Proceed", DialogClickListener(activity, 2))
                    setNegativeButton("Cancel", DismissDialogListener(1))
                }.show()
            }
        }
    }

}

// The binding's fields under the names of the layout's views (activity_feedback).
private val AboutUsBaseBinding.edittextDescription get() = descriptionInput
private val AboutUsBaseBinding.buttonSubmit get() = submitButton
private val AboutUsBaseBinding.imageViewExit get() = exitButton
