package com.example.locolivesdk.trivia.view.activities

import android.animation.Animator
import android.graphics.Color
import android.graphics.PorterDuff
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.example.locolivesdk.R
import com.example.locolivesdk.trivia.AlitaLogger
import com.example.locolivesdk.trivia.BaseActivity
import com.example.locolivesdk.trivia.GameStatus
import com.example.locolivesdk.trivia.UserStatus
import com.example.locolivesdk.trivia.contracts.AlerConfirmationListener
import com.example.locolivesdk.trivia.core.LocoSdk
import com.example.locolivesdk.trivia.gone
import com.example.locolivesdk.trivia.isNotVisible
import com.example.locolivesdk.trivia.isVisible
import com.example.locolivesdk.trivia.loadCircular
import com.example.locolivesdk.trivia.logAnalytics
import com.example.locolivesdk.trivia.model.trivia.Contest
import com.example.locolivesdk.trivia.model.trivia.ContestStatus
import com.example.locolivesdk.trivia.model.trivia.Question
import com.example.locolivesdk.trivia.toPixel
import com.example.locolivesdk.trivia.user
import com.example.locolivesdk.trivia.userPreferences
import com.example.locolivesdk.trivia.view.custom.AlitaVideoView
import com.example.locolivesdk.trivia.view.custom.QuestionView
import com.example.locolivesdk.trivia.view.utils.share
import com.example.locolivesdk.trivia.view.utils.triviaWinnerMessage
import com.example.locolivesdk.trivia.visible
import com.facebook.network.connectionclass.ConnectionClassManager
import com.google.android.exoplayer2.SimpleExoPlayer
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.json.JSONObject

