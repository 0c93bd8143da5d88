package com.example.locolivesdk.trivia.view.activities

import android.animation.Animator
import android.media.SoundPool
import android.view.View
import android.view.ViewAnimationUtils
import android.view.WindowManager
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.example.locolivesdk.R
import com.example.locolivesdk.trivia.BaseActivity
import com.example.locolivesdk.trivia.GameStatus
import com.example.locolivesdk.trivia.contracts.AlerConfirmationListener
import com.example.locolivesdk.trivia.core.LocoSdk
import com.example.locolivesdk.trivia.gone
import com.example.locolivesdk.trivia.getUserPreferences
import com.example.locolivesdk.trivia.invisible
import com.example.locolivesdk.trivia.logAnalytics
import com.example.locolivesdk.trivia.model.trivia.Contest
import com.example.locolivesdk.trivia.model.trivia.ContestStatus
import com.example.locolivesdk.trivia.model.trivia.Question
import com.example.locolivesdk.trivia.model.trivia.Winner
import com.example.locolivesdk.trivia.user
import com.example.locolivesdk.trivia.view.adapter.WinnerAdapter
import com.example.locolivesdk.trivia.view.custom.AlitaCircleProgressView
import com.example.locolivesdk.trivia.view.custom.QuestionView
import com.example.locolivesdk.trivia.visible
import com.facebook.network.connectionclass.ConnectionClassManager
import com.google.android.exoplayer2.SimpleExoPlayer
import io.codetail.widget.RevealFrameLayout
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job
import org.json.JSONObject
import java.util.Locale

internal class LiveGameActivity : BaseActivity(), AlerConfirmationListener, ConnectionClassManager.ConnectionClassStateChangeListener {
    private lateinit var gameContest: Contest
    private var questionType: String? = null
    private var player: SimpleExoPlayer? = null
    private var playerJob: CompletableJob = Job()
    private var rulesCountDownJob: CompletableJob = Job()

    private var answeredAfterSeconds: Int = 0
    private var isAnswerTimeOut = false

    private var lifeUsedForQuestion: Int = 0

    private var mLastReceivedQuestionRank: Int = 0
    private var mLastReceivedStatusRank: Int = 0
    private var wasAlreadyEliminated = false

    private var mCurrentAnimator: Animator? = null

    private var ampEventPropGameId: String? = null
    private var ampEventPropGameSlot: String? = null
    private var ampPropGameCategory: String? = null
    // Set from the rank of each question received
    private var ampEventPropQuestionNo = 0
    private var ampEventPropIsAnswerTapped = false
    private var ampEventPropIsAnswerCorrect = false
    private var ampEventPropIsLifeUsedCurrentQuestion = false

    private fun releasePlayer() {
        player?.release()
        player = null
        // A cancelled Job cannot start new children, so playerJob needs a fresh Job before reuse.
        playerJob.cancel()
    }

    private var mUrlSetByUser: Boolean = false
    private fun releaseSoundPool() {
        soundPool?.let {
            // Cleared before release so nothing treats the pool as loaded once it is gone.
            isSoundLoaded = false
            it.release()
            soundPool = null
        }
    }

    private var isLostBecauseOfTimeout = false

    private var mQualityChangeCount = 0



    internal fun removeTimerAndProgress(questionView: QuestionView?) {
        // Does nothing while a correct or wrong result is shown, so the result is not replaced by
        // the watch icon.
        if (questionView != null && questionView.isNotDisplayingCorrectOrWrong()) {
            questionView.findViewById<ImageView>(R.id.mWatch).visible()
            questionView.findViewById<AlitaCircleProgressView>(R.id.mCountDownView).invisible()
            questionView.findViewById<TextView>(R.id.mTimeTextView).gone()
            questionView.findViewById<LottieAnimationView>(R.id.mCorrectLayout).gone()
            questionView.findViewById<LinearLayout>(R.id.mWrongLayout).gone()
        }
    }

    private var mCurrentQuestion: Question? = null

