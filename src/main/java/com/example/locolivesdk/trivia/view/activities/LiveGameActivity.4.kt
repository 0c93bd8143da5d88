package com.example.locolivesdk.trivia.view.activities

import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.example.locolivesdk.R
import com.example.locolivesdk.trivia.AlitaTextView
import com.example.locolivesdk.trivia.BaseActivity
import com.example.locolivesdk.trivia.contracts.AlerConfirmationListener
import com.example.locolivesdk.trivia.gone
import com.example.locolivesdk.trivia.isNotVisible
import com.example.locolivesdk.trivia.isVisible
import com.example.locolivesdk.trivia.model.trivia.Contest
import com.example.locolivesdk.trivia.model.trivia.ContestStatus
import com.example.locolivesdk.trivia.model.trivia.RevivalStatus
import com.example.locolivesdk.trivia.userPreferences
import com.example.locolivesdk.trivia.view.custom.AlitaCircleProgressView
import com.example.locolivesdk.trivia.view.custom.QuestionView
import com.facebook.network.connectionclass.ConnectionClassManager
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.Locale
import kotlin.math.absoluteValue

class LiveGameActivity : BaseActivity(), AlerConfirmationListener,
    ConnectionClassManager.ConnectionClassStateChangeListener {
    private lateinit var gameContest: Contest
    private var player: SimpleExoPlayer? = null
    private var currentContestStatus: ContestStatus? = null
    private var currentRevivalStatus: RevivalStatus? = null
    private var nextContestFetchedAtCurrentContestEnd = false
    private var gameEndJob: CompletableJob? = null
    private var isNewGame = false
    private var startedMusic = false
    private var rulesCountDownJob: CompletableJob = Job()

    companion object {
        // These flags live in the companion, so they outlast this activity instance and are reset
        // only by processContest when the game key changes.
        private var canAnswer = false
        private var answeredQuestions = 0
        private var isViewer = false
        private var isEliminated = false
        private var isPlayed = false
    }

    private fun notifyUser(message: String) {
        showToast(message, layout = R.layout.layout_trivia_toast)

    }

    private fun onContestComplete() {
        // A non-null job means the end is already scheduled, so repeated completion calls are
        // ignored.
        if (gameEndJob != null) {
            return
        }
        // While the stream is still playing, the game ends only if the next contest was already
        // fetched; otherwise a host ends at once and others after 30 seconds.
        if (player != null && player!!.playbackState != Player.STATE_IDLE) {
            if (player != null) {
                gameEndJob?.cancel()
                gameEndJob = Job()
                launch(gameEndJob!!) {
                    if (nextContestFetchedAtCurrentContestEnd) {
                        endContest()
                    }
                }
            }
        } else {
            if (gameContest.isLiveHost()) endContest() else {
                gameEndJob?.cancel()
                gameEndJob = Job()
                launch(gameEndJob!!) {
                    delay(30000)
                    endContest()
                }
            }
        }
    }

    private fun onNewContest(contest: Contest) {
        if (gameContest.uid != null && !gameContest.uid.equals(
                contest.uid,
                true
            ) && gameContest.isLiveHost()
        ) {
            player?.let {
                when (it.playbackState) {
                    Player.STATE_IDLE -> {
                        endContest()
                    }
                    Player.STATE_BUFFERING -> {
                        checkForStreamEnd()
                    }
                }
            }
        }
        // Contest uids are compared ignoring case; a different uid marks this contest as ended and
        // clears the previous game.
        if (gameContest.uid != null && !gameContest.uid.equals(contest.uid, true)) {
            nextContestFetchedAtCurrentContestEnd = true
            resetPreviousGame()
        }
        // Only the status is copied over; gameContest keeps its other fields.
        gameContest.gameStatus = contest.gameStatus
        sendContestDetails(contest)
    }

    private fun onRevivalResult(revived: Boolean) {
        hideStatusView()
        // The status view is hidden even when no revival was pending.
        if (currentRevivalStatus == null) {
            return
        }
        if (revived) {
            notifyUser("Successfully Revived")
            userPreferences.currentCoins().put(currentRevivalStatus?.coinsAfterRevival ?: 0)
            // Uses the same uid plus start time key as processContest.
            userPreferences.lifeUsedContestUID().put("${gameContest.uid}${gameContest.startTime}")
            toggleLifeView()
            currentContestStatus?.let {
                sendAmplitudeQuestionAnswerEvent(it)
            }

        } else {
            notifyUser("Failed to Revive")
        }
    }

    private fun onVideoClick() {
        if (findViewById<LinearLayout>(R.id.videoModeMenu).isVisible()) {
            findViewById<RelativeLayout>(R.id.videoModeAnchor).gone()
            hideCard(findViewById<LinearLayout>(R.id.videoModeMenu))
        }
    }

    private fun playCorrectSound() {
        startMedia(R.raw.correct_ans, -1)

    }

    private fun playQuestionSound(questionView: QuestionView?) {
        if (questionView == null || questionView.mQuestion == null) {
            return
        }
        questionView.mQuestion?.let {
            // Elapsed question time out of a 10000 ms window, e.g. 7000 ms remaining starts the
            // tick at 3000 ms.
            val timeStart = 10000 - it.timeRemainingMills

            // Past 9000 ms elapsed, the tick is skipped.
            if (timeStart < 9000) {

                if (timeStart > 0) {
                    startMedia(R.raw.ten_sec_tick_tick, timeStart.toInt())
                } else {
                    // The question has not started yet: start the tick sound once it does
                    questionView.findViewById<AlitaCircleProgressView>(R.id.mCountDownView)
                        .postDelayed({
                            // The delayed callback can run after the activity began finishing.
                            if (!isFinishing) {
                                startMedia(
                                    R.raw.ten_sec_tick_tick,
                                    (10000 - questionView.mQuestion!!.timeRemainingMills.toInt()).coerceAtLeast(0)
                                )
                            }
                        }, timeStart.absoluteValue)

                }

            }

        }
    }

    private fun playWrongSound() {
        startMedia(R.raw.wrong_ans, -1)
    }

    private fun processContest() {
        val lpContestUId = userPreferences.lastPlayedContestUID().get()
        // The key is uid plus start time, so the same uid with a new start time counts as a new
        // game and resets the shared answer state below.
        isNewGame = !lpContestUId.equals("${gameContest.uid}${gameContest.startTime}")

        if (isNewGame) {
            canAnswer = true
            answeredQuestions = 0
            isViewer = false
            isEliminated = false
            isPlayed = false
            userPreferences.lastPlayedContestUID().put("${gameContest.uid}${gameContest.startTime}")
        }
        if (!gameContest.isLiveHost()) {
            // The rules card with the start-in countdown is shown only shortly before the start
            if (gameContest.countDown in 0..(60 * 5) + 10) {
                // For example, 125 seconds shows 02:05.
                val timeSec = gameContest.countDown % 60
                val timeMin = gameContest.countDown / 60
                findViewById<AlitaTextView>(R.id.mStartIn).text =
                        String.format(Locale.ENGLISH, "%02d:%02d", timeMin, timeSec)
                // The card and intro music start only if the card was not already shown.
                findViewById<View>(R.id.mRulesLayout).isNotVisible().let {

                    if (it) {
                        showCard(findViewById(R.id.mRulesLayout))
                        if (!startedMusic) {
                            startedMusic = true
                            // Intro starts as far into the track as the last minute has run, e.g.
                            // 45 s left starts at 15000 ms; above 60 s the offset is clamped to 0.
                            val startTime = (60 - gameContest.countDown) * 1000
                            launch {
                                delay(200)
                                startLoopMedia(R.raw.intro, (startTime).coerceAtLeast(0))
                            }
                        }
                    }

                }
                // Only one countdown loop may update the label.
                rulesCountDownJob.cancel()
                rulesCountDownJob = Job()
                launch(rulesCountDownJob) {
                    // The loop never decrements countDown; it re-reads it each second and stops at
                    // 0.
                    if (gameContest.countDown > 0) {

                        delay(1000)
                        do {
                            val timeSec = gameContest.countDown % 60
                            val timeMin = gameContest.countDown / 60
                            findViewById<AlitaTextView>(R.id.mStartIn).text =
                                    String.format(Locale.ENGLISH, "%02d:%02d", timeMin, timeSec)
                            if (gameContest.countDown <= 0) break
                            delay(1000)
                        } while (true)
                    }

                    releaseMedia()
                    hideCard(findViewById(R.id.mRulesLayout))
                    rulesCountDownJob.cancel()
                }
            } else {
                hideCard(findViewById(R.id.mRulesLayout))
                rulesCountDownJob.cancel()
            }

        }
        startContest()

        handleStatus(gameContest.userStatus)
    }

}
