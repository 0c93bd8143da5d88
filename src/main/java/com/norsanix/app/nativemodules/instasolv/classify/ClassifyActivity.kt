/*
 * Shows a cropped question image, sends it off for classification, and then lets the user pick a
 * suggested chapter or a subject before handing the question to InstantMatchActivity. setupUi
 * loads the image from the path that readArguments took from the intent and starts
 * classifyQuestion. The observers in observeData then fill the list: chapter cards when the
 * response has suggested chapters, and subject cards otherwise. Taps on topics, on subjects and on
 * results coming back from ChapterSelectionActivity all write to the same selection fields (ids,
 * names, listType, topicSource). handleAskDoubtClick then logs those fields, passes them on and
 * closes this screen.
 */
package com.norsanix.app.nativemodules.instasolv.classify

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.bumptech.glide.Glide
import com.norsanix.app.R
import com.norsanix.app.databinding.ActivityClassifyBinding
import com.norsanix.app.nativemodules.common.base.BaseBindingActivity
import com.norsanix.app.nativemodules.common.base.decorator.GridSpacingItemDecoration
import com.norsanix.app.nativemodules.common.data.model.apiModels.ClientResult
import com.norsanix.app.nativemodules.common.data.model.classify.QuestionClassifyResponse
import com.norsanix.app.nativemodules.common.data.model.classify.Topic
import com.norsanix.app.nativemodules.common.data.model.common.Subject
import com.norsanix.app.nativemodules.common.util.gone
import com.norsanix.app.nativemodules.common.util.shouldShow
import com.norsanix.app.nativemodules.common.util.toPx
import com.norsanix.app.nativemodules.common.util.visible
import com.norsanix.app.nativemodules.instasolv.chapter_selection.ChapterSelectionActivity
import com.norsanix.app.nativemodules.instasolv.classify.adapter.SubjectSelectionAdapter
import com.norsanix.app.nativemodules.instasolv.classify.adapter.TopicSelectionAdapter
import com.norsanix.app.nativemodules.instasolv.classify.dialog.ClassifyBackConfirmationDialog
import com.norsanix.app.nativemodules.instasolv.instantMatch.InstantMatchActivity
import dagger.hilt.android.AndroidEntryPoint
import java.io.File

@AndroidEntryPoint
class ClassifyActivity : Hilt_ClassifyActivity<ActivityClassifyBinding>() {

    private var imagePath: String? = null
    private var imageSource: String? = null
    private var isFlashOn: Boolean = false
    private var sugestedResponse: QuestionClassifyResponse? = null
    private val viewModel: ClassifyViewModel by viewModels()
    private var isMoreShowing = false
    /**
     * Lateinit. It is assigned on a classification success or from a chapter-selection result;
     * handleAskDoubtClick checks isInitialized before using it.
     */
    private lateinit var questionId: String
    private val topicAdapter by lazy { TopicSelectionAdapter() }
    /**
     * Two separate adapters hold the main subject list and the expanded "more" list. Each one's
     * select listener clears the other's selectedItemId, so only one card looks selected across
     * both grids.
     */
    private val subjectLessAdapter by lazy { SubjectSelectionAdapter() }
    private val subjectMoreAdapter by lazy { SubjectSelectionAdapter() }
    private var selectedTopicId: String? = null
    private var selectedTopicName: String? = null
    /**
     * Index of the last tapped suggested topic. It is only updated by topic taps, so it stays 0 on
     * the subject and chapter-selection paths.
     */
    private var topicPosition: Int = 0
    /**
     * Set only when the classification response carries a non-null predictedSubject, so every
     * reader guards it with isInitialized.
     */
    private lateinit var predictedSubject: Subject
    private var selectedSubjectId: String? = null
    private var selectedSubjectName: String? = null
    private var sessionNumber = 0
    /**
     * Analytics labels. A topic tap sets SuggestedList/SuggestedTopics, and a chapter-selection
     * result sets OtherList plus a source that depends on whether a topic id came back.
     */
    private var topicSource: String = ""
    private var listType: String = ""


