/*
 * Shows the user's question and a list of similar questions, both loaded through
 * AskInCommunityViewModel. setupUi sends one of two question requests, chosen by an intent flag,
 * and then sets up the list. Two LiveData observers drive the screen. A successful question result
 * fills the image, the class label, a countdown and a student count, and it also sends the
 * similar-questions request. The similar-questions result switches between shimmer, the error
 * layout and the list. The countdown starts from the question's open time and is cancelled in
 * onDestroy. userId and questionId are read with !!, so the activity has to be started from an
 * intent built by newIntent.
 */
package com.norsanix.app.nativemodules.instasolv.ask_in_community

import android.content.Context
import android.content.Intent
import android.os.CountDownTimer
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.norsanix.app.R
import com.norsanix.app.databinding.ActivityAskInCommunityBinding
import com.norsanix.app.nativemodules.common.base.BaseBindingActivity
import com.norsanix.app.nativemodules.common.base.BaseEdgeEffectFactory
import com.norsanix.app.nativemodules.common.base.decorator.ItemDecorator
import com.norsanix.app.nativemodules.common.data.model.apiModels.ClientResult
import com.norsanix.app.nativemodules.common.util.Constants
import com.norsanix.app.nativemodules.common.util.DateTimeUtils
import com.norsanix.app.nativemodules.common.util.gone
import com.norsanix.app.nativemodules.common.util.snackBar
import com.norsanix.app.nativemodules.common.util.visible
import com.norsanix.app.nativemodules.instasolv.answerFlow.AnswerFlowActivity
import com.norsanix.app.nativemodules.instasolv.home.GenericQuestionAdapter
import dagger.hilt.android.AndroidEntryPoint
import kotlin.random.Random

