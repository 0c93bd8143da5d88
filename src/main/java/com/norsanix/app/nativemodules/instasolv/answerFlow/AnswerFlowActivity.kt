/*
 * Loads one question's answers and lets the user vote on them, view them full screen, report them,
 * or answer by camera. It reads the list position and question id from the intent, then makes
 * three requests to AnswerFlowViewModel; the observers in observeData render what comes back. Taps
 * on every answer row go through one callback into onSolutionAction, which picks one of four
 * paths. Camera and full-screen results return through two launchers and are forwarded to the view
 * model. ProgressResultObserver and SolutionResultObserver are given the activity itself, which
 * holds the action type and positions set just before each request.
 */
package com.norsanix.app.nativemodules.instasolv.answerFlow

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.norsanix.app.R
import com.norsanix.app.databinding.ActivityPersonalPostAnswerBinding
import com.norsanix.app.databinding.LayoutProgressModalBinding
import com.norsanix.app.nativemodules.common.data.model.answerFlow.ReportReason
import com.norsanix.app.nativemodules.common.data.model.answerFlow.Solution
import com.norsanix.app.nativemodules.common.data.model.answerFlow.SolutionAction
import com.norsanix.app.nativemodules.common.data.model.apiModels.ClientResult
import com.norsanix.app.nativemodules.common.data.model.common.Question
import com.norsanix.app.nativemodules.common.data.model.instantMatch.QuestionAndAvatarUrl
import com.norsanix.app.nativemodules.common.util.Constants
import com.norsanix.app.nativemodules.common.util.SharedPreferenceUtil
import com.norsanix.app.nativemodules.common.util.gone
import com.norsanix.app.nativemodules.common.util.shouldShow
import com.norsanix.app.nativemodules.common.util.snackBar
import com.norsanix.app.nativemodules.common.util.visible
import com.norsanix.app.nativemodules.instasolv.answerFlow.dialogs.FirstAnswererDialog
import com.norsanix.app.nativemodules.instasolv.camera_and_crop.CameraAndCropActivity
import com.norsanix.app.nativemodules.instasolv.home.dialog.ReportQuestionViewModel
import com.squareup.picasso.Picasso
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject

/**
 * A community question with all its answers: vote or mark answers helpful, view them full screen,
 * add an answer photo or retake one's own. The result tells the opening list what changed.
 */
@AndroidEntryPoint
class AnswerFlowActivity : Hilt_AnswerFlowActivity<ActivityPersonalPostAnswerBinding>() {

    @Inject
    lateinit var picasso: Picasso

    @Inject
    lateinit var sharedPreferences: SharedPreferenceUtil

    @Inject
    lateinit var eventLogger: AnswerFlowEventLogger

    /**
     * Both view models come from the Hilt-aware default factory that Hilt_AnswerFlowActivity
     * installs, and they are kept across configuration changes for this activity.
     */
    val viewModel: AnswerFlowViewModel by viewModels()
    val reportViewModel: ReportQuestionViewModel by viewModels()
    private val reportReasonsAdapter by lazy { ReportReasonsAdapterFactory() }
    /**
     * Only the most recent dialog is held; the report observers act on it, or do nothing while it
     * is null.
     */
    private var reportDialog: ReportQuestionDialog? = null
    /**
     * Lazy because picasso is injected only once a context is available, after property
     * initialisers have run; it is first touched in setupUi.
     */
    val multiTypeAdapter by lazy { PersonlisedAnswerMultiTypeAdapter(picasso) }
    /**
     * The dialog is built on first use and cannot be cancelled by the user, so whatever shows it
     * must also dismiss it.
     */
    val progressModal: Dialog by lazy {
        Dialog(this).apply {
            setContentView(LayoutProgressModalBinding.inflate(layoutInflater).root)
            setCancelable(false)
        }
    }