    private fun renderQuestion(question: Question) {
        hideStatusView()
        mLastReceivedQuestionRank = question.questionRank
        hideCard(findViewById<View>(R.id.mRulesLayout))
        rulesCountDownJob.cancel()
        // Game and user status are copied into the contest before handleStatus reads them.
        gameContest.gameStatus = question.gameStatus
        gameContest.userStatus = question.userStatus
        handleStatus(gameContest.userStatus)

        // Captured before processQuestion so displayQuestion receives both the previous and the
        // incoming question.
        val oldQuestion = mCurrentQuestion
        processQuestion(question)
        // Block screenshots and screen recording while questions are shown
        window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
        displayQuestion(oldQuestion, question)

        ampEventPropQuestionNo = question.questionRank
        setGameEventProps()
    }

    private fun renderWinners(winners: List<Winner>, totalCount: Int) {
        // Skips view work once the activity is closing.
        if (isFinishing) return
        if (findViewById<View>(R.id.mWinnerCardLayout).visibility == View.VISIBLE) {
            findViewById<View>(R.id.mWinnerCardLayout).gone()
        }

        hideStatusView()
        showCard(findViewById<View>(R.id.mWinnerListLayout))
        // The count is the larger of totalCount and the list size, so a totalCount of 0 with 3
        // winners still shows 3 and takes the list branch.
        val mCount = totalCount.coerceAtLeast(winners.size)
        // The singular string is used only for exactly one winner. Zero uses the plural string,
        // but that text is hidden by the empty branch below.
        val string = String.format(Locale.ENGLISH, getString(if (mCount == 1) {
            R.string.winner
        } else {
            R.string.winners
        }), mCount)
        val mWinnerCount = findViewById<TextView>(R.id.mWinnerCount)
        mWinnerCount.text = string
        // Highlight the text from the count onwards
        val thirtIdx = string.indexOf(mCount.toString())
        val mColoredText = string.substring(thirtIdx)
        setSpannable(string, mColoredText, mWinnerCount, R.style.winnerText, resources.getColor(R.color.white))
        if (mCount > 0) {
            findViewById<LottieAnimationView>(R.id.fireworkThree).visible()
            findViewById<LottieAnimationView>(R.id.fireworkTwo).visible()
            findViewById<LottieAnimationView>(R.id.fireworkOne).visible()
            val mWinnerAdapter = WinnerAdapter(this, winners)
            findViewById<RecyclerView>(R.id.mWinnerRecyclerView).adapter = mWinnerAdapter
            mWinnerAdapter.notifyDataSetChanged()
            findViewById<View>(R.id.mWinnerListLayout).findViewById<View>(R.id.winner_empty_view).gone()
            findViewById<TextView>(R.id.mWinnerCount).visible()
            findViewById<RecyclerView>(R.id.mWinnerRecyclerView).visible()
            verifyAndEnableWinnerAutoScroll()
        } else {
            mWinnerCount.gone()
            findViewById<RecyclerView>(R.id.mWinnerRecyclerView).gone()
            findViewById<View>(R.id.mWinnerListLayout).findViewById<View>(R.id.winner_empty_view).visible()
            findViewById<LottieAnimationView>(R.id.fireworkThree).gone()
            findViewById<LottieAnimationView>(R.id.fireworkTwo).gone()
            findViewById<LottieAnimationView>(R.id.fireworkOne).gone()
        }
    }

    private fun resetPreviousGame() {
        isAnswerTimeOut = false
        // Ranks start at -1, below any rank of zero or more.
        mLastReceivedQuestionRank = -1
        mLastReceivedStatusRank = -1
        mUrlSetByUser = false
        isLostBecauseOfTimeout = false
        mQualityChangeCount = 0
    }

    private fun reveal(myView: View, show: Boolean, time: Int, onEnd: Runnable?) {
        val mMainLayout = findViewById<RevealFrameLayout>(R.id.mMainLayout)
        val left = (mMainLayout.left + mMainLayout.right) / 2
        val top = (mMainLayout.top + mMainLayout.bottom) / 2

        // Radius reaches from the centre to the farthest corner, so the circle covers the whole
        // view. A 1080x1920 layout at the origin has centre (540, 960) and radius hypot(540, 960)
        // ≈ 1101.
        val radius = Math.hypot(
                left.coerceAtLeast(mMainLayout.width - left).toDouble(),
                top.coerceAtLeast(mMainLayout.height - top).toDouble()).toFloat()


        val startRadius = if (show) 0f else radius
        val endRadius = if (show) radius else 0f

        // Cancelling first lets the previous animation run its end callback before the field
        // points at the new animator.
        mCurrentAnimator?.cancel()
        mCurrentAnimator = ViewAnimationUtils.createCircularReveal(myView, left, top, startRadius, endRadius)
        mCurrentAnimator?.interpolator = AccelerateDecelerateInterpolator()
        mCurrentAnimator?.duration = time.toLong()
        mCurrentAnimator?.addListener(object : Animator.AnimatorListener {

            override fun onAnimationStart(animation: Animator) {}

            override fun onAnimationEnd(animation: Animator) {
                onEnd?.run()
                mCurrentAnimator = null
            }

            // onEnd also runs on cancel, so follow-up work is not skipped when a new reveal
            // interrupts this one.
            override fun onAnimationCancel(animation: Animator) {
                onEnd?.run()
            }

            override fun onAnimationRepeat(animation: Animator) {}
        })
        mCurrentAnimator?.start()
    }


