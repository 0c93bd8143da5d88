package com.example.locolivesdk.trivia.view.activities

import android.media.MediaPlayer
import android.text.Spannable
import android.text.SpannableString
import android.text.style.TextAppearanceSpan
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.airbnb.lottie.LottieAnimationView
import com.example.locolivesdk.R
import com.example.locolivesdk.trivia.BandWidthChecker
import com.example.locolivesdk.trivia.BaseActivity
import com.example.locolivesdk.trivia.contracts.AlerConfirmationListener
import com.example.locolivesdk.trivia.core.LocoSdk
import com.example.locolivesdk.trivia.gone
import com.example.locolivesdk.trivia.isNotVisible
import com.example.locolivesdk.trivia.isVisible
import com.example.locolivesdk.trivia.load
import com.example.locolivesdk.trivia.logAnalytics
import com.example.locolivesdk.trivia.model.trivia.Contest
import com.example.locolivesdk.trivia.model.trivia.ContestStatus
import com.example.locolivesdk.trivia.model.trivia.Question
import com.example.locolivesdk.trivia.model.trivia.SpecialCard
import com.example.locolivesdk.trivia.model.trivia.Streams
import com.example.locolivesdk.trivia.text
import com.example.locolivesdk.trivia.user
import com.example.locolivesdk.trivia.userPreferences
import com.example.locolivesdk.trivia.visible
import com.example.locolivesdk.trivia.view.custom.AlitaCircleProgressView
import com.facebook.network.connectionclass.ConnectionClassManager
import com.google.android.exoplayer2.SimpleExoPlayer
import io.codetail.widget.RevealFrameLayout
import org.json.JSONObject