class LiveGameActivity : BaseActivity(), AlerConfirmationListener,
    ConnectionClassManager.ConnectionClassStateChangeListener {

    private var ampEventPropIsWinner = false
    private var ampEventPropWinAmount = 0.0
    private var animator: Animator? = null
    private lateinit var gameContest: Contest
    private var nextContestFetchedAtCurrentContestEnd = false
    private var mCurrentUrl: String? = null
    var player: SimpleExoPlayer? = null
    private var validatedQuestion : Boolean = false
    private var autoScrollJob: CompletableJob = Job()
    private lateinit var currentVideoMode: String
    private var prevProgress = 0L
    val mPlayerBufferCache = ConcurrentHashMap<Long, Long>()

    private fun startContest() {
        if (gameContest.gameStatus == GameStatus.OVER) {
            onContestComplete()
            return
        }

        if (player == null) {
            setUpGame()
            // setUpStream(false) is a fallback only when setUpGame left the player null and fewer
            // than 10 seconds remain.
            if (player == null && gameContest.remainingTimeInSeconds < 10) {
                setUpStream(false)
            }
        }
    }

    private fun startLoopMedia(currentMedia: Int, time: Int) {
        startMedia(
            currentMedia,
            time,
            true
        )
    }

    private fun startMedia(currentMedia: Int, time: Int) {
        startMedia(
            currentMedia,
            time,
            false
        )
    }

    private fun switchStreamQuality(low: Boolean = true) {
        val nextMediaUrl = if (low) {
            // mCurrentUrl must be set before switching quality, or the non-null assertion throws.
            gameContest.streamConfig?.getLowerUrl(mCurrentUrl!!)
        } else {
            gameContest.streamConfig?.getUpperUrl(mCurrentUrl!!)
        }

        nextMediaUrl?.let { newUrl ->
            if (!newUrl.equals(mCurrentUrl, ignoreCase = true)) {
                mPlayerBufferCache.clear()
                runOnUiThread {
                    // The player is not set up if the activity is finishing by the time the UI
                    // thread runs this.
                    if (!this.isFinishing) {
                        setUpPlayer(newUrl)
                    }
                }
            }
        }
    }

    private fun toggleLifeView() {
        val currentLife = userPreferences.currentCoins().get(0L)
        findViewById<TextView>(R.id.lifeCountView).text = currentLife.toString()
        val contestUID = userPreferences.lifeUsedContestUID().get()
        // The key joins uid and startTime, so the same contest uid at another start time counts as
        // a new contest.
        if (contestUID == gameContest.uid + gameContest.startTime) {
            return
        }
        if (currentLife <= 0 || gameContest.userStatus == UserStatus.VIEWER || gameContest.userStatus == UserStatus.LOST) {
        }
    }


    private fun unMute() {
        setMediaVolume(1.0f)
    }


    private fun updateLiveCount(liveCount: Int) {
        hideStatusView()
        // The count shows only when positive and the contest has started or the next contest was
        // fetched at contest end. It stays hidden while the winner card is up.
        if ((gameContest.isStarted || nextContestFetchedAtCurrentContestEnd) && liveCount > 0) {
            findViewById<TextView>(R.id.mLiveCountTextView).text = liveCount.toString()
            findViewById<TextView>(R.id.tvLiveCount).text = liveCount.toString()
            findViewById<TextView>(R.id.tvLiveCountWinnerList).text = liveCount.toString()
            if (findViewById<View>(R.id.mWinnerCardLayout).visibility != View.VISIBLE) {
                findViewById<LinearLayout>(R.id.mLiveCountLayout).visible()
            }
        } else {
            findViewById<LinearLayout>(R.id.mLiveCountLayout).gone()
        }
    }

    private fun updateModeText() {
        val activeFormat = player?.videoFormat
        activeFormat?.let {
            val bitrate = it.bitrate
            findViewById<TextView>(R.id.mMode).post {
                findViewById<TextView>(R.id.mMode).text = getVideoHintFromBitrate(bitrate, false)
            }
            currentVideoMode = getVideoHintFromBitrate(bitrate, true)!!
        }
    }


    fun updateQuestionCountDown(progress: Long, questionView: QuestionView) {
        // percentage is 100 - 10 * progress, so progress 3 gives 70, 10 gives 0 and 11 gives -10.
        // Only progress 0 to 3 passes the 60 mark.
        val percentage = 100 - ((1000 * progress) / 100).toInt()
        // The prevProgress check redraws and pulses the timer once per new progress value, not on
        // every callback for the same value.
        if (percentage > 0 && prevProgress != progress) {
            prevProgress = progress
            // The displayed time is progress + 1, so progress 0 shows 1.
            questionView.setTime((progress + 1).toString())
            questionView.findViewById<TextView>(R.id.mTimeTextView).visible()
            if (percentage > 60) questionView.findViewById<TextView>(R.id.mTimeTextView).animate()
                .withEndAction {
                    questionView.findViewById<TextView>(R.id.mTimeTextView).animate()
                        .scaleX(1f)
                        .scaleY(1f)
                        .setDuration(120)
                }
                .scaleX(1.4f)
                .scaleY(1.4f)
                .setDuration(120)
        } else if (percentage < 0) {
            questionView.findViewById<TextView>(R.id.mTimeTextView).gone()
        }
        // The video dialog is hidden while percentage is above 60 and shown again below it. At
        // exactly 60 (progress 4) neither branch runs.
        if (percentage > 60 && findViewById<View>(R.id.mVideoDialog).isVisible()) {
            changeVideoVisibility(false)
        } else if (percentage < 60 && findViewById<View>(R.id.mVideoDialog).isNotVisible()) {
            changeVideoVisibility(true)
        }
    }


    private fun updateUser() {
        liveGameViewModel.updateUser()
    }


    fun validateQuestion(question: Question, questionView: QuestionView): Boolean {
        // RULE 1 :: Disable answering on timeout
        if (question.isTimeOut && questionView.canAnswer) {
            questionView.setCanAnswer(false, null)
        }

        // validatedQuestion lets the delayed video mode change be scheduled only once while it
        // stays true, even though this method runs on every tick after timeout.
        if(question.isTimeOut && !validatedQuestion){
            validatedQuestion = true
            findViewById<AlitaVideoView>(R.id.mVideoView).postDelayed({
                changeVideoMode(false)
            }, 4000)
        }

        if(question.isTimeOut){
            // If stats are still missing 4 seconds after timeout, a loading state is shown. Live
            // hosts never see it.
            afterSeconds("questionLoading", 4){
                if(!question.canGetStats() && !gameContest.isLiveHost){
                    questionView.setStatLoading()
                }
            }
        }

        // RULE 2 :: Stop the question job once stats are available
        return if (question.canGetStats()) {
            cancelJob("question")
            true
        } else {
            false
        }
    }

    /**
     * Running under autoScrollJob lets cancelling that job stop the auto scroll.
     */
    private fun verifyAndEnableWinnerAutoScroll(): Job = launch(autoScrollJob) { WinnerAutoScroll(this@LiveGameActivity).update() }

    private fun verifyLiveGameAndSendJoinEvent() {
        // Contests without a category name are not reported
        if (gameContest.contestCategoryName == null){
            return
        }

        val eventParams = JSONObject()
        eventParams.put("user_id", user()?.uid)
        eventParams.put("live_show_id", gameContest.uid ?: "")
        eventParams.put("live_show_slot", gameContest.gameSlotString)
        // join_time is whole seconds since start, so joining 90,500 ms in sends 90.
        eventParams.put(
            "join_time",
            ((System.currentTimeMillis() - gameContest.startTime) / 1000)
        )
        LocoSdk.eventLogger?.logEvent("live_show_join", eventParams)
        logAnalytics(this, "live_show_join", eventParams)
    }

    private fun verifyWinnerAndContestEnd(contestStatus: ContestStatus): Boolean {

        if (contestStatus.userContestStatus?.userStatus == UserStatus.WINNER) {
            findViewById<LinearLayout>(R.id.life_count_layout).gone()
            findViewById<LinearLayout>(R.id.mLiveCountLayout).gone()
            val winner = user()
            if (winner?.avatar?.isNotEmpty() == true) {
                findViewById<ImageView>(R.id.winnerAvatar).loadCircular(winner.avatar)
            }
            findViewById<TextView>(R.id.mWinAmount).text = (contestStatus.userContestStatus?.won ?: 0).toString()

            val winnerPrizeType = findViewById<ImageView>(R.id.winnerPrizeType)
            // The prize icon's parent must be a LinearLayout, or this cast throws.
            val params = winnerPrizeType.layoutParams as LinearLayout.LayoutParams
            if (gameContest.isMoneyBasedGame) {
                params.width = 15.toPixel()
                params.height = 15.toPixel()
                winnerPrizeType.setImageResource(R.drawable.coin_rupee)
                winnerPrizeType.setColorFilter(
                    ContextCompat.getColor(
                        this,
                        R.color.question_text_color
                    ), PorterDuff.Mode.MULTIPLY
                )
            } else {
                params.width = 24.toPixel()
                params.height = 24.toPixel()
                winnerPrizeType.clearColorFilter()
                winnerPrizeType.setImageResource(R.drawable.coin_rupee)
                winnerPrizeType.setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY)
                winnerPrizeType.invalidate()
            }

            winnerPrizeType.layoutParams = params
            winnerPrizeType.requestLayout()

            val winFullName = findViewById<TextView>(R.id.winFullName)
            if ((winner?.fullName?.length ?: 0) > 0) {
                winFullName.text = winner?.fullName ?: ""
                winFullName.visible()
            } else {
                winFullName.gone()
            }

            findViewById<TextView>(R.id.winUserName).text = winner?.username

            ampEventPropIsWinner = true
            ampEventPropWinAmount = contestStatus.userContestStatus?.won ?: 0.0

        }

        // The share button is wired for every status. A non-winner shares a won value of 0 when
        // none is present.
        findViewById<Button>(R.id.winner_share_button).setOnClickListener {
            this.share(
                triviaWinnerMessage(
                    "${contestStatus.userContestStatus?.won ?: 0}"
                ), winnerBitmap
            )
        }

        // handleStatus runs 8 seconds later, leaving the winner card visible first.
        afterSeconds("winnerCard", 8) {
            AlitaLogger.localLog("Show Winner", "before handleStatus")
            handleStatus(contestStatus.userContestStatus?.userStatus)
        }

        // Returns true only when the game is over, after the winner card event and contest
        // completion.
        if (contestStatus.gameStatus == GameStatus.OVER) {
            sendAmplitudeWinnerCardEvent()
            onContestComplete()
            return true
        }

        return false

    }


}
