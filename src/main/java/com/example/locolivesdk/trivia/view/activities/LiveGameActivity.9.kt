package com.example.locolivesdk.trivia.view.activities

import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.os.Parcelable
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import com.amplitude.api.Amplitude
import com.example.locolivesdk.R
import com.example.locolivesdk.trivia.AlitaLogger
import com.example.locolivesdk.trivia.BaseActivity
import com.example.locolivesdk.trivia.BuildUtils
import com.example.locolivesdk.trivia.logAnalytics
import com.example.locolivesdk.trivia.now
import com.example.locolivesdk.trivia.userPreferences
import com.example.locolivesdk.trivia.user
import com.example.locolivesdk.trivia.contracts.AlerConfirmationListener
import com.example.locolivesdk.trivia.core.LocoSdk
import com.example.locolivesdk.trivia.model.trivia.Contest
import com.example.locolivesdk.trivia.model.trivia.ContestStatus
import com.example.locolivesdk.trivia.view.custom.AlitaVideoView
import com.example.locolivesdk.trivia.view.custom.QuestionView
import com.example.locolivesdk.trivia.viewmodel.LiveGameViewModel
import com.facebook.network.connectionclass.ConnectionClassManager
import com.facebook.network.connectionclass.ConnectionQuality
import com.google.android.exoplayer2.SimpleExoPlayer
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job
import org.json.JSONObject