@AndroidEntryPoint
class AskInCommunityActivity :
  Hilt_AskInCommunityActivity<ActivityAskInCommunityBinding>() {

  /**
   * Assigned only in startTimer and held so that onDestroy can cancel it.
   */
  private var countDownTimer : CountDownTimer? = null

  private val glide by lazy {
    Glide.with(this)
  }

  private val userId by lazy {
    // Read lazily with !!, so the first access throws if the extra is missing.
    intent.getStringExtra(EXTRA_USER_ID)!!
  }

  private val questionId by lazy {
    intent.getStringExtra(EXTRA_QUESTION_ID)!!
  }

  /**
   * Defaults to false when the extra is missing, which selects askInCommunity over
   * getQuestionById.
   */
  private val isPreviousFlow by lazy {
    intent.getBooleanExtra(EXTRA_IS_PREVIOUS_FLOW, false)
  }

  private val viewModel by viewModels<AskInCommunityViewModel>()

  private val linearLayoutManager by lazy {
    LinearLayoutManager(this)
  }

  private val baseEdgeEffectFactory by lazy {
      BaseEdgeEffectFactory()
  }

  private val itemDecorator by lazy {
      ItemDecorator(30,25)
  }

  /**
   * Image taps are ignored. A tap on a non-null question logs the click with its index and opens
   * AnswerFlowActivity at that position for that question's id.
   */
  private val genericQuestionAdapter by lazy {
    GenericQuestionAdapter(
        userId = userId,
        flowType = Constants.QuestionAdapterFlowType.ASK_IN_COMMUNITY,
        imageClickListener = { _, _, _, _ ->
          // do nothing
        },
        itemClickListener = { _, question, index, _ ->
          if(question != null) {
            viewModel.logCommunityAnswerClicked(index, question)
            startActivity(
                AnswerFlowActivity.newIntent(
                    context = this,
                    position = index,
                    questionId = question.id
                )
            )
          }
        }
    )
  }

  override fun getLayoutResource(): Int = R.layout.activity_ask_in_community

  /**
   * Left empty because userId, questionId and isPreviousFlow read their extras lazily from the
   * intent.
   */
  override fun readArguments(extras: Intent) {

  }

  /**
   * Only the question request is sent here. The similar-questions request waits for the question
   * observer's Success branch.
   */
  override fun setupUi() {
    setupTopViews()
    if(isPreviousFlow){
      viewModel.getQuestionById(questionId)
    }else {
      viewModel.askInCommunity(questionId)
    }

    binding.rvQuestions.run {
      layoutManager = linearLayoutManager
      addItemDecoration(itemDecorator)
      setEdgeEffectFactory(baseEdgeEffectFactory)
      adapter = genericQuestionAdapter
    }
  }

  private fun setupTopViews(){
    setStatusBarColor(R.color.white)
    setStatusBarIcons(true)
    binding.toolbar.tvTitle.text = getString(R.string.your_search_result)
    binding.toolbar.ivClose.setImageResource(R.drawable.ic_close_icon)
    binding.toolbar.ivClose.imageTintList = ContextCompat.getColorStateList(this, R.color.neutral_primary_01202B)
    binding.toolbar.tvTitle.setTextColor(ContextCompat.getColorStateList(this, R.color.neutral_primary_01202B))
    binding.toolbar.appbarLayoutNew.setBackgroundColor(ContextCompat.getColor(this, R.color.white))
  }

  override fun setListener() {
    // Retry sends both requests again, the question the same way as the first load. A successful
    // question load then also triggers another similar-questions request.
    binding.genericErrorLayout.btnRetry.setOnClickListener {
      if (isPreviousFlow) viewModel.getQuestionById(questionId) else viewModel.askInCommunity(questionId)
      viewModel.getSimilarQuestionsForNoMatch(userId, questionId)
    }

    binding.toolbar.ivClose.setOnClickListener {
      finish()
    }

    binding.btnExploreMoreQuestions.setOnClickListener {
      finish()
    }
  }

  override fun observeData() {
    viewModel.questionLiveData.observe(this) {
      when(it){
        is ClientResult.Success -> {
          binding.questionShimmer.shimmerViewContainer.stopShimmer()
          binding.questionShimmer.root.gone()
          // Similar questions load only after the question succeeds. Every later success,
          // including one after a retry, sends another request.
          viewModel.getSimilarQuestionsForNoMatch(userId,questionId)
          // override asks Glide for a 1080 by 600 pixel target, and the placeholder shows until
          // the image arrives.
          glide.load(it.data.cropUrl)
              .override(1080, 600)
              .placeholder(R.drawable.ic_generic_placeholder)
              .into(binding.questionLayout.ivQuestion)

          val examModel = it.data.examModel
          val subjectModel = it.data.subjectModel
          val chapterModel = it.data.chapterModel

          // Exam, subject and chapter use class_subject_chapter. Exam and subject alone use
          // class_subject. An exam alone shows its name. Without an exam the text is not set.
          if(examModel != null && subjectModel != null){
            chapterModel?.let { chapterModel ->
              binding.questionLayout.tvClassSubjectChapter.text = binding.root.context.getString(R.string.class_subject_chapter,
                  examModel.name,
                      subjectModel.name,
                      chapterModel.name)
            } ?: run {
              binding.questionLayout.tvClassSubjectChapter.text = binding.root.context.getString(R.string.class_subject,
                  examModel.name,
                      subjectModel.name)
            }
          } else if (examModel != null) {
            binding.questionLayout.tvClassSubjectChapter.text = examModel.name
          }

          // Example: opened 12 minutes ago gives 720,000 ms elapsed, so 1,800,000 − 720,000 =
          // 1,080,000 ms and the countdown starts at 18:00. After 30 minutes or more no timer
          // starts and the countdown views are not updated.
          it.data.openTime?.let { startTime ->
            val elapsedTime = DateTimeUtils.getTimeElapsedInMilliSeconds(startTime)
            val remainingTime =  30 * 60 * 1000L - elapsedTime
            if(remainingTime > 0) {
              startTimer(remainingTime)
            }

          }
          // nextInt has an exclusive upper bound, so the shown number is from 50 to 99 and is
          // drawn again on each success.
          binding.tvStudentsAreLooking.text = getString(R.string.students_are_looking_at_your_question_d,
          Random.nextInt(50,100))

          binding.overlappingView.run {
            viewModel.run {
              // The nested run blocks make both the overlapping view and the view model receivers,
              // so setThumbnailUrl gets the activity's Glide instance and the view model's profile
              // list.
              setThumbnailUrl(glide, fakeSocialProofProfiles)
            }
          }

        }

        ClientResult.InProgress -> {
          binding.questionShimmer.root.visible()
          binding.questionShimmer.shimmerViewContainer.startShimmer()
        }

        is ClientResult.Error -> {
          binding.questionShimmer.shimmerViewContainer.stopShimmer()
          binding.questionShimmer.root.gone()


          // Only the shimmer is hidden and a snackbar shown, and only when the message is
          // non-null. The retry layout is not shown for a question failure.
          it.error.message?.let {
            it.snackBar(binding.root)
          }
        }
      }
    }

    viewModel.similarQuestionsLiveData.observe(this) {
      when(it) {
        is ClientResult.Success -> {
          binding.shimmer.shimmerViewContainer.stopShimmer()
          binding.shimmer.root.gone()
          binding.genericErrorLayout.root.gone()
          binding.clSimilarQuesContainer.visible()
          binding.clExploreMoreContainer.visible()
          // Hands the result to the adapter, then redraws every row.
          genericQuestionAdapter.addQuestionList(it.data)
          genericQuestionAdapter.notifyDataSetChanged()
        }

        // clExploreMoreContainer is left as it was; only the list and the error layout are hidden.
        ClientResult.InProgress -> {
          binding.shimmer.root.visible()
          binding.shimmer.shimmerViewContainer.startShimmer()
          binding.clSimilarQuesContainer.gone()
          binding.genericErrorLayout.root.gone()
        }

        is ClientResult.Error -> {
          // The error layout's retry button, wired in setListener, sends both requests again.
          binding.clSimilarQuesContainer.gone()
          binding.genericErrorLayout.root.visible()
          binding.shimmer.shimmerViewContainer.stopShimmer()
          binding.shimmer.root.gone()

          it.error.message?.let {
            it.snackBar(binding.root)
          }
        }
      }
    }
  }

  private fun showTimerFinishUI(){
  }

  private fun startTimer(remainingTimeInMs : Long) {
    // Ticks once per second until remainingTimeInMs has run out.
    countDownTimer = object : CountDownTimer(remainingTimeInMs, 1000) {
      override fun onTick(millisUntilFinished: Long) {

        // Example: 1,080,000 ms is 1,080 s, giving minutes 18 and seconds 0, shown as "18" and
        // "00". Single-digit values get a leading zero, and minutes stay at most 30 because the
        // remaining time starts under 30 minutes.
        val minutes = (millisUntilFinished / 1000) / 60
        val seconds = (millisUntilFinished / 1000) % 60

        binding.tvMinutes.text = if(minutes.toString().length == 1) {
          "0$minutes"
        } else {
          minutes.toString()
        }

        binding.tvSeconds.text = if(seconds.toString().length == 1) {
          "0$seconds"
        } else {
          seconds.toString()
        }
      }

      override fun onFinish() {
        showTimerFinishUI()
      }
    }
    countDownTimer?.start()
  }

  override fun onDestroy() {
    // Cancelled before super.onDestroy so no further tick writes to the binding of a destroyed
    // activity.
    countDownTimer?.cancel()
    super.onDestroy()
  }

  companion object {

    private const val EXTRA_USER_ID = "EXTRA_USER_ID"
    private const val EXTRA_QUESTION_ID = "EXTRA_QUESTION_ID"
    private const val EXTRA_IS_PREVIOUS_FLOW = "EXTRA_IS_PREVIOUS_FLOW"

    /**
     * Puts all three extras the lazy properties read. isPreviousFlow defaults to false, which
     * selects askInCommunity.
     */
    fun newIntent(
      context: Context,
      userId: String,
      questionId: String,
      isPreviousFlow: Boolean = false
    ): Intent {
      val intent =  Intent(context, AskInCommunityActivity::class.java)
      intent.putExtra(EXTRA_USER_ID, userId)
      intent.putExtra(EXTRA_QUESTION_ID, questionId)
      intent.putExtra(EXTRA_IS_PREVIOUS_FLOW, isPreviousFlow)
      return intent
    }
  }
}
