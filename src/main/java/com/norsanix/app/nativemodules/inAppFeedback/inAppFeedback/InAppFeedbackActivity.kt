/*
 * Shows a screen where the user types feedback and sends it together with the user id, token and
 * crash details passed in at launch. The companion's newIntent packs five string extras, which the
 * activity reads lazily the first time each one is used. After inflating the binding, onCreate
 * logs the open event and focuses the input, then connects the view model's LiveData to the send
 * button and progress bar, and finally wires up the input listeners. Every text edit goes to the
 * view model, which decides whether the send button is enabled. A send result arrives as
 * InProgress and then Success or Error, and each state toggles the button, the progress bar and a
 * toast.
 */
package com.norsanix.app.nativemodules.inAppFeedback.inAppFeedback

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.norsanix.app.R
import com.norsanix.app.databinding.ActivityInAppFeedbackBinding
import com.norsanix.app.nativemodules.common.data.model.apiModels.ClientResult
import com.norsanix.app.nativemodules.common.util.gone
import com.norsanix.app.nativemodules.common.util.hideKeyboard
import com.norsanix.app.nativemodules.common.util.visible
import com.norsanix.app.nativemodules.common.util.ToastUtils

class InAppFeedbackActivity : AppCompatActivity() {

    private lateinit var binding : ActivityInAppFeedbackBinding
    /**
     * Scoped to this activity by viewModels(), so the typed text and send state outlive
     * configuration changes.
     */
    private val viewModel : InAppFeedbackViewModel by viewModels()

    /**
     * Read lazily from the launch intent. newIntent always puts this key, and !! requires the
     * extra to be present when it is first read, either in setupUi or on the send click.
     */
    private val userId: String by lazy { intent.getStringExtra(USER_ID)!! }
    private val xVedToken: String by lazy { intent.getStringExtra(XVED_TOKEN)!! }
    private val openSource: String by lazy { intent.getStringExtra(OPEN_SOURCE)!!}

    private val crashCause: String by lazy {intent.getStringExtra(CRASH_CAUSE)!!}
    private val crashInfo: String by lazy { intent.getStringExtra(CRASH_INFO)!!}

    private val deviceId by lazy {  }

    companion object {
        private const val USER_ID = "USER_ID"
        private const val XVED_TOKEN = "XVED_TOKEN"
        private const val OPEN_SOURCE = "OPEN_SOURCE"
        private const val CRASH_CAUSE = "CRASH_CAUSE"
        private const val CRASH_INFO = "CRASH_INFO"

        /**
         * FLAG_ACTIVITY_NEW_TASK lets callers start this screen from a non-activity Context.
         */
        fun newIntent(context: Context, userId: String, xVedToken : String, openSource: String, crashCause : String, crashInfo : String): Intent {
            val intent = Intent(context, InAppFeedbackActivity::class.java)
            intent.putExtra(USER_ID, userId)
            intent.putExtra(XVED_TOKEN, xVedToken)
            intent.putExtra(OPEN_SOURCE, openSource)
            intent.putExtra(CRASH_CAUSE, crashCause)
            intent.putExtra(CRASH_INFO, crashInfo)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            return intent
        }
    }

    /**
     * Brings the send button back and hides the progress bar so the user can retry.
     */
    private fun handleError() {

        binding.sendFeedbackBtn.visible()
        binding.progressBar.gone()

        ToastUtils.showErrorToasty(this, "Something went wrong!", false)
    }

    private fun handleProgress() {
        binding.sendFeedbackBtn.gone()
        binding.progressBar.visible()
    }

    private fun handleSuccess() {

        // Clearing the text also fires onTextChanged with an empty string, and the button is
        // disabled directly here as well.
        binding.feedbackEditText.setText("")

        binding.sendFeedbackBtn.isEnabled = false

        binding.sendFeedbackBtn.visible()
        binding.progressBar.gone()

        showSuccessToast()
    }

    private fun observeData() {
        viewModel.isSendBtnEnabled.observe(this) {
            binding.sendFeedbackBtn.isEnabled = it
        }

        viewModel.feedbackSentLiveData.observe(this) {
            // A Success whose payload has success set to false is handled the same way as an
            // Error.
            when (it) {
                is ClientResult.Error -> handleError()
                is ClientResult.InProgress -> handleProgress()
                is ClientResult.Success -> if (it.data.success) handleSuccess() else handleError()
            }
        }
    }

    private fun setListener() {

        binding.backButton.setOnClickListener {
            onBackPressed()
        }

        binding.feedbackEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            // Sends each edit to the view model, which works out isSendBtnEnabled from the text.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                viewModel.setFeedbackText(s.toString())
            }

            override fun afterTextChanged(s: Editable) {
            }
        })

        // Hides the keyboard and drops focus before sending. The message text is not passed here
        // because the view model already holds it.
        binding.sendFeedbackBtn.setOnClickListener {
            binding.root.hideKeyboard()
            binding.feedbackEditText.clearFocus()
            // The feedback text itself is held by the view model via setFeedbackText
            viewModel.sendFeedback(
                userId,
                xVedToken,
                "",
                crashCause,
                crashInfo
            )

        }
    }

    private fun setupUi() {
        viewModel.logFeedbackScreenOpenEvent(openSource)
        // Posted so that focus is requested only after the view is attached and laid out.
        binding.feedbackEditText.post {
            binding.feedbackEditText.requestFocusFromTouch()
        }
        viewModel.getDeviceRAM(this)
    }

    private fun showSuccessToast() {
        try {
            // If the custom toast view cannot be inflated or shown, the catch falls back to a
            // plain text toast.
            val returnedToastLayout =
                View.inflate(this, R.layout.success_toast_layout, null)
            val toast = Toast(this)
            toast.view = returnedToastLayout
            toast.show()
        } catch (e: Exception) {
            Toast.makeText(
                this,
                getString(R.string.feedback_has_been_shared),
                Toast.LENGTH_LONG
            ).show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be assigned before setupUi, observeData and setListener, because all
        // three use it.
        binding = ActivityInAppFeedbackBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupUi()
        observeData()
        setListener()
    }
}