class LiveGameActivity : BaseActivity(), AlerConfirmationListener,
    ConnectionClassManager.ConnectionClassStateChangeListener {
    var player: SimpleExoPlayer? = null
    lateinit var gameContest: Contest
    private val liveGameViewModel: LiveGameViewModel by viewModels()
    private var screenLaunchTime: Long = 0
    private var rulesCountDownJob: CompletableJob = Job()
    private var mLocalMediaPlayer: MediaPlayer? = null
    private var mCurrentQuestionView: QuestionView? = null
    private var currentMedia: Int = 0
    private var isMediaPlaying = false
    private var isActive = false
    private var activityStoppedAt: Long = -1L
    private var ampEventPropIsWinner: Boolean = false
    private var ampEventPropWinAmount: Double = 0.0
    var ampEventPropIsLifeUsedCurrentQuestion: Boolean = false

    override fun layoutId(): Int {
        return R.layout.activity_live_game
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        now()
        super.onCreate(savedInstanceState)

        //Amplitude
        Amplitude.getInstance()
                .initialize(this, getString(R.string.amplitude_key))
                .enableLogging(BuildUtils.shouldEnableLogging())
                .setLogLevel(Log.VERBOSE)
                .enableForegroundTracking(application)

        activityStoppedAt = -1L
        initSoundEffects()

        // A missing extra or one that is not a Contest finishes the screen and returns at once,
        // because gameContest is lateinit and every later step reads it.
        gameContest = (intent.getParcelableExtra<Parcelable>("contest") as? Contest)
                ?: run {
                    finish()
                    return
                }

        verifyLiveGameAndSendJoinEvent()
        setExceptionHandler()

        hideStatusView()

        setupFireWorks()


        processContest()

        updateUser()

        initObservers()
        initListeners()

        hideSystemUI(findViewById<AlitaVideoView>(R.id.mVideoView))
        hideNavigationIfVisible()

        screenLaunchTime = now()
        // Hides the navigation again whenever the system bars reappear.
        window.decorView.setOnSystemUiVisibilityChangeListener { _ ->
            hideNavigationIfVisible()
        }

    }


    private var ampEventPropGameId: String? = null
    private var ampEventPropGameSlot: String? = null
    private var ampPropGameCategory: String? = null

    override fun afterMilliSeconds(tag: String, milliSeconds: Long, block: () -> Unit) {
        Handler().postDelayed({
            // Blocks that come due after finish() was called are dropped rather than run.
            if (!isFinishing) {
                block()
            }
        }, milliSeconds)
    }

    override fun afterSeconds(tag: String, seconds: Int, block: () -> Unit) {
        Handler().postDelayed({
            if (!isFinishing) {
                block()
            }
        }, seconds * 1000L)
    }

    override fun onBackPressed() {
        if (handleLoginBack()) {
            Log.e("onBackPressed", "  inside handleLoginBack block")
            return
        }
        // The case for exactly one entry must stay above the range, because 1 also falls in
        // 1..100; only the first match runs. Zero entries or more than 100 fall through to
        // backButtonFunctionality.
        when (supportFragmentManager.backStackEntryCount) {
            1 -> {
                Log.e("onBackPressed 1", "finishAfterTransition")
                finishAfterTransition()
            }
            in 1..100 -> {
                Log.e("onBackPressed 1..100", "supportFragmentManager.popBackStack")
                supportFragmentManager.popBackStack()
            }
            else -> {
                Log.e("onBackPressed else", "else case of backpress")
                backButtonFunctionality()
            }
        }
    }

    private fun logAmplitudeQAEvent(s: ContestStatus) {
    }

    private fun publishContestJoinedEvent(contest: Contest) {
    }

    private fun hideQuestionCountDownView() {
    }

    private fun plusOneAmpUserProperty(property: String) {
    }

    private fun increaseAmplitudeGameViewProp() {
    }

    private fun setEliminated(question: QuestionView) {
    }

    override fun onDestroy() {
        releaseMedia()
        releaseSoundPool()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        mute()
    }

    override fun onResume() {
        super.onResume()
        // re-process the contest if the rules page is still showing
        if (findViewById<View>(R.id.mRulesLayout).visibility == View.VISIBLE) {
            processContest()
        }

        if (mCurrentQuestionView != null) {
            if (mCurrentQuestionView?.mQuestion?.uid.equals(
                            mCurrentQuestionView?.mQuestion?.uid,
                            true
                    )
            ) {
                // Restarts the countdown for the question on screen after a resume.
                if (mCurrentQuestionView != null && mCurrentQuestionView?.mQuestion != null) {
                    handleCountDownForCurrentQuestion(
                            mCurrentQuestionView?.mQuestion!!,
                            mCurrentQuestionView!!
                    )
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()

        AlitaLogger.localLog("LiveGame onStart", (now() / 1000).toString())

        isActive = true
        if (player != null) {
            player?.volume = 1f
        }
        unMute()
        // 300000 ms is 5 minutes. Coming back after a longer stop rebuilds the activity; the new
        // instance starts with activityStoppedAt at -1 again.
        if (activityStoppedAt != -1L
                && now() - activityStoppedAt > 300000L
        ) {
            // recreate activity if it was stopped for more than 5 min
            recreate()
            // Returns before the reset below, because this instance is being replaced.
            return
        }
        activityStoppedAt = -1L
    }

    override fun onStop() {
        // A value other than -1 marks the time this screen stopped; onStart measures the gap from
        // it.
        activityStoppedAt = now()
        isActive = false
        rulesCountDownJob.cancel()
        // The stream is muted on stop, not paused; onStart sets the volume back to 1.
        if (player != null) {
            player?.volume = 0f
        }
        super.onStop()
    }

    override fun onPositiveButtonClick() {
        // The key joins uid and startTime, so the same contest at another start time gets a
        // different key.
        userPreferences.closedContestUID().put("${gameContest.uid}${gameContest.startTime}")
        sendExitEvent(exit = true, source = "close_cta")
        endContest()
    }

    override fun onNegativeButtonClick() {

    }

    override fun onCancelled() {

    }

    override fun onLoginStateModified(isLoggedIn: Boolean) {

    }

    override fun tag(): String? {
        return "LiveGame"
    }

    override fun onBandwidthStateChange(bandwidthState: ConnectionQuality?) {
        log("quality - $bandwidthState")
    }

    fun sendAmplitudeWinnerCardEvent() {
        try {
            val obj = JSONObject()
            obj.put("user_id", user()?.uid)
            obj.put("game_id", ampEventPropGameId)
            obj.put("game_slot", ampEventPropGameSlot)
            obj.put("game_type", ampPropGameCategory)
            obj.put("is_winner", ampEventPropIsWinner)
            obj.put("win_amount", ampEventPropWinAmount)
            obj.put("is_coins_used", ampEventPropIsLifeUsedCurrentQuestion)
            LocoSdk.eventLogger?.logEvent("winner_card", obj)
            logAnalytics(this, "winner_card", obj)
        } catch (e: Exception) {

        }
    }

    private fun startMedia(currentMedia: Int, time: Int, loop: Boolean) {
        try {
            // Only one local player exists at a time; the previous one is released before a new
            // one is created.
            releaseMedia()
            // No sound is started while the screen is stopped; isActive is false between onStop
            // and onStart.
            if (!isActive) return
            Log.d("LocoAudio", "Player loading")
            mLocalMediaPlayer = MediaPlayer.create(this, currentMedia)
            mLocalMediaPlayer?.let { mediaPlayer ->
                Log.d("LocoAudio", "Playing starting")
                mediaPlayer.start()
                mediaPlayer.isLooping = loop

                // When a live host is present, the tick and time-up effects play at about 5%
                // volume so they stay under the host.
                if (gameContest.isLiveHost) {
                    if (currentMedia == R.raw.ten_sec_tick_tick) {
                        mediaPlayer.setVolume(0.05f, 0.04f)
                    }

                    if (currentMedia == R.raw.time_up) {
                        mediaPlayer.setVolume(0.05f, 0.05f)
                    }
                }
            }
            this.currentMedia = currentMedia
            isMediaPlaying = true

            // time is a start offset in ms; -1, 0 or any negative value plays from the beginning.
            if (time != -1 && time > 0)
                mLocalMediaPlayer?.seekTo(time)
        } catch (e: Throwable) {

            Log.d("LocoAudio", "error " + e.message)
            e.printStackTrace()
        }
    }

    companion object
}