    /**
     * Registered as a property initializer because AndroidX requires result launchers to be
     * registered before the activity reaches STARTED.
     */
    private val startForResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        onChapterSelectionResult(it)
    }

    /**
     * Logs the current selection state, launches the match screen only when a questionId exists,
     * and then finishes unconditionally. If classification never succeeded, the button simply
     * closes this screen.
     */
    private fun handleAskDoubtClick() {
        viewModel.logAskedDoubtClicked(
            imageSource.orEmpty(),
            "",
            listType,
            true,
            selectedTopicName.orEmpty(),
            topicPosition,
            topicSource,
            selectedSubjectName.orEmpty(),
        )
        if (::questionId.isInitialized) {
            startActivity(
                InstantMatchActivity.newIntent(
                    this,
                    questionId,
                    selectedTopicId,
                    selectedSubjectId,
                    listType,
                    subjectName = selectedSubjectName,
                    topicName = selectedTopicName,
                )
            )
        }
        finish()
    }

    private fun handleSubjectSelection(subject: Subject) {
        selectedSubjectId = subject.id
        selectedSubjectName = subject.name
        viewModel.logSubjectSelected(subject.name)
        // Compared with true, so both false and null skip chapter selection and go straight to the
        // ask flow.
        if (subject.hasChapters == true) {
            openChapterSelection(questionId, subject.id)
        } else {
            handleAskDoubtClick()
        }
    }

    private fun openChapterSelection(questionId: String, subjectId: String) {
        startForResult.launch(
            ChapterSelectionActivity.newIntent(
                this,
                subjectId = subjectId,
                subjectName = selectedSubjectName,
                questionId = questionId,
            )
        )
    }

    /**
     * Bound to the "chapter not in list" text. It reopens chapter selection scoped to the
     * predicted subject and does nothing if no prediction arrived.
     */
    private fun onPredictedSubjectClick(view: View) {
        if (::predictedSubject.isInitialized) {
            openChapterSelection(questionId, predictedSubject.id)
        }
    }

    private fun onBackButtonClick(view: View) {
        showBackConfirmation()
    }

    private fun onAskDoubtButtonClick(view: View) {
        handleAskDoubtClick()
    }

    private fun onSubjectSeeMoreClick(view: View) {
        isMoreShowing = !isMoreShowing
        toggleShowMoreButton(isMoreShowing)
    }

    /**
     * Subject mode, used when no chapters were suggested. The subject lists arrive asynchronously
     * through mainSubjectsListLiveData and moreSubjectsListLiveData.
     */
    private fun setupSubjectAdapter() {
        binding.titleTextView.text = getString(R.string.select_subject)
        binding.staticSuggestedTv.visible()
        binding.staticSuggestedTv.text =
            getString(R.string.sahi_subject_select_kre_and_sahi_answer_paaye)
        binding.suggestedRecyclerView.adapter = subjectLessAdapter
        binding.moreSubjectsRecyclerView.adapter = subjectMoreAdapter
        viewModel.getSubjects()
    }

    /**
     * Chapter mode. It also reveals the "chapter not in list" link, which leads to the predicted
     * subject's chapter list.
     */
    private fun setupSuggestedChapters(topicList: List<Topic>) {
        binding.titleTextView.text = getString(R.string.suggested_chapter)
        binding.staticSuggestedTv.visible()
        binding.staticSuggestedTv.text =
            getString(R.string.sahi_chapter_select_kre_and_sahi_answer_paaye)
        binding.suggestedRecyclerView.adapter = topicAdapter
        topicAdapter.updateList(topicList)
        binding.chapterNotInListTv.visible()
    }

    private fun showBackConfirmation() {
        val backConfirmationDialog = ClassifyBackConfirmationDialog()
        // Logs which option was picked; only the leave choice finishes the activity, otherwise the
        // user stays on this screen.
        backConfirmationDialog.setActionClickListener { shouldLeave ->
            viewModel.logLeavePopupOptionClicked(isQuitButton = shouldLeave)
            if (shouldLeave) {
                finish()
            }
        }
        backConfirmationDialog.show(supportFragmentManager, "ClassifyBackConfirmationDialog")
        viewModel.logLeavePopupShown()
    }

    /**
     * Ignores every result other than RESULT_OK. questionId is replaced only when the extra is
     * present, but the topic and subject fields are overwritten even with null. For example, a
     * result without a topic id sets selectedTopicId to null and topicSource to
     * "MujheChapterNahiPata". Each OK result then goes straight into handleAskDoubtClick and
     * closes this screen.
     */
    private fun onChapterSelectionResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.let {
                it.getStringExtra("EXTRA_RESULT_QUESTION_ID")
                    ?.let { questionId -> this.questionId = questionId }
                selectedTopicId =
                    it.getStringExtra("EXTRA_RESULT_TOPIC_ID")
                selectedSubjectId =
                    it.getStringExtra("EXTRA_RESULT_SUBJECT_ID")
                selectedTopicName =
                    it.getStringExtra("EXTRA_RESULT_TOPIC_NAME")
                // This name is read under the plain key "subjectName", unlike the other result
                // extras, which use the EXTRA_RESULT_ prefix.
                selectedSubjectName = it.getStringExtra("subjectName")
            }
            listType = "OtherList"
            topicSource =
                if (selectedTopicId == null) "MujheChapterNahiPata" else "SuggestedTopics"
            handleAskDoubtClick()
        }
    }

    /**
     * Rotates the chevron to -90 degrees when open and 90 when closed over 100 ms, and shows or
     * removes the extra subject grid to match.
     */
    private fun toggleShowMoreButton(shouldOpen: Boolean) {
        if (shouldOpen) {
            binding.subjectSeeMoreTv.text = getString(R.string.show_less_subjects)
            binding.chevronArrowIv.animate().rotation(-90f).setDuration(100).start()
            binding.moreSubjectsRecyclerView.visible()
        } else {
            binding.subjectSeeMoreTv.text = getString(R.string.show_more_subjects)
            binding.chevronArrowIv.animate().rotation(90f).setDuration(100).start()
            binding.moreSubjectsRecyclerView.gone()
        }
    }

    companion object {
        private const val EXTRA_FILE_PATH = "filePath"
        private const val EXTRA_IMAGE_SOURCE = "imageSource"
        private const val EXTRA_FLASH_MODE = "flashMode"
        private const val SPAN_COUNT = 2

        /**
         * The extra keys are private, so callers must build the intent here. imageSource defaults
         * to an empty string and flash defaults to off.
         */
        fun newIntent(
            context: Context,
            imagePath: String,
            imageSource: String = "",
            isFlashOn: Boolean = false,
        ): Intent {
            val intent = Intent(context, ClassifyActivity::class.java)
            intent.apply {
                putExtra(EXTRA_FILE_PATH, imagePath)
                putExtra(EXTRA_IMAGE_SOURCE, imageSource)
                putExtra(EXTRA_FLASH_MODE, isFlashOn)
            }
            return intent
        }
    }

    override fun observeData() {
        viewModel.classifyQuestionLiveData.observe(this) {
            when (it) {
                is ClientResult.Error -> {
                    binding.progressBar.gone()
                }
                ClientResult.InProgress -> {
                    binding.progressBar.visible()
                }
                is ClientResult.Success -> {
                    binding.progressBar.gone()
                    questionId = it.data.questionId
                    sugestedResponse = it.data
                    // Preselects the predicted subject, so pressing ask without tapping anything
                    // still sends the prediction's id and name.
                    it.data.predictedSubject?.let { prediction ->
                        predictedSubject = prediction
                        selectedSubjectId = prediction.id
                        selectedSubjectName = prediction.name
                    }
                    // An empty suggestion list switches the screen to subject picking; otherwise
                    // chapters are shown and the "suggested topic shown" event is logged.
                    if (it.data.suggestedChapters.isEmpty()) {
                        setupSubjectAdapter()
                    } else {
                        setupSuggestedChapters(it.data.suggestedChapters)
                        viewModel.logSuggestedTopicShown(imageSource, it.data)
                    }
                }
            }
        }
        viewModel.mainSubjectsListLiveData.observe(this) {
            when (it) {
                is ClientResult.Error -> {
                    binding.progressBar.gone()
                }
                ClientResult.InProgress -> {
                    binding.progressBar.visible()
                }
                is ClientResult.Success -> {
                    binding.progressBar.gone()
                    subjectLessAdapter.updateList(it.data)
                    // Whether the "see more" row appears is decided by the ViewModel, not by the
                    // size of the list here.
                    binding.subjectSeeMoreHolder.shouldShow(viewModel.shouldShowMoreSubjects())
                    viewModel.logSuggestedTopicNotShown(imageSource.orEmpty(), sessionNumber.toString(), "")
                }
            }
        }
        // Errors and progress for the extra list are ignored; only the main subject list drives
        // the progress bar.
        viewModel.moreSubjectsListLiveData.observe(this) {
            when (it) {
                is ClientResult.Error -> {
                }
                ClientResult.InProgress -> {
                }
                is ClientResult.Success -> {
                    subjectMoreAdapter.updateList((it.data))
                }
            }
        }
    }

    override fun readArguments(extras: Intent) {
        imagePath = extras.getStringExtra(EXTRA_FILE_PATH)
        imageSource = extras.getStringExtra(EXTRA_IMAGE_SOURCE)
        isFlashOn = extras.getBooleanExtra(EXTRA_FLASH_MODE, false)
        // The session number comes from the ViewModel and is sent as a string in later analytics
        // calls.
        sessionNumber = viewModel.getSessionNumber()
    }

    override fun setListener() {
        binding.backButtonImage.setOnClickListener(::onBackButtonClick)
        binding.askDoubtButton.setOnClickListener(::onAskDoubtButtonClick)
        // A topic tap only records the choice and reveals the ask button; the user must then press
        // ask. Subject taps, by contrast, navigate at once through handleSubjectSelection.
        topicAdapter.setItemSelectListener { _, selectedTopic, position ->
            topicAdapter.selectedItemId = selectedTopic.id
            topicPosition = position
            binding.askButtonHolder.visible()
            selectedTopicId = selectedTopic.id
            selectedTopicName = selectedTopic.name
            listType = "SuggestedList"
            topicSource = "SuggestedTopics"
            // The last argument is the predicted subject's name, or an empty string when no
            // prediction exists.
            viewModel.logTopicSelected(
                sessionNumber.toString(),
                listType,
                true,
                selectedTopic.name,
                position,
                topicSource,
                selectedTopic.subject.name,
                if (::predictedSubject.isInitialized) predictedSubject.name else "",
            )
        }
        subjectLessAdapter.setItemSelectListener { _, selectedSubject, _ ->
            subjectMoreAdapter.selectedItemId = ""
            subjectLessAdapter.selectedItemId = selectedSubject.id
            handleSubjectSelection(selectedSubject)
        }
        subjectMoreAdapter.setItemSelectListener { _, selectedSubject, _ ->
            subjectLessAdapter.selectedItemId = ""
            subjectMoreAdapter.selectedItemId = selectedSubject.id
            handleSubjectSelection(selectedSubject)
        }

        binding.subjectSeeMoreTv.setOnClickListener(::onSubjectSeeMoreClick)
        binding.chapterNotInListTv.setOnClickListener(::onPredictedSubjectClick)
    }

    /**
     * Both the image load and the classification request depend on imagePath. Without a path
     * nothing is requested, so no list is ever populated.
     */
    override fun setupUi() {
        setStatusBarColor(R.color.neutral_primary_01202B)
        imagePath?.let { path ->
            Glide.with(this)
                .load(File(path))
                .placeholder(R.drawable.ic_generic_placeholder)
                .error(R.drawable.ic_generic_placeholder)
                .into(binding.croppedQuestionImageView)
            viewModel.classifyQuestion(path)
        }
        // Both grids get the same two-column spacing decoration of 16 units converted with toPx.
        binding.suggestedRecyclerView.addItemDecoration(
            GridSpacingItemDecoration(
                SPAN_COUNT,
                16.toPx(),
                false,
            )
        )
        binding.moreSubjectsRecyclerView.addItemDecoration(
            GridSpacingItemDecoration(
                SPAN_COUNT,
                16.toPx(),
                false,
            )
        )
    }

    override fun getLayoutResource(): Int {
        return R.layout.activity_classify
    }
}