    /**
     * Set by the first successful solutions load; the question-image click checks isInitialized,
     * so taps before then do nothing.
     */
    lateinit var question: Question
    var imageSource: String? = null
    /**
     * Stays false until the server answers; it picks the bottom layout of the full-screen question
     * photo.
     */
    var canUserAnswerQuestion = false
    var actionPerformedSolutionPosition = 0
    /**
     * Size of the last loaded list; while it is 0, a successful add is the question's first
     * answer.
     */
    var solutionListSize = 0
    var questionAndAvatarUrlList = ArrayList<QuestionAndAvatarUrl>()
    var actionType = 0
    var solutionActionResultPosition = 0
    var isHelpStudentsUpvoteCardShown = false
    var didUserPerformedActionFromResult = false
    var didUserPerformedAction = false

    /**
     * Returned unchanged on back so the opening list can find its row.
     */
    private var position = 0
    private lateinit var questionId: String
    /**
     * Lazy for the same reason as multiTypeAdapter: sharedPreferences is not injected yet while
     * the constructor runs.
     */
    private val userId by lazy { sharedPreferences.userId }
    /**
     * Set when retake is tapped; a retaken camera result updates this solution instead of adding a
     * new one.
     */
    private var retakeSolutionId: String? = null
    private var didUserAnswer = false
    private var newAnswer = false
    /**
     * The three new* flags only go from false to true, because each load ORs into them; a later
     * reload cannot clear them.
     */
    private var newHelpful = false
    private var newUpvotes = false