    private fun revive() {
        try {
            // Sends an empty question uid when no question has been received.
            var questionUID: String? = ""
            mCurrentQuestion?.run {
                questionUID = uid ?: ""
            }
            val obj = JSONObject()
            obj.put("question_uid", questionUID)
            obj.put("contest_uid", gameContest.uid)
            getLiveGameViewModel().publish("revived", obj )
        } catch (ex: Exception) {

        }
    }

    private var isSoundLoaded = false
    private var soundPool: SoundPool? = null

    private fun sendAmplitudeQuestionAnswerEvent(s: ContestStatus) {
        try {
            val status = s.userContestStatus?.statusString ?: ""
            // Falls back to the stored coin balance when the status carries no user status.
            var currentCoins: Long =
                    getUserPreferences().currentCoins().get(0L)
            s.userContestStatus?.run {
                currentCoins = this.currentCoins
            }
            val isPlaying = s.userContestStatus?.isPlaying ?: false
            // Correctness is recomputed only when an answer is present; otherwise it keeps its
            // current value, which is false after each sent event.
            if (s.userContestStatus?.userAnswer != null) {
                // Option UIDs are compared ignoring case.
                ampEventPropIsAnswerCorrect = s.userContestStatus?.userAnswer.equals(s.questionStats?.correctOptionUID, true)
            }

            // A life counts as used only when the coins spent on this question equal the revive
            // cost.
            ampEventPropIsLifeUsedCurrentQuestion = s.revivalStatus?.run {
                lifeUsedForQuestion == coinsRequiredToRevive
            } ?: false
            val obj = JSONObject()
            obj.put("user_id", user()?.uid)
            obj.put("game_id", ampEventPropGameId)
            obj.put("game_slot", ampEventPropGameSlot)
            obj.put("game_type", ampPropGameCategory)
            obj.put("question_no", ampEventPropQuestionNo)
            obj.put("view_status", status)
            // Reported as playing if the server says so or the user tapped an answer locally.
            obj.put("is_playing", (isPlaying || ampEventPropIsAnswerTapped))
            obj.put("is_answer_tapped", ampEventPropIsAnswerTapped)
            obj.put("answered_after_time", answeredAfterSeconds)
            obj.put("is_answer_correct", ampEventPropIsAnswerCorrect)
            obj.put("is_coins_used", ampEventPropIsLifeUsedCurrentQuestion)
            obj.put("question_type", questionType)
            obj.put("is_last_question", (s.gameStatus === GameStatus.OVER))
            obj.put("coins_used_for_revival", lifeUsedForQuestion)
            obj.put("current_coins", currentCoins)
            obj.put("ans_after_eliminated", wasAlreadyEliminated)
            LocoSdk.eventLogger?.logEvent("question_answer", obj)
            logAnalytics("question_answer", obj)
            // Reset so the next question starts untapped and incorrect; this is skipped if
            // building or logging the event throws.
            ampEventPropIsAnswerCorrect = false
            ampEventPropIsAnswerTapped = false
        } catch (ex: Exception) {

        }
    }

    private fun sendContestDetails(gameContest: Contest) {
        if (gameContest.isStarted &&
                !isFinishing && !gameContest.uid.equals(getUserPreferences().currentContestUID().get(), true)) {
            // Stored before publishing so a repeat call for the same contest fails the check
            // above.
            getUserPreferences().currentContestUID().put(gameContest.uid)
            publishContestJoinedEvent(gameContest)
        }
    }
}
