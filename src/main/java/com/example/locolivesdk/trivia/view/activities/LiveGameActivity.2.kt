package com.example.locolivesdk.trivia.view.activities

import android.graphics.Bitmap
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.view.animation.AnticipateInterpolator
import android.view.animation.OvershootInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.example.locolivesdk.R
import com.example.locolivesdk.trivia.AlertDialogClickListener
import com.example.locolivesdk.trivia.BaseActivity
import com.example.locolivesdk.trivia.NetworkState
import com.example.locolivesdk.trivia.contracts.AlerConfirmationListener
import com.example.locolivesdk.trivia.core.LocoSdk
import com.example.locolivesdk.trivia.model.trivia.Contest
import com.example.locolivesdk.trivia.model.trivia.Question
import com.example.locolivesdk.trivia.model.trivia.WinnerResult
import com.example.locolivesdk.trivia.view.custom.QuestionView
import com.example.locolivesdk.trivia.gone
import com.example.locolivesdk.trivia.invisible
import com.example.locolivesdk.trivia.isVisible
import com.example.locolivesdk.trivia.logAnalytics
import com.example.locolivesdk.trivia.now
import com.example.locolivesdk.trivia.toPixel
import com.example.locolivesdk.trivia.user
import com.example.locolivesdk.trivia.userPreferences
import com.example.locolivesdk.trivia.visible
import com.facebook.network.connectionclass.ConnectionClassManager
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import io.codetail.widget.RevealFrameLayout
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.json.JSONObject