internal class LiveGameActivity : BaseActivity(), AlerConfirmationListener,
        ConnectionClassManager.ConnectionClassStateChangeListener {

    internal lateinit var gameContest: Contest

    private var reviveCoolDown: Int = 0

    private var mLocalMediaPlayer: MediaPlayer? = null

    private var mCurrentCard: View? = null
    private var mCurrentQuestion: Question? = null


    /**
     * Written by the revive button listener and read inside the countdown callback, so the latest
     * value is visible to whichever thread runs the tick.
     */
    @Volatile
    private var revivedForCurrentQuestion: Boolean = false

    private var lifeUsedForQuestion: Int = 0

    private var canShowCardsWhileContest = false
    private var canDisplayEliminatedCard = false

    companion object {

        /**
         * These flags live in the companion object, so they are shared by every instance of this
         * activity for the life of the process. Nothing here resets them, so each notice appears
         * at most once per process.
         */
        private var lateShown = false


        private var mEliminatedShown = false
    }

    private var player: SimpleExoPlayer? = null
    private var isActive: Boolean = false


    private fun sendExitEvent(exit: Boolean, source: String?) {

        val extra = JSONObject()
        extra.put("user_id", user()?.uid)
        extra.put("source", source)
        extra.put("action", if (exit) "yes" else "no")
        // JSONObject.put with a null value drops the key, so an empty string keeps "live_show_id"
        // present; "user_id" and "source" are left out when null.
        extra.put("live_show_id", gameContest.uid ?: "")
        extra.put("live_show_slot", gameContest.gameSlotString)

        LocoSdk.eventLogger?.logEvent("game_exit", extra)

        logAnalytics(this, "game_exit", extra)

    }


    private fun setExceptionHandler() {

        // The current handler must be read before it is replaced, so the new handler can be built
        // around it.
        val defaultUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler()

        Thread.setDefaultUncaughtExceptionHandler(LiveGameExceptionHandler(defaultUncaughtExceptionHandler))

    }


    private var ampEventPropGameId: String? = null
    private var ampEventPropGameSlot: String? = null
    private var ampPropGameCategory: String? = null

    /**
     * Each property is filled only while null, so later calls keep the first values even if
     * gameContest changes.
     */
    private fun setGameEventProps() {
        if (ampEventPropGameId == null) {
            ampEventPropGameId = gameContest.uid
        }

        if (ampPropGameCategory == null) {
            ampPropGameCategory = gameContest.contestCategoryName
        }

        if (ampEventPropGameSlot == null) {
            ampEventPropGameSlot = gameContest.gameSlotString
        }
    }


    private fun setMediaVolume(volume: Float) {
        try {
            // Volume changes only while playing. An IllegalStateException from a player in the
            // wrong state is swallowed.
            if (mLocalMediaPlayer?.isPlaying == true) {
                mLocalMediaPlayer?.setVolume(volume, volume)
            }
        } catch (e: IllegalStateException) {
            // ignored
        }
    }




    private fun setSpannable(sourceStr: String, str2: String, textView: TextView, styleRes: Int, colorRes: Int) {
        val wordToSpan = SpannableString(sourceStr)
        // Only the first match is styled. For "Use 50 coins" and "50", start is 4 and end is 6.
        // With no match the text is set unstyled.
        val start = sourceStr.indexOf(str2)
        val end = start + str2.length
        if (start != -1) {
            wordToSpan.setSpan(
                    TextAppearanceSpan(this, styleRes, colorRes),
                    start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        textView.setText(wordToSpan, TextView.BufferType.SPANNABLE)
    }


    private fun setUpGame() {
        val liveGameViewModel = getLiveGameViewModel()

        liveGameViewModel.connect(gameContest)
        if (gameContest.isLiveHost) {
            // The host of the game gets the video stream
            setUpStream()

        } else {
            // Not the host: hide the mode switch layout.
            gone(findViewById<View>(R.id.mModeSwitch))

        }

        // Contest details are sent only before questioning has begun.
        if (!gameContest.isQuestioningStarted) {
            sendContestDetails(gameContest)
        }
    }


    internal fun setUpPlayer(url: String?) {
        if (isFinishing) {
            return
        }

        if (url == null) {
            return
        }


        // SD is kept when there is no stream config to classify the url.
        var mode: Streams.VideoMode = Streams.VideoMode.SD

        gameContest.streamConfig?.let {
            mode = it.getUrlType(url)
            val textView = findViewById<TextView>(R.id.mMode)
            textView.text = it.getStreamModeHintString(url)
        }

        initRTMPPlayer(url, mode)
    }


    private fun setUpStream(displayVideo: Boolean = true) {
        if (!gameContest.isLiveHost) {
            return
        }

        hideCard(findViewById<View>(R.id.mRulesLayout))

        if (displayVideo) {
            increaseAmplitudeGameViewProp()
        }

        // The player is built once. Later calls reuse it and don't re-pick the url for the current
        // bandwidth.
        if (player == null) {
            // Pick the stream url that fits the current bandwidth.
            val bw = BandWidthChecker.instance.getBandWidth(this@LiveGameActivity)
            if (gameContest.streamConfig == null) {
                setUpPlayer(null)
            } else {
                val streamUrl = gameContest.streamConfig!!.getStreamUrl(bw)

                setUpPlayer(streamUrl)
            }
        }

        // Without video the player keeps running but muted.
        if (!displayVideo) {
            player?.volume = 0f
            return
        }

        if (isNotVisible(findViewById<View>(R.id.mVideoDialog))) {
            showCard(findViewById<View>(R.id.mVideoDialog))
            changeVideoMode(false)
            // Sound is on only while the activity is active.
            val `val` = if (isActive) 1.0f else 0.0f
            player?.volume = `val`
        }
    }

    private fun setupFireWorks() {
        findViewById<LottieAnimationView>(R.id.fireworkOne).speed = 0.2f
        findViewById<LottieAnimationView>(R.id.fireworkTwo).speed = 0.4f
        findViewById<LottieAnimationView>(R.id.fireworkThree).speed = 0.6f

    }


    private fun showCard(nextCard: View) {
        try {
            if (canShowCardsWhileContest && isFinishing) {
                return
            }

            visible(nextCard)
            reveal(nextCard, true, 300, Runnable { })
            this.mCurrentCard = nextCard
        } catch (e: Throwable) {
            // Ignore
        }
    }

    private fun showEliminated() {
        if (!mEliminatedShown) {
            mEliminatedShown = true
            notifyUser(getString(R.string.eliminated_view))
        }
    }

    private fun showError(errorMessage: String) {
        notifyUser(errorMessage)
    }


    private fun showLate() {
        if (!lateShown) {
            notifyUser(text(this@LiveGameActivity, R.string.game_already_started))
            lateShown = true
        }
    }


    private fun showRevivalCard(s: ContestStatus, block: () -> Unit) {
        if (s.revivalStatus == null) {
            return
        }
        // The card needs a current question, because the answer event is keyed by its uid.
        if (mCurrentQuestion == null) {

            return
        }


        val reviveCardResponse = s.revivalStatus!!
        val description = String.format(getString(R.string.available_coins_to_continue_game), reviveCardResponse.coinsRequiredToRevive)
        findViewById<AppCompatTextView>(R.id.tvDescription).text = description
        val charactersToBeSpanned: String = reviveCardResponse.coinsRequiredToRevive.toString()
        setSpannable(description, charactersToBeSpanned,
                findViewById<AppCompatTextView>(R.id.tvDescription), R.style.revivalByUsingCoins, resources.getColor(R.color.question_text_color));

        findViewById<AlitaCircleProgressView>(R.id.reviveCountDownView).setTextEnabled(false)
        findViewById<AlitaCircleProgressView>(R.id.reviveCountDownView).setStartAngle(270f)
        findViewById<AlitaCircleProgressView>(R.id.reviveCountDownView).setInterpolator(LinearInterpolator());
        findViewById<AlitaCircleProgressView>(R.id.reviveCountDownView).setProgress(0f)
        // Progress runs from 0 to 100 over the timeout. A 10-second timeout gives a 10000 ms
        // animation.
        findViewById<AlitaCircleProgressView>(R.id.reviveCountDownView).setProgressWithAnimation(100F, (1000 * reviveCardResponse.timeout).toLong())
        reviveCoolDown = reviveCardResponse.timeout
        findViewById<TextView>(R.id.reviveCountDownTV).text = reviveCoolDown.toString()
        // Ticks once per second. At zero the card closes and the question view returns.
        forEverySeconds("gameRevive", 1) {
            reviveCoolDown--
            findViewById<TextView>(R.id.reviveCountDownTV).text = reviveCoolDown.toString()

            if (reviveCoolDown == 0) {
                hideCard(findViewById<View>(R.id.reviveCard))
                findViewById<RevealFrameLayout>(R.id.mQuestionLayoutContainer).findViewById<LinearLayout>(R.id.questionView).visibility = View.VISIBLE
                canDisplayEliminatedCard = true
                // The block runs only if the user did not revive during this countdown.
                if (!revivedForCurrentQuestion) {
                    block.invoke()
                    // Send the answer event only once per question
                    if (mCurrentQuestion?.uid == null || mCurrentQuestion!!.uid != userPreferences.lastQIDForAmp().get()) {
                        userPreferences.lastQIDForAmp().put(mCurrentQuestion!!.uid)
                        sendAmplitudeQuestionAnswerEvent(s)
                    }
                }
                // Cancelled at zero so the count never goes negative.
                cancelJob("gameRevive")
            }

        }
        // Cancelling the countdown before revive() keeps the timeout branch from also running the
        // block.
        findViewById<AppCompatButton>(R.id.reviveButton2).setOnClickListener {
            hideCard(findViewById<View>(R.id.reviveCard))
            findViewById<RevealFrameLayout>(R.id.mQuestionLayoutContainer).findViewById<LinearLayout>(R.id.questionView).visibility = View.VISIBLE
            cancelJob("gameRevive")
            revivedForCurrentQuestion = true
            // Records the coins this revival cost for the current question.
            lifeUsedForQuestion = reviveCardResponse.coinsRequiredToRevive
            revive()
        }

        findViewById<AppCompatTextView>(R.id.tvCloseGame).setOnClickListener(RevivalCloseListener(this))

        showCard(findViewById<View>(R.id.reviveCard))
    }

    private fun showSpecialCard(specialCard: SpecialCard) {
        findViewById<View>(R.id.mSpecialCardLayout).findViewById<TextView>(R.id.special_card_title).text = specialCard.title
                ?: ""
        findViewById<View>(R.id.mSpecialCardLayout).findViewById<TextView>(R.id.special_card_desc).text = specialCard.desc
                ?: ""
        findViewById<View>(R.id.mSpecialCardLayout).findViewById<TextView>(R.id.special_card_title).setTextColor(
                if (specialCard.colorValue != -1) {
                    specialCard.colorValue
                } else {
                    ContextCompat.getColor(this@LiveGameActivity, R.color.special_card_default_color)
                })
        findViewById<View>(R.id.mSpecialCardLayout).findViewById<ImageView>(R.id.special_card_image).load(specialCard.imageUrl)
        findViewById<View>(R.id.mSpecialCardLayout).findViewById<Button>(R.id.specialCardCta).text = specialCard.ctaText
                ?: getString(R.string.keep_playing)
        showCard(findViewById<View>(R.id.mSpecialCardLayout))

        // The card hides itself after 6 seconds if it is still visible and the activity is not
        // finishing.
        afterSeconds("specialDialog", 6) {
            if (!isFinishing) {
                if (isVisible(findViewById<View>(R.id.mSpecialCardLayout))) {
                    hideCard(findViewById<View>(R.id.mSpecialCardLayout))
                }
            }
        }
    }
}
