/*
 * Lets the user filter one subject's chapters by a search string and sends the choice back to the
 * caller as an activity result. newIntent packs the subject id, subject name and question id, and
 * readArguments stores them. setupUi asks the view model for chapters with an empty query, and
 * each edit of the search box asks again. chaptersLiveData then drives the progress bar, the list
 * and the empty-state text. Tapping a row remembers the chapter and reveals the ask button, and
 * both the ask and don't-know buttons end the screen through returnResult.
 */
package com.norsanix.app.nativemodules.instasolv.chapter_selection

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.DiffUtil
import com.norsanix.app.R
import com.norsanix.app.databinding.ActivityChapterSelectionBinding
import com.norsanix.app.nativemodules.common.data.model.apiModels.ClientResult
import com.norsanix.app.nativemodules.common.data.model.classify.ChapterSearchResponse
import com.norsanix.app.nativemodules.common.util.gone
import com.norsanix.app.nativemodules.common.util.shouldShow
import com.norsanix.app.nativemodules.common.util.visible
import com.norsanix.app.nativemodules.instasolv.camera_and_crop.AskFlowEventLogger
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Searches the chapters of one subject. A picked chapter, or "don't know the chapter" (no topic
 * id), goes back to the classify screen as the result.
 */
@AndroidEntryPoint
class ChapterSelectionActivity : Hilt_ChapterSelectionActivity<ActivityChapterSelectionBinding>() {

    @Inject
    lateinit var askFlowLogger: AskFlowEventLogger

    private val viewModel: ChapterSelectionViewModel by viewModels()
    /**
     * Rows are matched by id, so a row whose id survives a new search is kept. Contents are
     * compared with equals, so only changed rows are rebound.
     */
    private val adapter = ChapterRecyclerAdapter(object : DiffUtil.ItemCallback<ChapterSearchResponse>() {
        override fun areItemsTheSame(old: ChapterSearchResponse, new: ChapterSearchResponse) = old.id == new.id
        override fun areContentsTheSame(old: ChapterSearchResponse, new: ChapterSearchResponse) = old == new
    })
    /**
     * A missing extra becomes an empty string, not null, so later requests and the result always
     * carry a value.
     */
    private lateinit var subjectId: String
    private var subjectName: String? = null
    private lateinit var questionId: String
    /**
     * Stays null until a row is tapped, and the ask button is only shown after that.
     */
    private var selectedChapter: ChapterSearchResponse? = null
    /**
     * Read once from the view model and sent to the logger as a string with each topic pick.
     */
    private var sessionNumber = 0

    override fun getLayoutResource(): Int = R.layout.activity_chapter_selection

    override fun readArguments(extras: Intent) {
        subjectId = extras.getStringExtra(EXTRA_SUBJECT_ID).orEmpty()
        subjectName = extras.getStringExtra(EXTRA_SUBJECT_NAME)
        questionId = extras.getStringExtra(EXTRA_QUESTION_ID).orEmpty()
        // Taken here rather than at each tap, so every pick on this screen logs the same session
        // number.
        sessionNumber = viewModel.getSessionNumber()
    }

    override fun setupUi() {
        binding.toolbar.title = subjectName
        binding.chaptersRecyclerView.adapter = adapter
        // The ask button is hidden until a chapter is picked, so the ask path normally returns a
        // non-null selectedChapter.
        binding.askButtonHolder.gone()
        // The empty query is the same value the search box sends when it is cleared.
        viewModel.getChapters(viewModel.examId, subjectId, "")
    }

    override fun setListener() {
        binding.toolbar.setNavigationOnClickListener { finish() }
        binding.chapterSearchEditText.doAfterTextChanged {
            // A null Editable turns into an empty query. Each edit sends a request of its own.
            viewModel.getChapters(viewModel.examId, subjectId, it?.toString().orEmpty())
        }
        adapter.setChapterSelectedListener { _, chapter, position ->
            selectedChapter = chapter
            // The adapter gets the id so it can mark the picked row.
            adapter.setChapterSelectedId(chapter.id)
            binding.askButtonHolder.visible()
            askFlowLogger.logTopicSelected(
                sessionNumber.toString(), AskFlowEventLogger.OtherList, false, chapter.name,
                position, AskFlowEventLogger.ChapterNahiMila, subjectName.orEmpty(), subjectName.orEmpty()
            )
        }
        // Sends back whatever row was tapped last.
        binding.btnAskDoubt.setOnClickListener { returnResult(selectedChapter) }
        // Sends the same result with null topic id and name, and the subject and question ids are
        // still set.
        binding.dontKnowChapterButton.setOnClickListener { returnResult(null) }
    }

    override fun observeData() {
        viewModel.chaptersLiveData.observe(this) {
            when (it) {
                is ClientResult.Error -> {
                    binding.progressBar.gone()
                    // The error path leaves the adapter's current items in place, because
                    // publishItems isn't called.
                    showErrorToast(it.error.localizedMessage)
                }
                ClientResult.InProgress -> binding.progressBar.visible()
                is ClientResult.Success -> {
                    binding.progressBar.gone()
                    adapter.publishItems(it.data)
                    // The empty-state text shows only for a successful empty list and is hidden
                    // for any non-empty one.
                    binding.noChaptersStaticTv.shouldShow(it.data.isEmpty())
                }
            }
        }
    }

    /**
     * Always finishes with RESULT_OK. The caller tells a chosen chapter from "don't know" only by
     * whether the topic id extra is null.
     */
    private fun returnResult(chapter: ChapterSearchResponse?) {
        setResult(Activity.RESULT_OK, Intent().apply {
            putExtra(EXTRA_RESULT_QUESTION_ID, questionId)
            putExtra(EXTRA_RESULT_TOPIC_ID, chapter?.id)
            putExtra(EXTRA_RESULT_SUBJECT_ID, subjectId)
            putExtra(EXTRA_RESULT_TOPIC_NAME, chapter?.name)
            putExtra(EXTRA_RESULT_SUBJECT_NAME, subjectName)
        })
        finish()
    }

    companion object {
        /**
         * The input keys are private, so callers must build the intent with newIntent.
         */
        private const val EXTRA_SUBJECT_ID = "EXTRA_SUBJECT_ID"
        private const val EXTRA_SUBJECT_NAME = "EXTRA_SUBJECT_NAME"
        private const val EXTRA_QUESTION_ID = "EXTRA_QUESTION_ID"
        const val EXTRA_RESULT_QUESTION_ID = "EXTRA_RESULT_QUESTION_ID"
        const val EXTRA_RESULT_TOPIC_ID = "EXTRA_RESULT_TOPIC_ID"
        const val EXTRA_RESULT_SUBJECT_ID = "EXTRA_RESULT_SUBJECT_ID"
        const val EXTRA_RESULT_TOPIC_NAME = "EXTRA_RESULT_TOPIC_NAME"
        const val EXTRA_RESULT_SUBJECT_NAME = "subjectName"

        /**
         * subjectName may be null, in which case the toolbar title and the returned subject name
         * are null too.
         */
        fun newIntent(context: Context, subjectId: String, subjectName: String?, questionId: String) =
            Intent(context, ChapterSelectionActivity::class.java).apply {
                putExtra(EXTRA_SUBJECT_ID, subjectId)
                putExtra(EXTRA_SUBJECT_NAME, subjectName)
                putExtra(EXTRA_QUESTION_ID, questionId)
            }
    }
}
