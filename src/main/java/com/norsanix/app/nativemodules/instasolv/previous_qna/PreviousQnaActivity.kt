/*
 * Shows one user's questions and answers in two ViewPager2 pages linked to a TabLayout, and opens
 * on the page named in the intent. Tab titles start with no count. They are rewritten each time
 * the activity-scoped PreviousQnaViewModel publishes unread counts, so getQnaUnreadCount is
 * started only after the tabs exist. The Constants.PreviousQnaType values double as page and tab
 * indexes.
 */
package com.norsanix.app.nativemodules.instasolv.previous_qna

import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.norsanix.app.R
import com.norsanix.app.databinding.ActivityPreviousQnaBinding
import com.norsanix.app.nativemodules.common.util.Constants
import com.norsanix.app.nativemodules.instasolv.previous_qna.fragments.previous_answers.PreviousAnswersFragment
import com.norsanix.app.nativemodules.instasolv.previous_qna.fragments.previous_questions.PreviousQuestionsFragment
import dagger.hilt.android.AndroidEntryPoint

/**
 * My doubts & answers: the user's questions (tab 0) and answers (tab 1), with the number of unread
 * actions of each on its tab.
 */
@AndroidEntryPoint
class PreviousQnaActivity : Hilt_PreviousQnaActivity<ActivityPreviousQnaBinding>() {
    companion object {
        private const val EXTRA_USER_ID = "EXTRA_USER_ID"
        private const val EXTRA_TAB = "EXTRA_TAB"

        /**
         * Callers that pass no tab open on the questions page.
         */
        fun newIntent(context: Context, userId: String, tab: Int = Constants.PreviousQnaType.QUESTIONS) =
            Intent(context, PreviousQnaActivity::class.java)
                .putExtra(EXTRA_USER_ID, userId)
                .putExtra(EXTRA_TAB, tab)
    }

    private val viewModel: PreviousQnaViewModel by viewModels()
    private lateinit var userId: String
    private var tab = Constants.PreviousQnaType.QUESTIONS

    override fun getLayoutResource(): Int = R.layout.activity_previous_qna

    override fun readArguments(extras: Intent) {
        // A missing user id becomes an empty string, so the lateinit field is always set once this
        // runs.
        userId = extras.getStringExtra(EXTRA_USER_ID).orEmpty()
        tab = extras.getIntExtra(EXTRA_TAB, Constants.PreviousQnaType.QUESTIONS)
    }

    override fun setupUi() {
        binding.toolbar.tvTitle.text = getString(R.string.my_doubts_and_answers)
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = 2
            // Any position other than QUESTIONS gets the answers list.
            override fun createFragment(position: Int): Fragment =
                if (position == Constants.PreviousQnaType.QUESTIONS) PreviousQuestionsFragment.newInstance(userId)
                else PreviousAnswersFragment.newInstance(userId)
        }
        // Inside this lambda, tab is the TabLayout.Tab, not the field. Titles are built with a
        // count of 0, so they show no number until counts arrive.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = tabTitle(position, 0)
        }.attach()
        // The tab value is used as a page index, and false jumps there without the scroll
        // animation.
        binding.viewPager.setCurrentItem(tab, false)
        viewModel.getQnaUnreadCount(userId)
    }

    private fun tabTitle(position: Int, count: Int): String {
        val title = getString(
            if (position == Constants.PreviousQnaType.QUESTIONS) R.string.asked_doubts else R.string.answers_given
        )
        // For example, a count of 3 gives the title followed by " (3)", while 0 gives the title
        // alone.
        return if (count > 0) "$title ($count)" else title
    }

    override fun setListener() {
        binding.toolbar.ivClose.setOnClickListener { finish() }
    }

    override fun observeData() {
        // getTabAt returns null when there is no tab at that index, and then that title is left
        // unchanged.
        viewModel.unreadCountLiveData.observe(this) { count ->
            binding.tabLayout.getTabAt(Constants.PreviousQnaType.QUESTIONS)?.text =
                tabTitle(Constants.PreviousQnaType.QUESTIONS, count.unreadPreviousQuestionCount)
            binding.tabLayout.getTabAt(Constants.PreviousQnaType.ANSWERS)?.text =
                tabTitle(Constants.PreviousQnaType.ANSWERS, count.unreadMyAnswerCount)
        }
    }
}