class LiveGameActivity : BaseActivity(), AlerConfirmationListener,
    ConnectionClassManager.ConnectionClassStateChangeListener {

    private lateinit var gameContest: Contest

    private var player: SimpleExoPlayer? = null
    /**
     * Buffer counts kept per minute, keyed by minute since the epoch. Both the downgrade and the
     * upgrade checks read them.
     */
    private val mPlayerBufferCache = ConcurrentHashMap<Long, Long>()
    private var mUrlSetByUser = false
    private var smallSize: Boolean = false

    private var validatedQuestion: Boolean = false
    private var mLastQualityChangeTime: Long = 0
    private var mQualityChangeCount = 0

    companion object {
        private var isWinner: Boolean = false
    }

    private fun changeVideoToCenter(questionView: QuestionView?) {
        if (questionView == null) return
        val height = toPixel(147)
        val topMargin = toPixel(1)
        afterChangeSmall(height, topMargin, toPixel(0), toPixel(0), Gravity.CENTER_HORIZONTAL)
    }

    private fun changeVideoToRight() {
        val lhs = toPixel(32)
        val top = toPixel(24)
        afterChangeSmall(lhs, top, toPixel(24), toPixel(32), Gravity.END)
    }

    private fun changeVideoVisibility(visible: Boolean) {
        if (gameContest.isLiveHost()) {
            changeVideoBackground(visible)
            if (visible) {
                findViewById<View>(R.id.mVideoDialog).visible()
            } else {
                // A full-size video dialog stays visible. Only the small one is hidden.
                if (smallSize) {
                    findViewById<View>(R.id.mVideoDialog).invisible()
                }
            }
        }
    }

    internal fun checkForChangeInStreamQuality() {
        launch(Dispatchers.IO) {
            // This runs on the IO dispatcher. Because the map is a ConcurrentHashMap, iterating it
            // while other threads add counts does not throw ConcurrentModificationException.
            mPlayerBufferCache.forEach {
                val bufferSize = it.value

                // The low-definition stream tolerates at most 2 buffering events per minute and
                // any other stream at most 5. The first minute over its limit triggers at most one
                // switch and ends the scan.
                if (bufferSize > if (isLdUrl()) {
                        2
                    } else {5}) {
                    // A stream the user picked by hand is never switched automatically. The scan
                    // still stops at the first minute over the limit.
                    if (!mUrlSetByUser) {
                        switchStreamQuality()
                        mQualityChangeCount++
                        mLastQualityChangeTime = now()
                    }
                    return@launch
                }
            }
        }
    }

    private fun checkForStreamEnd() {
        var count = 0
        forEverySeconds("streamEnd", 1) {
            if (player?.playbackState == Player.STATE_READY) {
                cancel()
                count = 0
            } else if (player?.playbackState == Player.STATE_BUFFERING) {
                cancel()
                count = 0
            }
            // A tick that sees the player ready or buffering restarts the count. Any other state,
            // including a null player, lets it climb. Once it passes 6, about seven seconds in,
            // the contest is ended.
            ++count
            if (count > 6) {
                endContest()
                cancel()
            }
        }
    }

    private fun checkForUpgradeQuality() {
        if (mUrlSetByUser) {
            return
        }

        // Buffer counts are kept per minute
        (System.currentTimeMillis() / 60000L).let {
            // Keys are whole minutes since the epoch. At 125,000 ms the key is 2, so "last" is
            // minute 2 and "previous" is minute 1. A minute with no entry counts as 0 buffering
            // events.
            val last = mPlayerBufferCache[it] ?: 0L
            val previous = mPlayerBufferCache[it - 1] ?: 0L
            val buff = last + previous

            // Upgrade only if each of the last two minutes had fewer than 2 buffers and together
            // fewer than 3. For example, 1 and 1 passes but 1 and 2 does not. It also needs fewer
            // than 4 quality changes so far and more than 90 s since the last change. Downgrades
            // add to the same counter, so they use up this cap too.
            if (last < 2 && previous < 2 && buff < 3 && mQualityChangeCount < 4 && System.currentTimeMillis() - mLastQualityChangeTime > 90 * 1000f) {
                mQualityChangeCount += 1
                switchStreamQuality(false)
                mLastQualityChangeTime = System.currentTimeMillis()
            }
        }
    }

    private fun closeTheGame() {
        showAlert(
            "Quit Game",
            "Are you sure you want to quit?",
            "Yes",
            "no",
            true,
            object : AlertDialogClickListener {
                override fun onNegativeButtonClick() {
                    // Empty
                }

                override fun onPositiveButtonClick() {
                    // The closed-contest key is the uid followed by the start time.
                    userPreferences.closedContestUID().put(gameContest.uid + gameContest.startTime)
                    sendExitEvent(true,"close_cta")
                    endContest()
                    hideCard(findViewById<View>(R.id.mWinnerListLayout))
                }

                override fun onCancelled() {
                    // Empty
                }
            }
        )
    }

    private fun displayQuestion(previous: Question?, next: Question) {
        val questionRank = next.questionRank
        hideCard(findViewById<View>(R.id.mRulesLayout))
        // Each new question starts unvalidated.
        validatedQuestion = false
        // The question card is shown again when there is no previous question, when the rank
        // changes, or when the container is already visible.
        if (previous == null || next.questionRank != previous.questionRank || findViewById<RevealFrameLayout>(
                R.id.mQuestionLayoutContainer
            ).isVisible()
        ) {
            findViewById<View>(R.id.background).visible()
            findViewById<ImageView>(R.id.gameMascot).gone()
            showCard(findViewById<RevealFrameLayout>(R.id.mQuestionLayoutContainer))
            findViewById<RevealFrameLayout>(R.id.mQuestionLayoutContainer).requestLayout()
            changeVideoMode(true)
        }
    }

    private fun displayWinners(winnerResult: WinnerResult) {
        hideStatusView()
        // Winners are rendered 2000 ms after the status view is hidden.
        findViewById<RecyclerView>(R.id.mWinnerRecyclerView).postDelayed({
            renderWinners(winnerResult.winners, winnerResult.count)
        }, 2000)
    }

    internal fun endContest() {
        val extra = JSONObject().apply {
            put("user_id", user()?.uid)
            // JSONObject.put with a null value removes the key, so "user_id" is absent when there
            // is no user.
            put("live_show_id", gameContest.uid ?: "")
            put("live_show_slot", gameContest.gameSlotString ?: "")
        }
        LocoSdk.eventLogger?.logEvent("end_contest", extra)
        logAnalytics(this,"end_contest", extra)
        hideStatusView()
        // The end event is logged on every call. The teardown below runs only until finish() has
        // been called.
        if (isFinishing) return
        gameEndJob?.cancel()
        gameEndJob = null
        releasePlayer()
        liveGameViewModel.disconnect()
        // isWinner sits in the companion object, so it is shared by every instance of this
        // activity and outlives each one.
        if (isWinner) updateUser()
        finish()
    }

    private fun getStatusBarHeight(): Int {
        var result = 0
        // Returns 0 if the platform has no status_bar_height dimension.
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        if (resourceId > 0) {
            result = resources.getDimensionPixelSize(resourceId)
        }
        return result
    }

    private fun getWinnerBitmap(): Bitmap {
        val view = findViewById<View>(R.id.mWinnerCardLayout)
        view.isDrawingCacheEnabled = true
        // The share and close buttons are hidden only while the card is captured.
        // Bitmap.createBitmap copies the cache, so showing them again afterwards does not change
        // the image.
        view.findViewById<View>(R.id.winner_share_button).visibility = View.INVISIBLE
        view.findViewById<View>(R.id.winnerClose).visibility = View.INVISIBLE
        view.buildDrawingCache(true)
        view.requestLayout()
        val bitmap: Bitmap = Bitmap.createBitmap(view.drawingCache)
        view.findViewById<View>(R.id.winner_share_button).visibility = View.VISIBLE
        view.findViewById<View>(R.id.winnerClose).visibility = View.VISIBLE
        view.requestLayout()

        return bitmap
    }

    private var currentNetworkState: NetworkState? = null
    private fun handleConnection(networkState: NetworkState) {
        // Banner changes are handled only while the socket was last reported connected. A repeated
        // state is ignored. isSocketConnected is updated at the end from every state.
        if (isSocketConnected) {
            if (currentNetworkState == networkState) {
                return
            }
            currentNetworkState = networkState
            if (currentNetworkState == NetworkState.CONNECTING) {
                isDisconnected = true
                findViewById<LinearLayout>(R.id.socketStatusLayout).animate().translationYBy(200f)
                    .setDuration(300).setStartDelay(120).setInterpolator(OvershootInterpolator())
                    .withStartAction {
                        findViewById<LinearLayout>(R.id.socketStatusLayout).visible()
                        findViewById<TextView>(R.id.socketStatus).visible()
                        findViewById<LottieAnimationView>(R.id.socketConnectionProgress).visible()

                        findViewById<TextView>(R.id.socketStatus)
                            .text = getString(R.string.socket_connecting)
                        (findViewById<LinearLayout>(R.id.socketStatusLayout).background as GradientDrawable).setColor(
                            ContextCompat.getColor(this, R.color.google_yellow)
                        )
                    }.start()
            } else if (currentNetworkState == NetworkState.CONNECTED) {
                // The "connected" banner is shown only after a connecting or disconnected state
                // has set isDisconnected.
                if (!isDisconnected) return

                findViewById<LinearLayout>(R.id.socketStatusLayout).visibility = View.VISIBLE
                findViewById<TextView>(R.id.socketStatus).visibility = View.VISIBLE
                findViewById<LottieAnimationView>(R.id.socketConnectionProgress).visibility = View.GONE
                findViewById<TextView>(R.id.socketStatus)
                    .text = getString(R.string.socket_connected)
                (findViewById<LinearLayout>(R.id.socketStatusLayout).background as GradientDrawable).setColor(
                    ContextCompat.getColor(this, R.color.green)
                )

                findViewById<LinearLayout>(R.id.socketStatusLayout).animate().translationYBy(-200f)
                    .setStartDelay(1000).setInterpolator(AnticipateInterpolator())
                    .setDuration(300).withEndAction {
                        findViewById<LinearLayout>(R.id.socketStatusLayout).visibility = View.GONE
                    }.start()
            } else if (networkState == NetworkState.DISCONNECTED) {
                isDisconnected = true
                findViewById<LinearLayout>(R.id.mLiveCountLayout).gone()
                findViewById<LinearLayout>(R.id.socketStatusLayout).visibility = View.VISIBLE
                findViewById<TextView>(R.id.socketStatus).visibility = View.VISIBLE
                findViewById<LottieAnimationView>(R.id.socketConnectionProgress).visibility = View.GONE

                findViewById<TextView>(R.id.socketStatus)
                    .text = getString(R.string.socket_disconnected)
                (findViewById<LinearLayout>(R.id.socketStatusLayout).background as GradientDrawable).setColor(
                    ContextCompat.getColor(this, R.color.google_red)
                )
                findViewById<LinearLayout>(R.id.socketStatusLayout).animate().translationYBy(-200f)
                    .setInterpolator(AnticipateInterpolator()).setDuration(50)
                    .withEndAction {
                        findViewById<LinearLayout>(R.id.socketStatusLayout).visibility = View.GONE
                    }.start()
            }
        }
        isSocketConnected = networkState == NetworkState.CONNECTED

    }

    private var isDisconnected = false
    private var isSocketConnected = false
    private var gameEndJob: CompletableJob? = null
    private fun handleCountDownForCurrentQuestion(
        question: Question,
        questionView: QuestionView
    ) {
        // The countdown task runs every 120 ms.
        forEveryMilliSeconds("question", 120) {
            questionCountDownTask(question, questionView)
        }
    }
}