    /**
     * Launchers must be registered before the activity starts; registering them as field
     * initialisers meets that rule.
     */
    private val cameraLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ::onCameraCropResult)
    private val fullScreenLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ::onFullScreenPhotoResult)

    override fun getLayoutResource(): Int = R.layout.activity_personal_post_answer

    override fun readArguments(extras: Intent) {
        // Missing extras give position 0 and an empty question id, which is then sent with every
        // request.
        position = extras.getIntExtra(EXTRA_POSITION, 0)
        questionId = extras.getStringExtra(EXTRA_QUESTION_ID).orEmpty()
    }

    override fun setupUi() {
        setStatusBarColor(R.color.black)
        // The adapter gets the user id and clap setting before it is attached, so the first bind
        // already uses them.
        multiTypeAdapter.setApplicationUserId(userId)
        multiTypeAdapter.setShouldShowClap(viewModel.shouldShowClap())
        binding.multipleAnswerView.rvAnswer.layoutManager = LinearLayoutManager(this)
        binding.multipleAnswerView.rvAnswer.adapter = multiTypeAdapter
        getAllSolutionsForQuestionId()
        viewModel.canUserAnswerQuestion(userId, questionId)
        viewModel.getQuestionAndAvatarUrl(userId)
    }

    fun getAllSolutionsForQuestionId() {
        viewModel.getAllSolutionsForQuestionId(questionId, userId)
    }

    override fun setListener() {
        binding.backButton.setOnClickListener { onBackPressed() }
        binding.answerNowButton.setOnClickListener { openCamera(CameraAndCropActivity.FLOW_TYPE_ANSWER) }
        binding.btnCamera.setOnClickListener { openCamera(CameraAndCropActivity.FLOW_TYPE_ANSWER) }
        binding.clOpenCameraBtn.setOnClickListener { openCamera(CameraAndCropActivity.FLOW_TYPE_ANSWER) }
        binding.seeHowToAnswerHolder.setOnClickListener { binding.howToAnswerTooltip.visible() }
        binding.tutorialView.closeButton.setOnClickListener { binding.howToAnswerTooltip.gone() }
        // Opens only after the question has loaded and has a crop URL. The answer-now layout is
        // offered only when the user may answer.
        binding.askedQuestionContainer.ivQuestion.ivQuestion.setOnClickListener {
            if (::question.isInitialized) question.cropUrl?.let {
                fullScreenLauncher.launch(
                    FullScreenPhotoViewActivity.newIntent(this, it, if (canUserAnswerQuestion) FullScreenPhotoViewActivity.BOTTOM_LAYOUT_ANSWER_NOW else FullScreenPhotoViewActivity.BOTTOM_LAYOUT_GO_BACK)
                )
            }
        }
        // One handler serves all four row types; the clicked view and the extra argument are
        // ignored.
        val onSolutionClick: (View, Solution, Int, Int, Any?) -> Unit = { _, solution, code, adapterPosition, _ ->
            onSolutionAction(solution, code, adapterPosition)
        }
        multiTypeAdapter.setAskerClickListener(onSolutionClick)
        multiTypeAdapter.setReaderClickListener(onSolutionClick)
        multiTypeAdapter.setAnswererClickListener(onSolutionClick)
        multiTypeAdapter.setAlgoMatchClickListener(onSolutionClick)
    }

    private fun onSolutionAction(solution: Solution, code: Int, adapterPosition: Int) {
        when (code) {
            Constants.ActionType.ACTION_TYPE_UPVOTE, Constants.ActionType.ACTION_TYPE_DOWNVOTE,
            Constants.ActionType.ACTION_TYPE_HELPFUL, Constants.ActionType.ACTION_TYPE_NOT_HELPFUL -> {
                // Votes store the code and the row in both position fields, then set the flag
                // before the request, so the action observer sees them when the result arrives.
                actionType = code
                actionPerformedSolutionPosition = adapterPosition
                solutionActionResultPosition = adapterPosition
                didUserPerformedAction = true
                logAction(solution, code)
                viewModel.getDataForSolutionAction(solution.id, userId, code)
            }
            // Rows without a photo URL do nothing. A snapshot of the counts and flags goes to the
            // full-screen view, which returns any vote it makes through onFullScreenPhotoResult.
            Constants.ActionType.ACTION_TYPE_VIEW_IMAGE -> solution.solutionUrl?.let {
                val action = SolutionAction(
                    solution.id, adapterPosition, solution.upvoteCount, solution.downvoteCount,
                    solution.isUpvoted, solution.isDownvoted, solution.isHelpful, solution.isNotHelpful
                )
                fullScreenLauncher.launch(
                    FullScreenPhotoViewActivity.newIntent(this, it, FullScreenPhotoViewActivity.BOTTOM_LAYOUT_UPVOTE_DOWNVOTE, action, fullScreenSource = "AnswerFlow")
                )
            }
            Constants.ActionType.ACTION_TYPE_RETAKE -> {
                // The id must be stored before the camera opens; onCameraCropResult reads it back.
                retakeSolutionId = solution.id
                eventLogger.logRetakeAnswerClicked(questionId, solution.id)
                openCamera(CameraAndCropActivity.FLOW_TYPE_ANSWER_RETAKE)
            }
            Constants.ActionType.ACTION_TYPE_REPORT -> showReportDialog(solution)
        }
    }

    /** The answer's photo with the reasons to pick; the report goes out under the question's id, the only one the API takes. */
    private fun showReportDialog(solution: Solution) {
        reportDialog = ReportQuestionDialog(
            this, questionId, solution.solutionUrl.orEmpty(), reportReasonsAdapter, picasso, isReportAnswerFlow = true
        ).apply {
            setOnReportReasonSelectedListener(reportListener)
            show()
        }
        // Reasons are requested after the dialog is shown; the observer on reportReasonsLiveData
        // fills it when they arrive.
        reportViewModel.getReportReasons()
    }

    private val reportListener = object : ReportQuestionDialog.OnReportListener {
        override fun onReportPositiveButtonClick(questionID: String) {
            // Reads the reasons currently held by the live data. If they have not loaded, or none
            // is selected, nothing is sent and the dialog stays open.
            val reasons = (reportViewModel.reportReasonsLiveData.value as? ClientResult.Success)?.data.orEmpty().filter { it.isSelected }
            if (reasons.isNotEmpty()) reportViewModel.reportQuestion(questionID, reasons)
        }

        override fun onReportNegativeButton(questionID: String) {
            reportDialog?.dismiss()
        }

        override fun onReportReasonSelected(position: Int, reportReason: ReportReason) = markReason(position, reportReason, true)

        override fun onReportReasonRemoved(position: Int, reportReason: ReportReason) = markReason(position, reportReason, false)
    }

    private fun markReason(position: Int, reportReason: ReportReason, selected: Boolean) {
        // The reason object is changed in place and only its row is redrawn, so selections last as
        // long as the same list is held.
        reportReason.isSelected = selected
        reportReasonsAdapter.notifyItemChanged(position)
    }

    private fun logAction(solution: Solution, code: Int) {
        when (code) {
            Constants.ActionType.ACTION_TYPE_UPVOTE -> eventLogger.logAnswerUpvote(questionId, solution.id)
            Constants.ActionType.ACTION_TYPE_DOWNVOTE -> eventLogger.logAnswerDownvote(questionId, solution.id)
            Constants.ActionType.ACTION_TYPE_HELPFUL -> eventLogger.logAnsHelpfulClicked(questionId, solution.id, questionId)
            else -> eventLogger.logAnsUnhelpfulClicked(questionId, solution.id, questionId)
        }
    }

    private fun openCamera(type: Int) {
        eventLogger.logAnswerCameraOpened(questionId)
        cameraLauncher.launch(CameraAndCropActivity.newIntent(this, type = type))
    }

    private fun onCameraCropResult(result: ActivityResult) {
        // Cancelled runs or a missing cropped path end here without logging or uploading.
        val data = result.data ?: return
        if (result.resultCode != Activity.RESULT_OK) return
        val path = data.getStringExtra(Constants.EXTRA_RESULT_CROPPED_PATH) ?: return
        imageSource = data.getStringExtra(Constants.EXTRA_IMAGE_SOURCE)
        val uri = Uri.fromFile(File(path))
        eventLogger.logSubmitAnswerClicked(questionId, imageSource.orEmpty())
        val retakeId = retakeSolutionId
        // A retake needs both the camera's retaken flag and a remembered id. Otherwise the photo
        // is added as a new answer and didUserAnswer becomes true for the result.
        if (data.getBooleanExtra(Constants.EXTRA_IS_ANSWER_RETAKEN, false) && retakeId != null) {
            viewModel.updateSolution(retakeId, userId, uri)
        } else {
            didUserAnswer = true
            viewModel.addSolution(userId, questionId, uri)
        }
    }

    private fun onFullScreenPhotoResult(result: ActivityResult) {
        // The answer-now code is handled first and reads no intent data; it opens the camera
        // exactly as the answer buttons do.
        if (result.resultCode == FullScreenPhotoViewActivity.RESULT_CODE_ANSWER_NOW) {
            openCamera(CameraAndCropActivity.FLOW_TYPE_ANSWER)
            return
        }
        val data = result.data ?: return
        if (result.resultCode != Activity.RESULT_OK) return
        // A missing action type or position falls back to 0; the view model is then asked for that
        // solution's data, as with an in-list vote.
        val solutionId = data.getStringExtra(FullScreenPhotoViewActivity.EXTRA_SOLUTION_ID) ?: return
        actionType = data.getIntExtra(FullScreenPhotoViewActivity.EXTRA_SOLUTION_ACTION_TYPE, 0)
        solutionActionResultPosition = data.getIntExtra(FullScreenPhotoViewActivity.EXTRA_SOLUTION_ACTION_POSITION, 0)
        didUserPerformedActionFromResult = true
        viewModel.getDataForSolutionAction(solutionId, userId, actionType)
    }

    override fun observeData() {
        viewModel.getSolutionsForQuestionLiveData().observe(this) {
            when (it) {
                ClientResult.InProgress -> binding.progressBar.visible()
                is ClientResult.Error -> {
                    binding.progressBar.gone()
                    showErrorToast(it.error.message)
                }
                is ClientResult.Success -> {
                    binding.progressBar.gone()
                    // question is assigned here, before the flags below read its counts; every
                    // reload replaces it.
                    question = it.data.question
                    // What was new on the question when it was opened; the lists lower their unread counts by it
                    newAnswer = newAnswer || (question.newAnswerCount ?: 0) > 0
                    newHelpful = newHelpful || (question.newHelpfulCount ?: 0) > 0
                    newUpvotes = newUpvotes || (question.newUpvoteCount ?: 0) > 0
                    solutionListSize = it.data.solutionList.size
                    picasso.load(question.cropUrl).placeholder(R.drawable.placeholder_image)
                        .error(R.drawable.ic_error_generic).into(binding.askedQuestionContainer.ivQuestion.ivQuestion)
                    binding.askedQuestionContainer.tvUserName.text = question.user.name
                    binding.multipleAnswerView.tvNumberOfAnswer.text = solutionListSize.toString()
                    multiTypeAdapter.setItems(it.data.solutionList)
                    // Asked only after the adapter holds the new list.
                    viewModel.findFirstAskerTypeSolutionWithNoAction()
                }
            }
        }
        viewModel.getCanUserAnswerQuestion().observe(this) {
            if (it is ClientResult.Success) {
                canUserAnswerQuestion = it.data.canAnswer
                // Both answer entry points follow the same flag; nothing changes until a Success
                // arrives.
                binding.answerNowHolder.shouldShow(canUserAnswerQuestion)
                binding.clCameraHolder.shouldShow(canUserAnswerQuestion)
            }
        }
        viewModel.getQuestionAndAvatarUrlLiveData().observe(this) {
            if (it is ClientResult.Success) questionAndAvatarUrlList = it.data
        }
        // One progress observer serves both add and update; actions go to the solution observer.
        // Both work on this activity's state.
        val progressResultObserver = ProgressResultObserver(this)
        val solutionResultObserver = SolutionResultObserver(this)
        viewModel.getAddSolutionLiveData().observe(this) {
            // Checked before progressResultObserver runs, using the list size from the last load.
            // For example, 0 answers before a successful add shows the first-answerer dialog.
            if (it is ClientResult.Success && solutionListSize == 0) FirstAnswererDialog(this).start()
            progressResultObserver(it)
        }
        viewModel.getUpdateSolutionLiveData().observe(this) { progressResultObserver(it) }
        viewModel.getActionOnSolutionLiveData().observe(this) { solutionResultObserver(it) }
        reportViewModel.reportReasonsLiveData.observe(this) {
            // Reasons that arrive after the dialog is closed are still set on it if it is held;
            // with no dialog they are dropped.
            if (it is ClientResult.Success) reportDialog?.setRatingList(it.data)
        }
        reportViewModel.reasonPostLiveData.observe(this) {
            if (it is ClientResult.Success) {
                reportDialog?.dismiss()
                getString(R.string.reported_successfully).snackBar(binding.multipleAnswerView.rvAnswer)
            }
        }
    }

    override fun onBackPressed() {
        // The result is always RESULT_OK, even when nothing changed. It is set before super,
        // because super finishes the activity and sends it.
        setResult(Activity.RESULT_OK, Intent().apply {
            putExtra(Constants.ResultData.ADAPTER_POSITION, position)
            putExtra(Constants.ResultData.DID_USER_ANSWER, didUserAnswer)
            putExtra(Constants.ResultData.NEW_ANSWER, newAnswer)
            putExtra(Constants.ResultData.NEW_HELPFUL, newHelpful)
            putExtra(Constants.ResultData.NEW_UPVOTES, newUpvotes)
        })
        super.onBackPressed()
    }

    /**
     * The keys are private, so other classes build this intent through newIntent. A null feedType
     * leaves that extra out.
     */
    companion object {
        private const val EXTRA_POSITION = "EXTRA_POSITION"
        private const val EXTRA_QUESTION_ID = "EXTRA_QUESTION_ID"
        private const val EXTRA_FEED_TYPE = "EXTRA_FEED_TYPE"

        fun newIntent(context: Context, position: Int, questionId: String, feedType: Int? = null) =
            Intent(context, AnswerFlowActivity::class.java).apply {
                putExtra(EXTRA_POSITION, position)
                putExtra(EXTRA_QUESTION_ID, questionId)
                feedType?.let { putExtra(EXTRA_FEED_TYPE, it) }
            }
    }
}
