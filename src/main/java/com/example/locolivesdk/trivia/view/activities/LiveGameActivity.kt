package com.example.locolivesdk.trivia.view.activities

import android.animation.Animator
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.GradientDrawable
import android.media.AudioManager
import android.media.MediaPlayer
import android.media.SoundPool
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.TextAppearanceSpan
import android.util.Log
import android.util.SparseIntArray
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewAnimationUtils
import android.view.WindowManager
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AnticipateInterpolator
import android.view.animation.LinearInterpolator
import android.view.animation.OvershootInterpolator
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.amplitude.api.Amplitude
import com.example.locolivesdk.R
import com.example.locolivesdk.trivia.AlertDialogClickListener
import com.example.locolivesdk.trivia.AlitaLogger
import com.example.locolivesdk.trivia.AlitaTextView
import com.example.locolivesdk.trivia.AndroidUtils
import com.example.locolivesdk.trivia.BandWidthChecker
import com.example.locolivesdk.trivia.BaseActivity
import com.example.locolivesdk.trivia.BuildUtils
import com.example.locolivesdk.trivia.GameStatus
import com.example.locolivesdk.trivia.NetworkState
import com.example.locolivesdk.trivia.Sound
import com.example.locolivesdk.trivia.TrLoadControl
import com.example.locolivesdk.trivia.UserStatus
import com.example.locolivesdk.trivia.color
import com.example.locolivesdk.trivia.contracts.AlerConfirmationListener
import com.example.locolivesdk.trivia.core.LocoSdk
import com.example.locolivesdk.trivia.gone
import com.example.locolivesdk.trivia.incrementUserPropertyInAmplitude
import com.example.locolivesdk.trivia.invisible
import com.example.locolivesdk.trivia.isNotVisible
import com.example.locolivesdk.trivia.isVisible
import com.example.locolivesdk.trivia.load
import com.example.locolivesdk.trivia.loadCircular
import com.example.locolivesdk.trivia.logAnalytics
import com.example.locolivesdk.trivia.model.trivia.Contest
import com.example.locolivesdk.trivia.model.trivia.ContestStatus
import com.example.locolivesdk.trivia.model.trivia.Question
import com.example.locolivesdk.trivia.model.trivia.QuestionOption
import com.example.locolivesdk.trivia.model.trivia.RevivalStatus
import com.example.locolivesdk.trivia.model.trivia.SpecialCard
import com.example.locolivesdk.trivia.model.trivia.Streams
import com.example.locolivesdk.trivia.model.trivia.Winner
import com.example.locolivesdk.trivia.model.trivia.WinnerResult
import com.example.locolivesdk.trivia.now
import com.example.locolivesdk.trivia.reveal
import com.example.locolivesdk.trivia.text
import com.example.locolivesdk.trivia.toPixel
import com.example.locolivesdk.trivia.user
import com.example.locolivesdk.trivia.userPreferences
import com.example.locolivesdk.trivia.view.activities.verifyAndEnableWinnerAutoScroll as winnerAutoScroll
import com.example.locolivesdk.trivia.view.adapter.WinnerAdapter
import com.example.locolivesdk.trivia.view.custom.AlitaCircleProgressView
import com.example.locolivesdk.trivia.view.custom.AlitaVideoView
import com.example.locolivesdk.trivia.view.custom.QuestionView
import com.example.locolivesdk.trivia.view.utils.share
import com.example.locolivesdk.trivia.view.utils.triviaWinnerMessage
import com.example.locolivesdk.trivia.viewmodel.LiveGameViewModel
import com.example.locolivesdk.trivia.visible
import com.facebook.network.connectionclass.ConnectionClassManager
import com.facebook.network.connectionclass.ConnectionQuality
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ext.rtmp.RtmpDataSourceFactory
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.gson.Gson
import io.codetail.widget.RevealFrameLayout
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import kotlin.math.absoluteValue
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Besides the game screen, this class is its own AlerConfirmationListener, whose positive click
 * ends the contest like the quit dialog does. It is also a bandwidth listener whose callback only
 * logs the new quality.
 */
class LiveGameActivity : BaseActivity(), AlerConfirmationListener, ConnectionClassManager.ConnectionClassStateChangeListener {

    /**
     * Assigned in onCreate from the "contest" intent extra; onCreate finishes and returns before
     * any other setup when the extra is missing, so every later method may read it.
     */
    internal lateinit var gameContest: Contest

    internal var player: SimpleExoPlayer? = null
    /**
     * AndroidViewModelFactory.create constructs a new instance rather than fetching one from a
     * ViewModelStore, so this activity object owns its own model; endContest and onDestroy
     * disconnect it.
     */
    private val liveGameViewModel: LiveGameViewModel by lazy {
        ViewModelProvider.AndroidViewModelFactory.getInstance(application)
            .create(LiveGameViewModel::class.java)
    }
    @JvmName("liveGameViewModelOf") private fun getLiveGameViewModel(): LiveGameViewModel = liveGameViewModel
    /**
     * Read only by showCard, where it is combined with isFinishing; nothing in this class assigns
     * it after initialisation.
     */
    private var canShowCardsWhileContest = true
    private var isAnswerTimeOut = false

    private var isNewGame = false
    /**
     * Coins spent to revive on the current question. The revive button sets it, processQuestion
     * resets it to 0, and sendAmplitudeQuestionAnswerEvent compares it with coinsRequiredToRevive
     * to fill is_coins_used.
     */
    private var lifeUsedForQuestion = 0
    private var mLocalMediaPlayer: MediaPlayer? = null
    private var isSoundLoaded = false
    /**
     * Whole seconds between question.currentTime and the user's tap. processQuestion sets it to -1
     * for each incoming question, so -1 in an event means no tap was recorded.
     */
    private var answeredAfterSeconds: Int = 0
    /**
     * Time of the last buffer-trimming seek made by the playerSeek loop in initRTMPPlayer.
     */
    private var lastSeekAt = 0L
    /**
     * True only when the last state passed to handleConnection was CONNECTED; the banner
     * animations run only while it is already true.
     */
    private var isSocketConnected = false

    /**
     * True while the host video sits in the small floating frame. changeVideoMode compares against
     * it to skip repeated switches, and afterChangeBigReveal stops early if it became true again
     * during the reveal.
     */
    internal var smallSize = true
    internal var bufferedTimeInSecondsAfterContestEnd = 0
    private var isMediaPlaying = false

    private var mCurrentUrl: String? = null
    private var isMediaStarted: Boolean = false

    private var dashAvailabilityTimeOffset: Long = 0

    /**
     * Set by onStart and cleared by onStop. startMedia plays nothing while it is false, and a
     * freshly built player starts muted.
     */
    private var isActive = false
    /**
     * Parent job of the winner-list auto-scroll coroutine; closing the winner list cancels it.
     */
    internal var autoScrollJob: CompletableJob = Job()
    private var validatedQuestion = false
    private var isDisconnected = false

    /**
     * Set when the user picks a mode from the menu. Both automatic quality checks then leave the
     * stream alone until resetPreviousGame clears it for the next contest.
     */
    private var mUrlSetByUser = false
    private var canDisplayEliminatedCard = true
    /**
     * -1 means the activity is not stopped. onStop stores the stop time, and onStart recreates the
     * activity when more than 300000 ms (5 minutes) have passed.
     */
    private var activityStoppedAt = -1L
    private var currentContestStatus: ContestStatus? = null

    /**
     * Rank of the last question rendered or answered; -1 means none, as set again by
     * resetPreviousGame.
     */
    private var mLastReceivedQuestionRank = -1
    /**
     * Count of automatic quality switches. checkForUpgradeQuality stops upgrading once it reaches
     * 4, and resetPreviousGame sets it back to 0.
     */
    private var mQualityChangeCount = 0
    private var mLastQualityChangeTime = 0L
    private var mCurrentCard: View? = null
    private var mCurrentAnimator: Animator? = null
    @Volatile
    private var revivedForCurrentQuestion = false
    private var sheetBehavior: BottomSheetBehavior<ConstraintLayout>? = null
    private var sheetBehavior2: BottomSheetBehavior<ConstraintLayout>? = null
    private var currentNetworkState: NetworkState? = null
    private var mCurrentQuestion: Question? = null
    private var mLastReceivedStatusRank = -1
    /**
     * Starts from the companion flag, so a recreated activity inherits the elimination state of
     * the running process. processContestStatus copies the flag again before applying the new
     * status, and the value is sent as ans_after_eliminated.
     */
    private var wasAlreadyEliminated = isEliminated

    /**
     * Ensures the intro music is started at most once per activity object, even though
     * processContest runs again from onResume.
     */
    private var startedMusic = false
    private var currentMedia = -1

    private var screenLaunchTime = 0L
    private var questionsAttempted = 0
    private var currentRevivalStatus: RevivalStatus? = null
    /**
     * Set by onNewContest when a contest with a different uid arrives. onContestComplete then ends
     * at once instead of waiting, and updateLiveCount keeps showing the count.
     */
    private var nextContestFetchedAtCurrentContestEnd = false
    /**
     * Seconds left on the revival card; showRevivalCard sets it from the timeout and its countdown
     * decrements it to 0.
     */
    private var reviveCoolDown = 0

    private var questionType: String = "normal-question"

    private var mCurrentQuestionView: QuestionView? = null
    private var locoCallback: LocoCallbackListener? = null


    private var ampPropGameCategory: String? = null
    private var ampEventPropIsWinner = false
    private var ampEventPropGameId: String? = null
    private var ampEventPropGameSlot: String? = null
    private var ampEventPropIsAnswerCorrect: Boolean = false
    private var ampEventPropIsAnswerTapped: Boolean = false
    private var ampEventPropIsLifeUsedCurrentQuestion: Boolean = false
    private var ampEventPropWinAmount: Double = 0.0
    private var ampEventPropQuestionNo: Int = 0

    /**
     * Non-null once the end of the contest has been scheduled. onContestComplete returns while it
     * is set, so the end is arranged only once, and endContest cancels and clears it.
     */
    internal var gameEndJob: CompletableJob? = null
    private var playerJob = Job()

    private var trackSelector: DefaultTrackSelector? = null

    /**
     * Set when the user lost on a question without giving any answer.
     */
    private var isLostBecauseOfTimeout = false

    private var soundPool: SoundPool? = null


    private var currentMode: Streams.VideoMode = Streams.VideoMode.HD

    private var animator: Animator? = null

    /**
     * Buffering counts keyed by minute number (System.currentTimeMillis() / 60000), as
     * checkForUpgradeQuality reads them. It is cleared whenever a new stream URL is prepared. A
     * concurrent map lets checkForChangeInStreamQuality iterate it from an IO coroutine while
     * other threads write to it.
     */
    internal val mPlayerBufferCache = ConcurrentHashMap<Long, Long>()

    /**
     * Last countdown value drawn by updateQuestionCountDown; -1 means none yet. Ticks that repeat
     * the same value are not drawn again.
     */
    private var prevProgress = -1L

    /**
     * Maps Sound ids to SoundPool sample ids (-1 when the pool could not load them). It is handed
     * to the coin animation, which plays the samples.
     */
    private val soundPoolMap = SparseIntArray()

    /**
     * Process-wide game flags. Unlike instance fields they survive recreate() in onStart.
     * processContest resets canAnswer, answeredQuestions, isViewer, isEliminated and isPlayed only
     * for a contest key it has not seen before; isWinner, mEliminatedShown and lateShown are not
     * reset there.
     */
    companion object {
        private var isPlayed = false
        private var isEliminated = false
        // Seconds that the special card stays up before showSpecialCard hides it.
        private const val DIALOG_DISPLAY_TIME = 6
        private var isViewer = false

        private var mEliminatedShown = false
        private var isWinner = false
        private var canAnswer = false
        private var lateShown = false

        private var answeredQuestions = 0
    }


    /**
     * Parent job of the rules-card countdown. processContest replaces it for each new countdown,
     * and it is cancelled when a question renders or the activity stops.
     */
    private var rulesCountDownJob: CompletableJob = Job()


    /**
     * Bitrate hint for the playing video, filled by updateModeText.
     */
    private var currentVideoMode = ""


    /**
     * Builds the tap handler for one question view. The view is disabled before anything else, so
     * a second tap on the same question cannot send a second answer.
     */
    private fun answerClickListener(questionView: QuestionView, question: Question): QuestionView.AnswerClickListener {
        return object : QuestionView.AnswerClickListener {

            override fun onClick(option: QuestionOption?) {
                questionView.setCanAnswer(false, null)

                AlitaLogger.localLog("SocketAnswer", canAnswer.toString())

                // The companion canAnswer, taken from question.isCanAnswer, decides whether
                // anything is sent; when it is false the tap only disables the view.
                if (canAnswer) {
                    // Integer division truncates: a tap 4700 ms after question.currentTime gives
                    // 4.
                    answeredAfterSeconds =
                        ((now() - question.currentTime) / 1000).toInt()//Calculated in seconds.
                    val answerData = JSONObject()
                    answerData.put(
                        "question_uid",
                        question.uid
                    )
                    // A null option is published with an empty option_uid.
                    answerData.put("option_uid", option?.uid ?: "")
                    answerData.put("contest_uid", gameContest.uid)
                    // The answer goes out on the view model's "answer" channel.
                    // ampEventPropIsAnswerTapped then marks the next question_answer event as
                    // tapped until that event resets it.
                    questionsAttempted++
                    liveGameViewModel.publish("answer", answerData)
                    AlitaLogger.localLog("SocketAnswer", answerData.toString())
                    ampEventPropIsAnswerTapped = true
                }


            }
        }

    }

    /**
     * Asks before quitting. On Yes it stores the uid followed by startTime in closedContestUID,
     * logs game_exit with source close_cta and ends the contest; No and cancel do nothing.
     */
    private fun backButtonFunctionality() {

        showAlert(
            "Quit Game",
            "Are you sure you want to quit?",
            "Yes",
            "no",
            true,
            object : AlertDialogClickListener {
                override fun onPositiveButtonClick() {
                    userPreferences.closedContestUID()
                        .put(gameContest.uid + gameContest.startTime)

                    sendExitEvent(exit = true, source = "close_cta")
                    endContest()
                }

                override fun onCancelled() {}

                override fun onNegativeButtonClick() {}

            })


    }


    /**
     * Returns the view's top edge in window coordinates, the second value getLocationInWindow
     * fills.
     */
    private fun absoluteTop(view: View): Int {
        val location = IntArray(2)
        view.getLocationInWindow(location)
        return location[1]
    }


    /**
     * End action of the full-screen reveal started by changeVideoMode.
     */
    private fun afterChangeBigReveal() {

        // If the video was shrunk again while the reveal ran, the big-mode extras (loader,
        // background, status bar colour) must not be applied.
        if (smallSize) {
            return
        }

        // The loader is shown only while the player is buffering or idle, so a ready stream is not
        // covered.
        player?.let {
            if (player?.playbackState == Player.STATE_BUFFERING || player?.playbackState == Player.STATE_IDLE) {
                findViewById<LottieAnimationView>(R.id.mVideoViewLoader).visibility = View.VISIBLE
            }
        }

        findViewById<View>(R.id.mVideoDialog).findViewById<View>(R.id.video_background).apply {
            visibility = View.VISIBLE
        }

        setStatusBarColor(R.color.colorPrimaryDark)


    }

    /**
     * Shrinks the video frame into a fixed-size floating box. The loader and background are
     * hidden, and the frame gets the fixed width and height, the given gravity and margins, with
     * small extra offsets on the top, left and bottom. The status bar takes the trivia colour.
     */
    private fun afterChangeSmall(
        top: Int,
        bottom: Int,
        left: Int,
        right: Int,
        gravity: Int
    ) {
        findViewById<LottieAnimationView>(R.id.mVideoViewLoader).visibility = View.GONE
        findViewById<View>(R.id.mVideoDialog).findViewById<View>(R.id.video_background)
            .apply {
                visibility = View.INVISIBLE
            }

        // The casts assume the frame sits in a FrameLayout; the margins passed in come from
        // changeVideoToCenter or changeVideoToRight.
        findViewById<View>(R.id.mVideoDialog).apply {
            layoutParams = (layoutParams as FrameLayout.LayoutParams).apply {
                width = 82.toPixel()
                height = AndroidUtils.dpToPixels(145.88889f)
                this.gravity = gravity
                this.topMargin = top + AndroidUtils.dpToPixels(.5f)
                this.rightMargin = right
                this.leftMargin = left + AndroidUtils.dpToPixels(.5f)
                this.bottomMargin = bottom + AndroidUtils.dpToPixels(.3f)

            }
        }

        findViewById<AlitaVideoView>(R.id.mVideoView).setPath(true)

        setStatusBarColor(R.color.triviaColorPrimaryDark)


    }

    private fun changeVideoBackground(visible: Boolean) {
        if (findViewById<RevealFrameLayout>(R.id.mQuestionLayoutContainer).childCount > 0 && findViewById<RevealFrameLayout>(
                R.id.mQuestionLayoutContainer
            ).getChildAt(0) is QuestionView
        ) {
            findViewById<RevealFrameLayout>(R.id.mQuestionLayoutContainer).getChildAt(0)
                .findViewById<View>(R.id.small_video_placeholder)
        }

    }

    /**
     * Switches the host video between the small frame and full screen. It does nothing while
     * finishing, when the requested size is already current, or for a contest without a live host.
     * Growing is refused while the current question has not yet timed out.
     */
    private fun changeVideoMode(small: Boolean) {
        if (isFinishing) return
        if (small == smallSize) return

        if (!gameContest.isLiveHost) return
        smallSize = small

        if (!small) {
            if (mCurrentQuestion?.isTimeOut() == false) {
                return
            }
        }
        // Shrinking: with no QuestionView in the container the video goes to the right edge; with
        // one it is centred under the question. The mode switch and mascot are hidden, and any
        // open quality menu is closed through onVideoClick.
        if (small) {
            if (findViewById<RevealFrameLayout>(R.id.mQuestionLayoutContainer).childCount == 0
                || findViewById<RevealFrameLayout>(R.id.mQuestionLayoutContainer).getChildAt(
                    0
                ) !is QuestionView
            ) {
                changeVideoToRight()
            } else {
                val questionView =
                    findViewById<RevealFrameLayout>(R.id.mQuestionLayoutContainer).getChildAt(0) as QuestionView
                changeVideoToCenter(questionView)
            }
            findViewById<FrameLayout>(R.id.mModeSwitch).gone()
            findViewById<ImageView>(R.id.gameMascot).gone()
            onVideoClick()
            smallSize = true
            return
        }
        // Growing: the frame is stretched to fill its parent with zero margins before the circular
        // reveal runs.
        val dialog = findViewById<View>(R.id.mVideoDialog)

        dialog.apply {
            layoutParams = (layoutParams as FrameLayout.LayoutParams).apply {
                width = FrameLayout.LayoutParams.MATCH_PARENT
                height = FrameLayout.LayoutParams.MATCH_PARENT
                gravity = Gravity.CENTER
                bottomMargin = 0
                topMargin = 0
                leftMargin = 0
                rightMargin = 0
            }
        }

        findViewById<FrameLayout>(R.id.mModeSwitch).visible()

        findViewById<AlitaVideoView>(R.id.mVideoView).setPath(false)

        changeVideoVisibility(true)
        // The reveal is centred on the frame. maxX and maxY are the larger distances from that
        // centre to the main layout's edges: a centre at x = 300 in a 1080 px wide layout gives
        // maxX = max(300, 780) = 780. The reveal starts from half the small frame's width.
        val centerX = (dialog.left + dialog.right) / 2
        val centerY = (dialog.top + dialog.bottom) / 2
        val maxX = maxOf(centerX, findViewById<RevealFrameLayout>(R.id.mMainLayout).width - centerX)
        val maxY =
            maxOf(centerY, findViewById<RevealFrameLayout>(R.id.mMainLayout).height - centerY)
        findViewById<ImageView>(R.id.gameMascot).gone()
        val maxRadius = (82.toPixel() / 2f)

        smallSize = false
        // Cancelling the previous reveal first keeps only the latest one running when modes change
        // quickly.
        animator?.cancel()
        animator = dialog.reveal(
            true,
            300,
            Runnable { afterChangeBigReveal() },
            centerX,
            centerY,
            maxX,
            maxY,
            maxRadius
        )
    }

    /**
     * Centres the small video under the question card; a null view leaves the layout unchanged.
     */
    private fun changeVideoToCenter(questionView: QuestionView?) {
        if (questionView == null) return
        val topMargin = 147.toPixel()
        val bottomMargin = 1.toPixel()
        afterChangeSmall(topMargin, bottomMargin, 0.toPixel(), 0.toPixel(), Gravity.CENTER_HORIZONTAL)
    }

    /**
     * Parks the small video at the end edge with fixed margins when no question card is shown.
     */
    private fun changeVideoToRight() {
        val topMargin = 32.toPixel()
        val bottomMargin = 24.toPixel()
        afterChangeSmall(topMargin, bottomMargin, 24.toPixel(), 32.toPixel(), Gravity.END)
    }

    /**
     * Acts only for live-host contests. Showing always makes the frame visible, but hiding applies
     * only in small mode, so the full-screen video is not hidden from here.
     */
    private fun changeVideoVisibility(visible: Boolean) {
        if (gameContest.isLiveHost) {
            changeVideoBackground(visible)
            if (visible) {
                findViewById<View>(R.id.mVideoDialog).visible()
            } else {
                if (smallSize) {
                    findViewById<View>(R.id.mVideoDialog).invisible()
                }
            }
        }
    }

    /**
     * Runs on an IO coroutine and scans the per-minute buffering counts. The limit is 2 when the
     * LD URL is playing and 5 otherwise. The first entry above the limit ends the scan; unless the
     * user chose a mode, the stream steps down and the switch is recorded. With an SD stream, an
     * entry of 6 exceeds 5 and triggers switchStreamQuality, which changes nothing when the lower
     * URL is the current one.
     */
    internal fun checkForChangeInStreamQuality() {
        launch(Dispatchers.IO) {
            mPlayerBufferCache.forEach {
                val bufferSize = it.value

                if (bufferSize > if (isLdUrl()) {
                        2
                    } else {5}) {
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
            ++count
            if (count > 6) {
                endContest()
                cancel()
            }
        }
    }

    /**
     * Runs every 20 s through the quality loop. It steps up only when this minute and the previous
     * one each had fewer than 2 buffering events and fewer than 3 together, fewer than 4 switches
     * have happened, and more than 90 s have passed since the last switch. Counts of 1 and 1 pass
     * (sum 2); counts of 1 and 2 fail.
     */
    private fun checkForUpgradeQuality() {
        if (mUrlSetByUser) {
            return
        }

        // Buffer counts are kept per minute
        (System.currentTimeMillis() / 60000L).let {
            // A minute with no entry counts as 0, so a fresh stream with an empty cache qualifies
            // once the 90 s wait is over.
            val last = mPlayerBufferCache[it] ?: 0L
            val previous = mPlayerBufferCache[it - 1] ?: 0L
            val buff = last + previous

            if (last < 2 && previous < 2 && buff < 3 && mQualityChangeCount < 4 && System.currentTimeMillis() - mLastQualityChangeTime > 90 * 1000f) {
                mQualityChangeCount += 1
                switchStreamQuality(false)
                mLastQualityChangeTime = System.currentTimeMillis()
            }
        }
    }

    /**
     * The same confirmation as backButtonFunctionality, except that Yes also hides the winner list
     * after ending the contest.
     */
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

    /**
     * Hides the rules card and clears validatedQuestion, so validateQuestion can schedule the
     * big-video switch again for this question.
     */
    private fun displayQuestion(previous: Question?, next: Question) {
        val questionRank = next.questionRank
        hideCard(findViewById<View>(R.id.mRulesLayout))
        validatedQuestion = false
        // The question card is revealed and the video shrunk when there is no previous question,
        // the rank changed, or the container is already visible. A repeat of the same rank while
        // the container is hidden leaves the screen as it is.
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

    /**
     * Hides the connection banner now and fills the winner list 2000 ms later on the recycler
     * view's handler.
     */
    private fun displayWinners(winnerResult: WinnerResult) {
        hideStatusView()
        findViewById<RecyclerView>(R.id.mWinnerRecyclerView).postDelayed({
            renderWinners(winnerResult.winners, winnerResult.count)
        }, 2000)
    }

    /**
     * Tears the game down in a fixed order. It logs end_contest and hides the banner; then, unless
     * the activity is already finishing, it cancels any scheduled end, releases the player,
     * disconnects the view model, refreshes the user when isWinner, and finishes. The isFinishing
     * check comes after the logging, so every call logs.
     */
    internal fun endContest() {
        val extra = JSONObject().apply {
            put("user_id", user()?.uid)
            put("live_show_id", gameContest.uid ?: "")
            put("live_show_slot", gameContest.gameSlotString ?: "")
        }
        LocoSdk.eventLogger?.logEvent("end_contest", extra)
        logAnalytics("end_contest", extra)
        hideStatusView()
        if (isFinishing) return
        gameEndJob?.cancel()
        gameEndJob = null
        releasePlayer()
        liveGameViewModel.disconnect()
        if (isWinner) updateUser()
        finish()
    }

    /**
     * Looks up the platform status_bar_height dimension and returns 0 when the resource is not
     * found.
     */
    private fun getStatusBarHeight(): Int {
        var result = 0
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        if (resourceId > 0) {
            result = resources.getDimensionPixelSize(resourceId)
        }
        return result
    }

    /**
     * Captures the winner card through its drawing cache. The share and close buttons are made
     * invisible during the capture and visible again afterwards, so the shared image shows
     * neither.
     */
    private fun getWinnerBitmap(): Bitmap {
        val view = findViewById<View>(R.id.mWinnerCardLayout)
        view.isDrawingCacheEnabled = true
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

    /**
     * Shows a sliding status banner for socket state changes. The banner code runs only when the
     * previous state was CONNECTED and the new state differs from the last one handled there.
     * isSocketConnected is rewritten from every state on the last line.
     */
    private fun handleConnection(networkState: NetworkState) {
        if (isSocketConnected) {
            if (currentNetworkState == networkState) {
                return
            }
            currentNetworkState = networkState
            // CONNECTING slides the yellow banner 200 px down with a progress animation and
            // records that the socket dropped.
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
                // CONNECTED acts only after a drop was recorded: the banner turns green, then
                // slides back up after 1 s and is removed.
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
                // DISCONNECTED hides the live count, turns the banner red and slides it away
                // within 50 ms.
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

    /**
     * Runs the countdown task every 120 ms under the "question" tag. validateQuestion cancels that
     * tag once stats are available, and processQuestion cancels it before starting a new
     * countdown.
     */
    private fun handleCountDownForCurrentQuestion(
        question: Question,
        questionView: QuestionView
    ) {
        forEveryMilliSeconds("question", 120) {
            questionCountDownTask(question, questionView)
        }
    }

    /**
     * Adds one entry to the quality menu. The entry for the playing mode is disabled and gets a
     * white check icon.
     */
    private fun handleModeClickRtmp(texView: AlitaTextView, i: Int) {
        texView.isEnabled = !isSelectedVideoMode(i)
        if (isSelectedVideoMode(i)) {
            texView.setTextColor(ContextCompat.getColor(this, android.R.color.white))
            ContextCompat.getDrawable(this, R.drawable.ic_done_24dp)?.also {
                it.setColorFilter(
                    PorterDuffColorFilter(
                        color(android.R.color.white),
                        PorterDuff.Mode.SRC_IN
                    )
                )
                texView.setCompoundDrawablesWithIntrinsicBounds(null, null, it, null)
            }

        }

        texView.setOnClickListener {
            hideCard(findViewById<LinearLayout>(R.id.videoModeMenu))
            val anchor = findViewById<RelativeLayout>(R.id.videoModeAnchor)
            anchor.gone()
            // Tags 0, 1 and 2 map to HD, SD and LD, the same mapping isSelectedVideoMode uses; any
            // other tag falls back to SD.
            val mode = when(it.tag as Int) {
                0 -> Streams.VideoMode.HD
                1 -> Streams.VideoMode.SD
                2 -> Streams.VideoMode.LD
                else -> Streams.VideoMode.SD
            }

            // Fetch url for selected mode
            val streamUrl = gameContest.streamConfig?.getStreamUrl(mode)

            // Only a URL that differs, ignoring case, rebuilds the player. Picking the mode
            // already playing does nothing, and a real pick sets mUrlSetByUser, which stops
            // automatic switching.
            if (streamUrl != null && !streamUrl.equals(mCurrentUrl, true)) {
                mUrlSetByUser = true
                setUpPlayer(streamUrl)
            }
        }

        findViewById<LinearLayout>(R.id.videoModeMenu).addView(texView)
    }

    private fun mute() {
        setMediaVolume(0F)
    }

    /**
     * Applies a user status. VIEWER shows the late toast, once per process. LOST marks the
     * elimination unless a revival offer is pending (canDisplayEliminatedCard false). WINNER
     * reveals the winner card the first time. A null status is ignored; other statuses only
     * refresh the coin count.
     */
    internal fun handleStatus(status: UserStatus?) {
        status ?: return

        when(status) {
            UserStatus.VIEWER -> {
                isViewer = true
                showLate()
            }
            UserStatus.LOST -> {
                if (!isEliminated && canDisplayEliminatedCard) {
                    isEliminated = true
                    showEliminated()
                }
            }
            UserStatus.WINNER -> {
                if (!isWinner) {
                    AlitaLogger.localLog("Show Winner", "show winner bottomsheet")
                    val view = findViewById<View>(R.id.mWinnerCardLayout)
                    showCard(view)
                    isWinner = true
                }
            }
            else -> {}
        }

        toggleLifeView()
    }

    /**
     * Maps a menu index to a mode with the same table as the click handler and compares it with
     * the mode currently playing.
     */
    private fun isSelectedVideoMode(option: Int): Boolean {
        val mode = when(option) {
            0 -> Streams.VideoMode.HD
            1 -> Streams.VideoMode.SD
            2 -> Streams.VideoMode.LD
            else -> {
                Streams.VideoMode.SD
            }
        }

        return this.currentMode == mode
    }

    /**
     * This uses Kotlin's nullable equals, so with no stream config the result is true only when
     * mCurrentUrl is also null.
     */
    private fun isLdUrl(): Boolean = gameContest.streamConfig?.ld.equals(mCurrentUrl, true)

    /**
     * Hides through runOnUiThread, so coroutine and IO callers can use it; the call is ignored
     * once finishing.
     */
    internal fun hideCard(nextCard: View) {
        if (isFinishing) return
        runOnUiThread { nextCard.gone() }
    }

    /**
     * Whenever the navigation bar becomes visible, the listener hides it again with
     * immersive-sticky mode. A view holds one such listener, so this replaces any listener set
     * before.
     */
    private fun hideNavigationIfVisible() {
        val decorView = window.decorView
        decorView.setOnSystemUiVisibilityChangeListener { visibility ->
            // Hides the navigation bar again once it shows up
            if ((visibility and View.SYSTEM_UI_FLAG_HIDE_NAVIGATION) == 0) {
                window.decorView.systemUiVisibility =
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
            }
        }
    }

    /**
     * Parks the banner above the screen (translationY -120) and removes it. Each data-driven
     * update calls this, so a lingering banner is cleared before new content shows.
     */
    private fun hideStatusView() {
        findViewById<LinearLayout>(R.id.socketStatusLayout).translationY = -120f
        findViewById<LinearLayout>(R.id.socketStatusLayout).gone()
    }

    /**
     * Wires the card buttons once, from onCreate.
     */
    private fun initListeners() {
        findViewById<Button>(R.id.showEliminatedLayout).setOnClickListener { }

        findViewById<Button>(R.id.showWinnerLayout).setOnClickListener { }

        // Closing the winner list stops auto-scroll. Contests without a live host also record the
        // closed key and end immediately; live-host contests keep the activity open.
        findViewById<ImageView>(R.id.winnerListClose).setOnClickListener {
            autoScrollJob.cancel()
            hideCard(findViewById<View>(R.id.mWinnerListLayout))
            if (!gameContest.isLiveHost) {
                userPreferences.closedContestUID().put(gameContest.uid + gameContest.startTime)
                endContest()
            }
        }

        findViewById<ImageView>(R.id.specialCardClose).setOnClickListener {
            hideCard(findViewById<View>(R.id.mSpecialCardLayout))
        }

        findViewById<Button>(R.id.specialCardCta).setOnClickListener {
            hideCard(findViewById<View>(R.id.mSpecialCardLayout))
        }

        findViewById<ImageButton>(R.id.gameCloseButton).setOnClickListener {
            backButtonFunctionality()
        }

        findViewById<RelativeLayout>(R.id.videoModeAnchor).setOnClickListener {
            onVideoClick()
        }

        // The HD/SD/LD menu is rebuilt each time it is opened while hidden. The last item, index
        // 2, loses its background.
        findViewById<FrameLayout>(R.id.mModeSwitch).setOnClickListener {
            if (!findViewById<LinearLayout>(R.id.videoModeMenu).isVisible()) {
                findViewById<LinearLayout>(R.id.videoModeMenu).removeAllViews()
                arrayOf("HD", "SD", "LD").withIndex().forEach {
                    val texView = LayoutInflater.from(this)
                        .inflate(R.layout.layout_menu_item, findViewById<LinearLayout>(R.id.videoModeMenu), false) as AlitaTextView
                    texView.text = it.value
                    texView.tag = it.index
                    if(it.index == 2) {
                        texView.background = null
                    }
                    texView.setTextColor(color(android.R.color.white))

                    handleModeClickRtmp(texView, it.index)
                }
            }
        }
    }

    // livedata sent from view model is been observed here
    // to perform an action accordingly
    private fun initObservers() {
        // Observers are bound to this activity's lifecycle, so LiveData delivers to them only
        // while it is at least started, and they are removed when it is destroyed.
        getLiveGameViewModel().contestLiveData.observe(this, Observer {
            onNewContest(it)
        })

        getLiveGameViewModel().endGameLiveData.observe(this, Observer {
            endContest()
        })

        getLiveGameViewModel().connectionLiveData.observe(this, Observer {
            handleConnection(it)
        })

        getLiveGameViewModel().contestStatusLiveData.observe(this, Observer {
            processContestStatus(it)
        })

        // After rendering, the SDK callback hears the question's rank, if a listener is
        // registered.
        getLiveGameViewModel().questionLiveData.observe(this, Observer {
            renderQuestion(it)
            LocoSdk.locoCallbackListener?.onQuestionRendered(it.questionRank)
        })

        getLiveGameViewModel().errorLiveData.observe(this, Observer {
            showError(it)
        })

        getLiveGameViewModel().userCountLiveData.observe(this, Observer {
            updateLiveCount(it)
        })

        getLiveGameViewModel().winnerLiveData.observe(this, Observer {
            displayWinners(it)
        })

        getLiveGameViewModel().revivalResultLiveData.observe(this, Observer {
            onRevivalResult(it)
        })
    }

    /**
     * Replaces any existing player with one for the given RTMP URL. It records the URL and mode,
     * clears the buffering counts, and builds a SimpleExoPlayer with extension renderers off, an
     * adaptive track selector and TrLoadControl. Two tagged loops then watch the stream.
     */
    private fun initRTMPPlayer(url: String, mode: Streams.VideoMode) {

        mCurrentUrl = url
        mPlayerBufferCache.clear()
        currentMode = mode

        AlitaLogger.localLog("STREAM_URL", url)

        releasePlayer()

        val trackSelectionFactory = AdaptiveTrackSelection.Factory()
        val trackSelector = DefaultTrackSelector(trackSelectionFactory)

        player = SimpleExoPlayer.Builder(this,  DefaultRenderersFactory(this).setExtensionRendererMode(
            DefaultRenderersFactory.EXTENSION_RENDERER_MODE_OFF)).setTrackSelector(trackSelector).setLoadControl(TrLoadControl()).build()
        findViewById<PlayerView>(R.id.mPlayerView).setPlayer(player)

        // This is the MediaSource representing the media to be played.
        val factory   = RtmpDataSourceFactory()
        val factoryProgressive = ProgressiveMediaSource.Factory(factory, DefaultExtractorsFactory())
        // The URI is the stream URL with " live=1 buffer=0" appended before it reaches the RTMP
        // data source.
        val videoSource = factoryProgressive.createMediaSource(Uri.parse("${url} live=1 buffer=0") )
        player?.prepare(videoSource)

        // A player built while the activity is stopped starts muted; onStart raises the volume
        // again.
        if (!isActive) player?.volume = 0f

        fixThread(getThreadByName("Loader:ExtractorMediaPeriod"))
        afterSeconds("threadFix", 1) { fixThread(getThreadByName("Loader:ExtractorMediaPeriod")) }

        val contestId = gameContest.uid

        // The player listener receives this activity, the contest id ("" when null) and the URL it
        // was built for.
        player?.addListener(LiveGameActivityRtmpPlayerListener(this, contestId ?: "", url))

        player?.playWhenReady = true

        // For keeping buffer within limit
        forEveryMilliSeconds("playerSeek", 500) {
            if (player == null) {
                cancel()
                return@forEveryMilliSeconds
            }

            // Trims latency: when more than 1500 ms is buffered ahead of the playhead, it seeks to
            // 1000 ms before the buffered end. With 5200 ms buffered and the position at 3000 ms
            // the gap is 2200, so it seeks to 4200. The loop cancels itself once releasePlayer has
            // cleared the player.
            if (player!!.bufferedPosition - player!!.currentPosition > 1500) {
                lastSeekAt = now()
                player!!.seekTo(player!!.bufferedPosition - 1000)
            }
        }

        // For checking bandwidth
        mLastQualityChangeTime = now();
        // mLastQualityChangeTime is set to now just before this loop starts, so an upgrade waits
        // at least 90 s after any new stream.
        forEverySeconds("quality", 20) {
            if (player != null) {
                checkForUpgradeQuality()
            }
        }

    }

    /**
     * Creates the SoundPool once (up to 4 streams) and loads the button-click and coin samples.
     * isSoundLoaded becomes true when any sample finishes loading, whatever its status.
     */
    private fun initSoundEffects() {
        if (soundPool == null) {
            soundPool = SoundPool(4, AudioManager.STREAM_MUSIC, 100)
            soundPool?.setOnLoadCompleteListener { soundPool, sampleId, status ->
                isSoundLoaded = true
            }
            soundPoolMap.put(Sound.BUTTON_CLICK.ID(), soundPool?.load(this, R.raw.button_click, 1) ?: -1)
            soundPoolMap.put(Sound.UPDATE_COINS.ID(), soundPool?.load(this, R.raw.coin, 1) ?: -1)
        }
    }

    private fun notifyUser(message: String) {
        showToast(message, resId = R.layout.layout_trivia_toast)

    }

    /**
     * Schedules the end of a finished contest.
     */
    private fun onContestComplete() {
        // Completion is arranged only once, since gameEndJob stays set until endContest clears it.
        if (gameEndJob != null) {
            return
        }
        // While the stream is still active, the end comes at once if the next contest is already
        // known, otherwise through contestCompleteTimer.
        if (player != null && player!!.playbackState != Player.STATE_IDLE) {
            if (player != null) {
                gameEndJob?.cancel()
                gameEndJob = Job()
                launch(gameEndJob!!) {
                    if (nextContestFetchedAtCurrentContestEnd) {
                        endContest()
                    } else {
                        contestCompleteTimer()
                    }
                }
            }
        } else {
            // With no active stream, a live-host contest ends at once; any other contest ends
            // 30000 ms later, inside gameEndJob so endContest can cancel the wait.
            if (gameContest.isLiveHost) endContest() else {
                gameEndJob?.cancel()
                gameEndJob = Job()
                launch(gameEndJob!!) {
                    delay(30000)
                    endContest()
                }
            }
        }
    }

    /**
     * Handles a contest update that may describe a different contest.
     */
    private fun onNewContest(contest: Contest) {
        // For a live-host contest whose uid changed, an idle player ends the game at once, and a
        // buffering player starts the stream-end check.
        if (gameContest.uid != null && !gameContest.uid.equals(
                contest.uid,
                true
            ) && gameContest.isLiveHost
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
        // A different uid also marks that the next contest was fetched and clears per-game stream
        // and rank state. Only gameStatus is copied into gameContest; its other fields still
        // describe the contest this screen opened with.
        if (gameContest.uid != null && !gameContest.uid.equals(contest.uid, true)) {
            nextContestFetchedAtCurrentContestEnd = true
            resetPreviousGame()
        }
        gameContest.gameStatus = contest.gameStatus
        sendContestDetails(contest)
    }

    /**
     * Ignored unless a revival offer was stored. Success stores coinsAfterRevival (0 if missing)
     * as the coin balance, marks the contest key in lifeUsedContestUID, refreshes the coin view,
     * and sends question_answer for the last status. Failure only shows a toast.
     */
    private fun onRevivalResult(revived: Boolean) {
        hideStatusView()
        if (currentRevivalStatus == null) {
            return
        }
        if (revived) {
            notifyUser("Successfully Revived")
            userPreferences.currentCoins().put(currentRevivalStatus?.coinsAfterRevival ?: 0)
            userPreferences.lifeUsedContestUID().put("${gameContest.uid}${gameContest.startTime}")
            toggleLifeView()
            currentContestStatus?.let {
                sendAmplitudeQuestionAnswerEvent(it)
            }

        } else {
            notifyUser("Failed to Revive")
        }
    }

    /**
     * Closes the quality menu and its anchor if the menu is open.
     */
    private fun onVideoClick() {
        if (findViewById<LinearLayout>(R.id.videoModeMenu).isVisible()) {
            findViewById<RelativeLayout>(R.id.videoModeAnchor).gone()
            hideCard(findViewById<LinearLayout>(R.id.videoModeMenu))
        }
    }

    private fun playCorrectSound() {
        startMedia(R.raw.correct_ans, -1)

    }

    /**
     * Starts the ten-second tick so that it matches the time left on the question.
     */
    private fun playQuestionSound(questionView: QuestionView?) {
        if (questionView == null || questionView.mQuestion == null) {
            return
        }
        questionView.mQuestion?.let {
            // The offset into the tick clip is 10000 minus the remaining time. With 7000 ms left
            // it starts 3000 ms in. With 1000 ms or less left the offset is at least 9000 and no
            // sound plays.
            val timeStart = 10000 - it.timeRemainingMills

            if (timeStart < 9000) {

                // A negative offset means the question has not started yet. With 12000 ms
                // remaining the offset is -2000, so playback is posted 2000 ms later and
                // recomputes its offset then, floored at 0.
                if (timeStart > 0) {
                    startMedia(R.raw.ten_sec_tick_tick, timeStart.toInt())
                } else {
                    // The question has not started yet: start the tick sound once it does
                    questionView.findViewById<AlitaCircleProgressView>(R.id.mCountDownView)
                        .postDelayed({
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

    /**
     * Prepares the screen for gameContest. A new contest key resets the companion flags, and
     * contests without a live host get the rules card and its start countdown. It then starts the
     * contest and applies the stored user status.
     */
    private fun processContest() {
        val lpContestUId = userPreferences.lastPlayedContestUID().get()
        // The key is uid followed by startTime, so a contest reused at a new start time counts as
        // new.
        isNewGame = lpContestUId != "${gameContest.uid}${gameContest.startTime}"

        if (isNewGame) {
            canAnswer = true
            answeredQuestions = 0
            isViewer = false
            isEliminated = false
            isPlayed = false
            userPreferences.lastPlayedContestUID().put("${gameContest.uid}${gameContest.startTime}")
        }
        if (!gameContest.isLiveHost) {
            // The rules card with the start-in countdown is shown only shortly before the start
            if (gameContest.countDown in 0..(60 * 5) + 10) {
                // The card shows only when countDown lies in 0..310, that is five minutes plus ten
                // seconds. A countDown of 125 shows "02:05"; one of 400 hides the card.
                val timeSec = gameContest.countDown % 60
                val timeMin = gameContest.countDown / 60
                findViewById<AlitaTextView>(R.id.mStartIn).text =
                        String.format(Locale.ENGLISH, "%02d:%02d", timeMin, timeSec)
                findViewById<View>(R.id.mRulesLayout).isNotVisible().let {

                    if (it) {
                        showCard(findViewById(R.id.mRulesLayout))
                        if (!startedMusic) {
                            startedMusic = true
                            // The intro is seeked by (60 - countDown) seconds. With 45 s to go it
                            // starts 15000 ms in; at 120 s the negative offset is raised to 0.
                            val startTime = (60 - gameContest.countDown) * 1000
                            launch {
                                delay(200)
                                startLoopMedia(R.raw.intro, (startTime).coerceAtLeast(0))
                            }
                        }
                    }

                }
                // Any earlier countdown is cancelled so that only one loop updates the timer text.
                rulesCountDownJob.cancel()
                rulesCountDownJob = Job()
                launch(rulesCountDownJob) {
                    // Re-reads gameContest.countDown every second and stops once it is 0 or below.
                    // A count that is already 0 skips the loop and closes the card at once.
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

                    // When the count runs out, the intro stops and the rules card closes.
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

    /**
     * Applies the result of a question: correct or wrong, revival offers, coins, the winner card
     * and the end of the game.
     */
    private fun processContestStatus(contestStatus: ContestStatus) {

        AlitaLogger.localLog("ContestStatus", Gson().toJson(contestStatus))
        AlitaLogger.remoteLog("ContestStatus", Gson().toJson(contestStatus), null, contestStatus.dataToLogInBackend as? HashMap<String, Any>)

        hideStatusView()
        // Results need the question view they belong to, and a view already showing its status
        // ignores repeats.
        if (mCurrentQuestionView == null) return

        val mCurrentQuestionView = mCurrentQuestionView!!

        if (mCurrentQuestionView.statusVisible) return

        // The status is kept so that a later successful revival can still send its question_answer
        // event.
        currentContestStatus = contestStatus
        mCurrentQuestionView.hideStatus()

        if (contestStatus.userContestStatus != null) {
            userPreferences.currentCoins().put(contestStatus.userContestStatus!!.currentCoins)
        }
        // The tick sound stops and FLAG_SECURE, set in renderQuestion, is lifted, so screen
        // capture is allowed again while results show.
        releaseMedia()
        window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        mCurrentQuestionView.hideLoading()
        changeVideoVisibility(true)
        changeVideoMode(true)
        mCurrentQuestionView.findViewById<ImageView>(R.id.mWatch).clearAnimation()
        // The rest runs only when the status refers to the question on screen, compared by uid and
        // ignoring case.
        if (mCurrentQuestion?.uid != null && mCurrentQuestion?.uid.equals(
                contestStatus.questionStats?.uid ?: "",
                true
            )
        ) {
            // Correctness is recomputed here by comparing the user's answer with the correct
            // option uid, ignoring case.
            if (contestStatus.userContestStatus?.userAnswer != null && contestStatus.questionStats?.correctOptionUID != null) {
                contestStatus.userContestStatus?.isCorrect =
                    contestStatus.userContestStatus!!.userAnswer!!.equals(contestStatus.questionStats!!.correctOptionUID!!, true)
            }

            // This block also reads userContestStatus with !!, so a matching status without a user
            // part throws here.
            mLastReceivedQuestionRank = mCurrentQuestion!!.questionRank
            gameContest.gameStatus = contestStatus.gameStatus
            gameContest.userStatus = contestStatus.userContestStatus!!.userStatus
            if (contestStatus.specialCard != null) {
                showSpecialCard(contestStatus.specialCard!!)
            }
            mCurrentQuestionView.setStats(contestStatus)

            // Taken before handleStatus below, so it records the elimination state from before
            // this result.
            wasAlreadyEliminated = isEliminated

            // A revivable loss defers the elimination card and shows the revive card 1500 ms
            // later. It is offered once per question, keyed by question uid plus startTime in
            // revivedQuestiontUID.
            if (contestStatus.revivalStatus != null && contestStatus.revivalStatus!!.canRevive) {
                currentRevivalStatus = contestStatus.revivalStatus
                canDisplayEliminatedCard = false
                val uid = if (mCurrentQuestion != null) "${mCurrentQuestion?.uid}${gameContest.startTime}" else ""
                if (uid != userPreferences.revivedQuestiontUID().get()) {
                    userPreferences.revivedQuestiontUID()
                        .put("${mCurrentQuestion?.uid}${gameContest.startTime}")
                    afterMilliSeconds("reviveCard", 1500) { showReviveCard(contestStatus) }
                }
            } else {
                // Without a revival offer the status applies at once. The question_answer event
                // goes out once per question, guarded by lastQIDForAmp.
                canDisplayEliminatedCard = true
                handleStatus(contestStatus.userContestStatus!!.userStatus)
                if (mCurrentQuestion?.uid != userPreferences.lastQIDForAmp().get()) {
                    userPreferences.lastQIDForAmp().put(mCurrentQuestion?.uid)
                    sendAmplitudeQuestionAnswerEvent(contestStatus)

                    //notify a user who has lost once the game is over
                    if (contestStatus.gameStatus == GameStatus.OVER && contestStatus.userContestStatus?.userStatus == UserStatus.LOST) {
                        notifyUser("We have faith in your awesomeness. Keep an eye out for next quiz!")
                    }
                }
            }

            // A wrong result counts only when answering was allowed and the user is now LOST.
            if (canAnswer && !contestStatus.userContestStatus!!.isCorrect) {
                if (gameContest.userStatus == UserStatus.LOST) {
                    mCurrentQuestionView.showWrong()
                    playWrongSound()
                    // For live-host contests the video is hidden for 1500 ms while the wrong
                    // banner shows, then restored.
                    if (gameContest.isLiveHost) {
                        changeVideoVisibility(false)
                        afterMilliSeconds("wrongQuestion", 1500) {
                            changeVideoVisibility(true)
                            mCurrentQuestionView.findViewById<LinearLayout>(R.id.mWrongLayout)
                                .gone()
                        }
                    }
                    // Losing with an answer disables the question view; losing with no answer
                    // marks only the flag and records a timeout loss.
                    if (contestStatus.userContestStatus?.userAnswer != null && contestStatus.userContestStatus!!.userAnswer!!.isNotEmpty()) {
                        setEliminated(mCurrentQuestionView)
                    } else {
                        setEliminated(null)
                        isLostBecauseOfTimeout = true
                    }
                }
            }

            // A correct answer plays its sound and animates coins toward the coin counter; the
            // counter text updates only when the animation ends.
            if (canAnswer && contestStatus.userContestStatus != null && contestStatus.userContestStatus!!.isCorrect) {
                playCorrectSound()
                mCurrentQuestionView.showCorrect()
                if (gameContest.isLiveHost) {
                    changeVideoVisibility(false)
                    afterMilliSeconds("correctQuestion", 1500) {
                        changeVideoVisibility(true)
                        mCurrentQuestionView.findViewById<LinearLayout>(R.id.mWrongLayout).gone()
                    }
                }
                mCurrentQuestionView.animateCoinsGained(soundPool, soundPoolMap,
                    findViewById<LinearLayout>(R.id.life_count_layout).x + AndroidUtils.dpToPixels(22f),
                    AndroidUtils.centerY(findViewById<LinearLayout>(R.id.life_count_layout)),
                    object : QuestionView.CoinAnimationUpdateListener {
                        override fun onAnimationEnd() {
                            findViewById<TextView>(R.id.lifeCountView).text = "${contestStatus.userContestStatus?.currentCoins}"
                        }
                    })
                answeredQuestions++
            }

            // Seven seconds after a result the video returns to full screen, subject to
            // changeVideoMode's own checks.
            afterSeconds("contestVideoMode", 7) { changeVideoMode(false) }
            mCurrentQuestion?.showingStatus = true
            //if game is over exit
            if (verifyWinnerAndContestEnd(contestStatus)) return

            // Contests without a live host show a loading view for the next rank 2800 ms after the
            // result.
            if (!gameContest.isLiveHost) {
                afterMilliSeconds("questionLoading", 2800) {
                    if (mCurrentQuestion != null)
                        mCurrentQuestionView.setNewQuestionLoading(
                            mCurrentQuestion!!.questionRank + 1,
                            gameContest.totalQuestions
                        )
                }
            }
        }
    }

    /**
     * Builds the view for an incoming question, unless it is already on screen.
     */
    private fun processQuestion(question: Question) {
        val map = HashMap<String, Any>()
        map["uid"] = question.uid ?: "N/A"
        map["text"] = question.questionText ?: "N/A"
        map["question_rank"] = question.questionRank
        map["can_answer"] = question.isCanAnswer
        AlitaLogger.remoteLog("Question", Gson().toJson(question), null, map)
        AlitaLogger.localLog("Question", Gson().toJson(question))
        //reset variables first
        lifeUsedForQuestion = 0
        // Both per-question values reset before the duplicate check, so a resent question clears
        // them too.
        answeredAfterSeconds = -1

        // The same uid, ignoring case, means the question is already on screen, and the existing
        // view is kept.
        if (mCurrentQuestionView != null && mCurrentQuestionView!!.mQuestion != null && mCurrentQuestionView!!.mQuestion!!.uid.equals(
                question.uid,
                true
            )
        ) {
            return
        }

        revivedForCurrentQuestion = false
        // The container holds one question: the old view is removed, and a fresh one is inflated
        // with mMainLayout as the layout-params parent but not attached to it.
        findViewById<RevealFrameLayout>(R.id.mQuestionLayoutContainer).removeAllViews()
        mCurrentQuestionView = LayoutInflater.from(this).inflate(
            R.layout.trivia_question, findViewById<RevealFrameLayout>(R.id.mMainLayout),
            false
        ) as QuestionView
        mCurrentQuestionView?.setQuestion(question)
        mCurrentQuestionView?.setCoins(question.rewardCoins)
        changeVideoVisibility(true)
        questionType = question.questionType ?: "normal-question"
        // The companion flag records whether this question accepts answers. The local copy below
        // can turn false when the user already answered, and only the local copy decides whether
        // taps are accepted.
        canAnswer = question.isCanAnswer
        var canAnswer = question.isCanAnswer


        //if user already answered
        if (question.userAnswer != null && question.userAnswer!!.isNotEmpty()) {
            mCurrentQuestionView!!.setAnswer(question.userAnswer)
            canAnswer = false
        }
        mCurrentQuestionView?.setCanAnswer(
            canAnswer,
            answerClickListener(mCurrentQuestionView!!, question)
        )
        // The status strip reads the companion canAnswer, so an earlier answer does not change
        // what it shows.
        mCurrentQuestionView?.setStatus(
            this@LiveGameActivity.gameContest.userStatus.value,
            LiveGameActivity.canAnswer,
            gameContest.isMoneyBasedGame
        )
        mCurrentQuestionView?.showStripWithStatusIfNeeded(question.specialQuestionData)

        //add the new question view and validate the question
        findViewById<RevealFrameLayout>(R.id.mQuestionLayoutContainer).addView(
            mCurrentQuestionView
        )

        mCurrentQuestion = question
        // If stats are already available the question is shown as finished. Otherwise the ring
        // animates over the remaining milliseconds, the tick starts and the 120 ms countdown loop
        // runs.
        if (!validateQuestion(question, mCurrentQuestionView!!)) {
            cancelJob("question")
            val countDownView =
                mCurrentQuestionView!!.findViewById<AlitaCircleProgressView>(R.id.mCountDownView)
            if (countDownView != null) {
                countDownView.setTextEnabled(false)
                countDownView.startAngle = 270f
                countDownView.interpolator = LinearInterpolator()
                countDownView.progress = 0f
                countDownView.setProgressWithAnimation(100f, question.timeRemainingMills.toInt())
            }

            playQuestionSound(mCurrentQuestionView!!)
            handleCountDownForCurrentQuestion(mCurrentQuestionView!!.mQuestion!!, mCurrentQuestionView!!)
        }
    }

    private fun questionCountDownTask(question: Question, questionView: QuestionView) {
        LiveGameActivityCountDownTimeOut(this, question, questionView).invoke()
    }

    /**
     * Any Throwable from releasing the local media player is logged and ignored.
     */
    private fun releaseMedia() {
        try {
            Log.d("LocoAUdio", "released media")
            mLocalMediaPlayer?.release()
            isMediaPlaying = false
        } catch (ignored: Throwable) {
            Log.d("LocoAudio", "Error playing music")
        }
    }

    /**
     * The player is released and the field cleared, which also makes the seek and quality loops
     * stop on their next tick.
     */
    private fun releasePlayer() {
        player?.release()
        player = null
        playerJob.cancel()
    }

    /**
     * Safe to call more than once; only an existing pool is released and cleared.
     */
    private fun releaseSoundPool() {
        soundPool?.let {
            isSoundLoaded = false
            it.release()
            soundPool = null
        }
    }

    /**
     * Replaces the countdown with the watch icon, but only while the view is not already showing a
     * correct or wrong result.
     */
    internal fun removeTimerAndProgress(questionView: QuestionView?) {
        if (questionView != null && questionView.isNotDisplayingCorrectOrWrong()) {
            questionView.findViewById<ImageView>(R.id.mWatch).visible()
            questionView.findViewById<AlitaCircleProgressView>(R.id.mCountDownView).invisible()
            questionView.findViewById<TextView>(R.id.mTimeTextView).gone()
            questionView.findViewById<LottieAnimationView>(R.id.mCorrectLayout).gone()
            questionView.findViewById<LinearLayout>(R.id.mWrongLayout).gone()
        }
    }

    /**
     * Entry point for each question from the view model.
     */
    private fun renderQuestion(question: Question) {
        hideStatusView()
        mLastReceivedQuestionRank = question.questionRank
        hideCard(findViewById<View>(R.id.mRulesLayout))
        rulesCountDownJob.cancel()
        gameContest.gameStatus = question.gameStatus
        // The question's statuses are applied before its view is built, so handleStatus sees the
        // latest state.
        gameContest.userStatus = question.userStatus
        handleStatus(gameContest.userStatus)

        // The previous question is captured before processQuestion overwrites mCurrentQuestion, so
        // displayQuestion can compare ranks.
        val oldQuestion = mCurrentQuestion
        processQuestion(question)
        // Block screenshots and screen recording while questions are shown
        window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
        displayQuestion(oldQuestion, question)

        ampEventPropQuestionNo = question.questionRank
        setGameEventProps()
    }

    /**
     * Fills the winner list. The winner card is hidden first, and nothing happens once the
     * activity is finishing.
     */
    private fun renderWinners(winners: List<Winner>, totalCount: Int) {
        if (isFinishing) return
        if (findViewById<View>(R.id.mWinnerCardLayout).visibility == View.VISIBLE) {
            findViewById<View>(R.id.mWinnerCardLayout).gone()
        }

        hideStatusView()
        showCard(findViewById<View>(R.id.mWinnerListLayout))
        // The shown count is never lower than the list size: a total of 0 with 3 winners in the
        // list shows 3.
        val mCount = totalCount.coerceAtLeast(winners.size)
        val string = String.format(Locale.ENGLISH, getString(if (mCount == 1) {
            R.string.winner
        } else {
            R.string.winners
        }), mCount)
        val mWinnerCount = findViewById<TextView>(R.id.mWinnerCount)
        mWinnerCount.text = string
        // Highlight the text from the count onwards
        val countIndex = string.indexOf(mCount.toString())
        // Styling starts at the first place the count appears in the formatted string and runs to
        // its end.
        val mColoredText = string.substring(countIndex)
        setSpannable(string, mColoredText, mWinnerCount, R.style.winnerText, resources.getColor(R.color.white))
        // With winners, the fireworks, list and auto-scroll start; with none, the empty view shows
        // instead.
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

    /**
     * Clears per-contest stream and rank state when a new contest replaces the current one.
     */
    private fun resetPreviousGame() {
        isAnswerTimeOut = false
        mLastReceivedQuestionRank = -1
        mLastReceivedStatusRank = -1
        mUrlSetByUser = false
        isLostBecauseOfTimeout = false
        mQualityChangeCount = 0
    }

    /**
     * Circular reveal or hide centred on the main layout.
     */
    private fun reveal(myView: View, show: Boolean, time: Int, onEnd: Runnable?) {
        val mMainLayout = findViewById<RevealFrameLayout>(R.id.mMainLayout)
        val centerX = (mMainLayout.left + mMainLayout.right) / 2
        val centerY = (mMainLayout.top + mMainLayout.bottom) / 2

        // The radius reaches the farthest corner. For a 1080 x 1920 layout at the origin, the
        // centre is (540, 960) and the radius is about 1101 px.
        val radius = Math.hypot(
                centerX.coerceAtLeast(mMainLayout.width - centerX).toDouble(),
                centerY.coerceAtLeast(mMainLayout.height - centerY).toDouble()).toFloat()


        val startRadius = if (show) 0f else radius
        val endRadius = if (show) radius else 0f

        // Only one reveal runs at a time; starting another cancels the current one.
        mCurrentAnimator?.cancel()
        mCurrentAnimator = ViewAnimationUtils.createCircularReveal(myView, centerX, centerY, startRadius, endRadius)
        mCurrentAnimator?.interpolator = AccelerateDecelerateInterpolator()
        mCurrentAnimator?.duration = time.toLong()
        mCurrentAnimator?.addListener(object : Animator.AnimatorListener {

            override fun onAnimationStart(animation: Animator) {}

            override fun onAnimationEnd(animation: Animator) {
                onEnd?.run()
                mCurrentAnimator = null
            }

            override fun onAnimationCancel(animation: Animator) {
                onEnd?.run()
            }

            override fun onAnimationRepeat(animation: Animator) {}
        })
        mCurrentAnimator?.start()
    }


    /**
     * Publishes a "revived" request for the current question, with an empty uid when there is
     * none. Exceptions are ignored.
     */
    private fun revive() {
        try {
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

    /**
     * Sends the question_answer event for a result, then clears the tapped and correct flags for
     * the next question. Any exception skips the event.
     */
    private fun sendAmplitudeQuestionAnswerEvent(contestStatus: ContestStatus) {
        try {
            val status = contestStatus.userContestStatus?.getStatusString() ?: ""
            // The stored coin balance is the fallback when the status carries no user part.
            var currentCoins: Long =
                    userPreferences.currentCoins().get(0L)
            contestStatus.userContestStatus?.run {
                currentCoins = this.currentCoins
            }
            val isPlaying = contestStatus.userContestStatus?.isPlaying ?: false
            if (contestStatus.userContestStatus?.userAnswer != null) {
                ampEventPropIsAnswerCorrect = contestStatus.userContestStatus?.userAnswer.equals(contestStatus.questionStats?.correctOptionUID, true)
            }

            // Coins count as used only when the amount spent equals the revival cost; with no
            // revival status it is false.
            ampEventPropIsLifeUsedCurrentQuestion = contestStatus.revivalStatus?.run {
                lifeUsedForQuestion == coinsRequiredToRevive
            } ?: false
            val obj = JSONObject()
            obj.put("user_id", user()?.uid)
            obj.put("game_id", ampEventPropGameId)
            obj.put("game_slot", ampEventPropGameSlot)
            obj.put("game_type", ampPropGameCategory)
            obj.put("question_no", ampEventPropQuestionNo)
            obj.put("view_status", status)
            // is_playing is true when the server says so or when the user tapped an answer.
            obj.put("is_playing", (isPlaying || ampEventPropIsAnswerTapped))
            obj.put("is_answer_tapped", ampEventPropIsAnswerTapped)
            obj.put("answered_after_time", answeredAfterSeconds)
            obj.put("is_answer_correct", ampEventPropIsAnswerCorrect)
            obj.put("is_coins_used", ampEventPropIsLifeUsedCurrentQuestion)
            obj.put("question_type", questionType)
            obj.put("is_last_question", (contestStatus.gameStatus === GameStatus.OVER))
            obj.put("coins_used_for_revival", lifeUsedForQuestion)
            obj.put("current_coins", currentCoins)
            obj.put("ans_after_eliminated", wasAlreadyEliminated)
            LocoSdk.eventLogger?.logEvent("question_answer", obj)
            logAnalytics("question_answer", obj)
            ampEventPropIsAnswerCorrect = false
            ampEventPropIsAnswerTapped = false
        } catch (ex: Exception) {

        }
    }

    /**
     * Sends contest_joined once per contest uid, stored in currentContestUID, and only for a
     * started contest while the activity is not finishing.
     */
    private fun sendContestDetails(gameContest: Contest) {
        if (gameContest.isStarted &&
                !isFinishing && !gameContest.uid.equals(userPreferences.currentContestUID().get(), true)) {
            userPreferences.currentContestUID().put(gameContest.uid)
            publishContestJoinedEvent(gameContest)
        }
    }

    /**
     * Logs game_exit with the chosen action, yes or no, its source and the contest's id and slot.
     */
    internal fun sendExitEvent(exit: Boolean, source: String?) {

        val extra = JSONObject()
        extra.put("user_id", user()?.uid)
        extra.put("source", source)
        extra.put("action", if (exit) "yes" else "no")
        extra.put("live_show_id", gameContest.uid ?: "")
        extra.put("live_show_slot", gameContest.gameSlotString)

        LocoSdk.eventLogger?.logEvent("game_exit", extra)

        logAnalytics("game_exit", extra)

    }


    /**
     * Wraps whatever process-wide default handler is installed at the time, so each onCreate adds
     * another wrapper around the current one.
     */
    private fun setExceptionHandler() {

        val defaultUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler()

        Thread.setDefaultUncaughtExceptionHandler(ExceptionHandlerWrapper(defaultUncaughtExceptionHandler))

    }


    /**
     * Each property is filled only while null, so the first contest's values stay for this
     * activity object.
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


    /**
     * Volume changes apply only while the local media plays. The IllegalStateException that
     * MediaPlayer raises in a bad state is swallowed.
     */
    private fun setMediaVolume(volume: Float) {
        try {
            if (mLocalMediaPlayer?.isPlaying == true) {
                mLocalMediaPlayer?.setVolume(volume, volume)
            }
        } catch (e: IllegalStateException) {
            // ignored
        }
    }




    /**
     * Styles the first occurrence of spanText; when it is absent the text is set unstyled.
     */
    private fun setSpannable(sourceStr: String, spanText: String, textView: TextView, styleRes: Int, colorRes: Int) {
        val wordToSpan = SpannableString(sourceStr)
        val start = sourceStr.indexOf(spanText)
        val end = start + spanText.length
        if (start != -1) {
            wordToSpan.setSpan(
                    TextAppearanceSpan(this, styleRes, colorRes),
                    start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        textView.setText(wordToSpan, TextView.BufferType.SPANNABLE)
    }


    /**
     * Connects the view model. Live-host contests also start the stream; other contests hide the
     * quality switch.
     */
    private fun setUpGame() {
        val liveGameViewModel = getLiveGameViewModel()

        liveGameViewModel.connect(gameContest)
        if (gameContest.isLiveHost) {
            // The host of the game gets the video stream
            setUpStream()

        } else {
            // Not the host: hide the mode switch layout.
            findViewById<View>(R.id.mModeSwitch).gone()

        }

        // The join event is sent here only before questioning starts; later joins rely on
        // onNewContest.
        if (!gameContest.isQuestioningStarted) {
            sendContestDetails(gameContest)
        }
    }


    /**
     * Ignored when finishing or when the URL is null. The mode defaults to SD when the contest has
     * no stream config; otherwise it and the hint text come from the config.
     */
    internal fun setUpPlayer(url: String?) {
        if (isFinishing) {
            return
        }

        if (url == null) {
            return
        }


        var mode: Streams.VideoMode = Streams.VideoMode.SD

        gameContest.streamConfig?.let {
            mode = it.getUrlType(url)
            val textView = findViewById<TextView>(R.id.mMode)
            textView.text = it.getStreamModeHintString(url)
        }

        initRTMPPlayer(url, mode)
    }


    /**
     * Sets up the host stream. With displayVideo false it only prepares a muted player and leaves
     * the video card hidden.
     */
    private fun setUpStream(displayVideo: Boolean = true) {
        if (!gameContest.isLiveHost) {
            return
        }

        hideCard(findViewById<View>(R.id.mRulesLayout))

        if (displayVideo) {
            increaseAmplitudeGameViewProp()
        }

        // A player is built only if none exists, using the URL the stream config picks for the
        // measured bandwidth.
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

        if (!displayVideo) {
            player?.volume = 0f
            return
        }

        // The video card is revealed and enlarged only the first time; its volume follows
        // isActive.
        if (findViewById<View>(R.id.mVideoDialog).isNotVisible()) {
            showCard(findViewById<View>(R.id.mVideoDialog))
            changeVideoMode(false)
            val volume = if (isActive) 1.0f else 0.0f
            player?.volume = volume
        }
    }

    /**
     * Gives the three firework animations different playback speeds.
     */
    private fun setupFireWorks() {
        findViewById<LottieAnimationView>(R.id.fireworkOne).speed = 0.2f
        findViewById<LottieAnimationView>(R.id.fireworkTwo).speed = 0.4f
        findViewById<LottieAnimationView>(R.id.fireworkThree).speed = 0.6f

    }


    /**
     * Makes the card visible and reveals it from the centre over 300 ms, then records it as
     * mCurrentCard. Any Throwable is swallowed.
     */
    private fun showCard(nextCard: View) {
        try {
            if (canShowCardsWhileContest && isFinishing) {
                return
            }

            nextCard.visible()
            reveal(nextCard, true, 300, Runnable { })
            this.mCurrentCard = nextCard
        } catch (e: Throwable) {
            // Ignore
        }
    }

    /**
     * The eliminated toast shows at most once per process, since the flag lives in the companion.
     */
    private fun showEliminated() {
        if (!mEliminatedShown) {
            mEliminatedShown = true
            notifyUser(getString(R.string.eliminated_view))
        }
    }

    private fun showError(errorMessage: String) {
        notifyUser(errorMessage)
    }


    /**
     * The late-join toast shows at most once per process.
     */
    private fun showLate() {
        if (!lateShown) {
            notifyUser(text(R.string.game_already_started))
            lateShown = true
        }
    }


    /**
     * Shows the paid revival card with a countdown. It needs a revival status and a current
     * question. When the time runs out without a revive, block runs and the answer event is sent
     * once per question.
     */
    internal fun showRevivalCard(contestStatus: ContestStatus, block: () -> Unit) {
        if (contestStatus.revivalStatus == null) {
            return
        }
        if (mCurrentQuestion == null) {

            return
        }


        val reviveCardResponse = contestStatus.revivalStatus!!
        // The description embeds the coin cost, and the cost digits are then styled.
        val description = String.format(getString(R.string.available_coins_to_continue_game), reviveCardResponse.coinsRequiredToRevive)
        findViewById<AppCompatTextView>(R.id.tvDescription).text = description
        val charactersToBeSpanned: String = reviveCardResponse.coinsRequiredToRevive.toString()
        setSpannable(description, charactersToBeSpanned,
                findViewById<AppCompatTextView>(R.id.tvDescription), R.style.revivalByUsingCoins, resources.getColor(R.color.question_text_color));

        findViewById<AlitaCircleProgressView>(R.id.reviveCountDownView).setTextEnabled(false)
        findViewById<AlitaCircleProgressView>(R.id.reviveCountDownView).startAngle = 270f
        findViewById<AlitaCircleProgressView>(R.id.reviveCountDownView).interpolator = LinearInterpolator();
        findViewById<AlitaCircleProgressView>(R.id.reviveCountDownView).progress = 0f
        // The ring fills over timeout seconds, and the number below counts down once a second.
        findViewById<AlitaCircleProgressView>(R.id.reviveCountDownView).setProgressWithAnimation(100F, (1000 * reviveCardResponse.timeout).toLong())
        reviveCoolDown = reviveCardResponse.timeout
        findViewById<TextView>(R.id.reviveCountDownTV).text = reviveCoolDown.toString()
        forEverySeconds("gameRevive", 1) {
            reviveCoolDown--
            findViewById<TextView>(R.id.reviveCountDownTV).text = reviveCoolDown.toString()

            // At 0 the card hides, the question view returns, and elimination cards are allowed
            // again.
            if (reviveCoolDown == 0) {
                hideCard(findViewById<View>(R.id.reviveCard))
                findViewById<RevealFrameLayout>(R.id.mQuestionLayoutContainer).findViewById<LinearLayout>(R.id.questionView).visibility = View.VISIBLE
                canDisplayEliminatedCard = true
                if (!revivedForCurrentQuestion) {
                    block.invoke()
                    // Send the answer event only once per question
                    if (mCurrentQuestion?.uid == null || mCurrentQuestion!!.uid != userPreferences.lastQIDForAmp().get()) {
                        // This updates lastQIDForAmp so that processContestStatus does not send
                        // the same event again.
                        userPreferences.lastQIDForAmp().put(mCurrentQuestion!!.uid)
                        sendAmplitudeQuestionAnswerEvent(contestStatus)
                    }
                }
                cancelJob("gameRevive")
            }

        }
        // Reviving stops the countdown, so block never runs. It marks the question as revived,
        // records the coin cost and publishes the request; onRevivalResult later reports the
        // outcome.
        findViewById<AppCompatButton>(R.id.reviveButton2).setOnClickListener {
            hideCard(findViewById<View>(R.id.reviveCard))
            findViewById<RevealFrameLayout>(R.id.mQuestionLayoutContainer).findViewById<LinearLayout>(R.id.questionView).visibility = View.VISIBLE
            cancelJob("gameRevive")
            revivedForCurrentQuestion = true
            lifeUsedForQuestion = reviveCardResponse.coinsRequiredToRevive
            revive()
        }

        findViewById<AppCompatTextView>(R.id.tvCloseGame).setOnClickListener(RevivalCardClickListener(this))

        showCard(findViewById<View>(R.id.reviveCard))
    }

    private fun showReviveCard(contestStatus: ContestStatus) {
        ContestStatusRevivalAction(this, contestStatus).invoke()
    }

    /**
     * Fills the special card from the server data. A colorValue of -1 selects the default title
     * colour, and a missing CTA text falls back to keep_playing. The card hides itself after
     * DIALOG_DISPLAY_TIME seconds.
     */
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

        afterSeconds("specialDialog", DIALOG_DISPLAY_TIME) {
            if (!isFinishing) {
                if (findViewById<View>(R.id.mSpecialCardLayout).isVisible()) {
                    hideCard(findViewById<View>(R.id.mSpecialCardLayout))
                }
            }
        }
    }

    /**
     * A finished contest goes straight to completion. Otherwise the game is set up only while no
     * player exists.
     */
    private fun startContest() {
        if (gameContest.gameStatus == GameStatus.OVER) {
            onContestComplete()
            return
        }

        if (player == null) {
            setUpGame()
            // If there is still no player and fewer than 10 s remain, a muted, hidden stream is
            // prepared.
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

    /**
     * A time of -1 plays from the start without seeking.
     */
    private fun startMedia(currentMedia: Int, time: Int) {
        startMedia(
            currentMedia,
            time,
            false
        )
    }

    /**
     * Steps the stream one quality down (the default) or up. It needs mCurrentUrl to be set.
     */
    private fun switchStreamQuality(low: Boolean = true) {
        val nextMediaUrl = if (low) {
            gameContest.streamConfig?.getLowerUrl(mCurrentUrl!!)
        } else {
            gameContest.streamConfig?.getUpperUrl(mCurrentUrl!!)
        }

        // Only a different URL switches. The counts are cleared and the player rebuilt on the main
        // thread, since callers can run on IO.
        nextMediaUrl?.let { newUrl ->
            if (!newUrl.equals(mCurrentUrl, ignoreCase = true)) {
                mPlayerBufferCache.clear()
                runOnUiThread {
                    if (!this.isFinishing) {
                        setUpPlayer(newUrl)
                    }
                }
            }
        }
    }

    /**
     * Shows the stored coin balance, 0 when none is stored.
     */
    private fun toggleLifeView() {
        val currentLife = userPreferences.currentCoins().get(0L)
        findViewById<TextView>(R.id.lifeCountView).text = currentLife.toString()
        val contestUID = userPreferences.lifeUsedContestUID().get()
        if (contestUID == gameContest.uid + gameContest.startTime) {
            return
        }
        if (currentLife <= 0 || gameContest.userStatus == UserStatus.VIEWER || gameContest.userStatus == UserStatus.LOST) {
        }
    }


    private fun unMute() {
        setMediaVolume(1.0f)
    }


    /**
     * The count shows only for a started contest, or once the next one is fetched, and only when
     * it is above 0; the winner card keeps the count bar hidden.
     */
    private fun updateLiveCount(liveCount: Int) {
        hideStatusView()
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

    /**
     * Derives the quality hint from the playing format's bitrate, posts the display text to the
     * main thread, and stores the short form.
     */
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


    /**
     * Draws one countdown tick and moves the video out of the way near the start of a question.
     */
    fun updateQuestionCountDown(progress: Long, questionView: QuestionView) {
        // The value is 100 minus 10 x progress. Progress 3 gives 70, so the text "4" pulses and
        // the video hides. Progress 5 gives 50 and the video returns. Progress 4 gives exactly 60
        // and changes neither. Progress 11 gives -10 and the text is removed.
        val percentage = 100 - ((1000 * progress) / 100).toInt()
        if (percentage > 0 && prevProgress != progress) {
            prevProgress = progress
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
        if (percentage > 60 && findViewById<View>(R.id.mVideoDialog).isVisible()) {
            changeVideoVisibility(false)
        } else if (percentage < 60 && findViewById<View>(R.id.mVideoDialog).isNotVisible()) {
            changeVideoVisibility(true)
        }
    }


    /**
     * Asks the view model to refresh the user; called from onCreate and from endContest for
     * winners.
     */
    private fun updateUser() {
        liveGameViewModel.updateUser()
    }


    /**
     * Checks the question against its timing. It returns true, and stops the countdown loop, once
     * stats can be fetched.
     */
    fun validateQuestion(question: Question, questionView: QuestionView): Boolean {
        // RULE 1 :: Disable answering on timeout
        if (question.isTimeOut() && questionView.canAnswer) {
            questionView.setCanAnswer(false, null)
        }

        // validatedQuestion makes the 4000 ms delayed return to full-screen video happen once per
        // question, however often this runs.
        if(question.isTimeOut() && !validatedQuestion){
            validatedQuestion = true
            findViewById<AlitaVideoView>(R.id.mVideoView).postDelayed({
                changeVideoMode(false)
            }, 4000)
        }

        // Four seconds after the timeout, contests without a live host show a stats loader if
        // stats are still missing.
        if(question.isTimeOut()){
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
     * The import alias lets this member call the top-level function of the same name inside
     * autoScrollJob.
     */
    private fun verifyAndEnableWinnerAutoScroll(): Job = launch(autoScrollJob) { winnerAutoScroll() }

    /**
     * Logs live_show_join with join_time, the whole seconds between the contest start and now;
     * contests without a category name are skipped.
     */
    private fun verifyLiveGameAndSendJoinEvent() {
        // Contests without a category name are not reported
        if (gameContest.contestCategoryName == null){
            return
        }

        val eventParams = JSONObject()
        eventParams.put("user_id", user()?.uid)
        eventParams.put("live_show_id", gameContest.uid ?: "")
        eventParams.put("live_show_slot", gameContest.gameSlotString)
        eventParams.put(
            "join_time",
            ((System.currentTimeMillis() - gameContest.startTime) / 1000)
        )
        LocoSdk.eventLogger?.logEvent("live_show_join", eventParams)
        logAnalytics("live_show_join", eventParams)
    }

    /**
     * Prepares the winner card for a WINNER status and wires sharing. After 8 s the status is
     * applied again, which reveals the card. It returns true, after scheduling the end, when the
     * game is OVER.
     */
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
            val params = winnerPrizeType.layoutParams as LinearLayout.LayoutParams
            // Money-based games show a 15 px prize icon tinted with the question text colour;
            // other games show a 24 px icon tinted white.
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

        // Sharing sends the winner message with the amount won and a snapshot of the card.
        findViewById<Button>(R.id.winner_share_button).setOnClickListener {
            this.share(
                triviaWinnerMessage(
                    "${contestStatus.userContestStatus?.won ?: 0}"
                ), getWinnerBitmap()
            )
        }

        afterSeconds("winnerCard", 8) {
            AlitaLogger.localLog("Show Winner", "before handleStatus")
            handleStatus(contestStatus.userContestStatus?.userStatus)
        }

        if (contestStatus.gameStatus == GameStatus.OVER) {
            sendAmplitudeWinnerCardEvent()
            onContestComplete()
            return true
        }

        return false

    }

    override fun layoutId(): Int {
        return R.layout.activity_live_game
    }

    /**
     * Sets up the screen. The contest must be read before anything that touches gameContest.
     */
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

        // A missing or non-Contest extra finishes the activity before any other setup.
        gameContest = (intent.getParcelableExtra<Parcelable>("contest") as? Contest)
                ?: run {
                    finish()
                    return
                }

        verifyLiveGameAndSendJoinEvent()
        setExceptionHandler()

        hideStatusView()

        setupFireWorks()


        // processContest runs before the observers are attached, so the intent's contest state
        // shows before live updates arrive.
        processContest()

        updateUser()

        initObservers()
        initListeners()

        hideSystemUI(findViewById<AlitaVideoView>(R.id.mVideoView))
        hideNavigationIfVisible()

        screenLaunchTime = now()
        // This replaces the listener hideNavigationIfVisible just set. On its first call it
        // reinstalls that hiding listener.
        window.decorView.setOnSystemUiVisibilityChangeListener { _ ->
            hideNavigationIfVisible()
        }

    }


    /**
     * Wraps every delayed block so that none runs once the activity is finishing.
     */
    override fun afterMilliSeconds(tag: String, milliSeconds: Long, block: () -> Unit) {
        super.afterMilliSeconds(tag, milliSeconds) {
            if (!isFinishing) {
                block()
            }
        }
    }

    /**
     * Same guard for second-based delays.
     */
    override fun afterSeconds(tag: String, seconds: Int, block: () -> Unit) {
        super.afterSeconds(tag, seconds) {
            if (!isFinishing) {
                block()
            }
        }
    }

    /**
     * Handles back presses.
     */
    override fun onBackPressed() {
        if (handleLoginBack()) {
            Log.e("onBackPressed", "  inside handleLoginBack block")
            return
        }
        // A back stack of 1 finishes with the transition, and 2 to 100 pops one entry. An empty
        // stack (0), or one above 100, asks whether to quit the game.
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

    private fun logAmplitudeQAEvent(contestStatus: ContestStatus) {
        sendAmplitudeQuestionAnswerEvent(contestStatus)
    }

    /**
     * Logs contest_joined with the contest's id and slot.
     */
    private fun publishContestJoinedEvent(contest: Contest) {
        val extra = JSONObject()
        extra.put("user_id", user()?.uid)
        extra.put("live_show_id", contest.uid ?: "")
        extra.put("live_show_slot", contest.gameSlotString)
        LocoSdk.eventLogger?.logEvent("contest_joined", extra)
        logAnalytics("contest_joined", extra)
    }

    private fun hideQuestionCountDownView() {
        mCurrentQuestionView?.findViewById<AlitaCircleProgressView>(R.id.mCountDownView)?.gone()
    }

    private fun plusOneAmpUserProperty(property: String) {
        incrementUserPropertyInAmplitude(property)
    }

    private fun increaseAmplitudeGameViewProp() {
        plusOneAmpUserProperty("game_views")
    }

    /**
     * Marks the user as eliminated; with a question view, its status reads "Eliminated" and its
     * answers are disabled.
     */
    private fun setEliminated(questionView: QuestionView?) {
        // The flag lives in the companion, so handleStatus's LOST guard and the next
        // wasAlreadyEliminated both see it.
        isEliminated = true
        questionView?.setStatus(UserStatus.LOST.value, false, gameContest.isMoneyBasedGame)
    }

    /**
     * Releases the audio, sound pool and player, and disconnects the socket, before the base
     * teardown.
     */
    override fun onDestroy() {
        releaseMedia()
        releaseSoundPool()
        releasePlayer()
        liveGameViewModel.disconnect()
        super.onDestroy()
    }

    /**
     * Pausing only silences the local media; the video player's volume is handled in onStop.
     */
    override fun onPause() {
        super.onPause()
        mute()
    }

    /**
     * Returning to the screen re-runs processContest while the rules card is up, and restarts the
     * countdown loop for the question on screen.
     */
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
                if (mCurrentQuestionView != null && mCurrentQuestionView?.mQuestion != null) {
                    handleCountDownForCurrentQuestion(
                            mCurrentQuestionView?.mQuestion!!,
                            mCurrentQuestionView!!
                    )
                }
            }
        }
    }

    /**
     * Restores sound when the activity becomes visible again.
     */
    override fun onStart() {
        super.onStart()

        AlitaLogger.localLog("LiveGame onStart", (now() / 1000).toString())

        isActive = true
        if (player != null) {
            player?.volume = 1f
        }
        unMute()
        // After more than 300000 ms (5 minutes) stopped, the whole activity is recreated and the
        // timestamp is left as it was.
        if (activityStoppedAt != -1L
                && now() - activityStoppedAt > 300000L
        ) {
            // recreate activity if it was stopped for more than 5 min
            recreate()
            return
        }
        activityStoppedAt = -1L
    }

    /**
     * Records when the activity stopped, cancels the rules countdown and mutes the player; the
     * stream keeps running.
     */
    override fun onStop() {
        activityStoppedAt = now()
        isActive = false
        rulesCountDownJob.cancel()
        if (player != null) {
            player?.volume = 0f
        }
        super.onStop()
    }

    /**
     * Same outcome as the quit dialog's Yes: it stores the closed key, logs game_exit and ends the
     * contest.
     */
    override fun onPositiveButtonClick() {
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

    /**
     * Bandwidth changes are only logged; quality decisions come from the buffering counts.
     */
    override fun onBandwidthStateChange(bandwidthState: ConnectionQuality?) {
        log("quality - $bandwidthState")
    }

    /**
     * Logs winner_card with the win flag, the amount and whether coins were used. Exceptions skip
     * the event.
     */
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
            logAnalytics("winner_card", obj)
        } catch (e: Exception) {

        }
    }

    /**
     * Plays one raw sound, stopping any previous one first.
     */
    private fun startMedia(currentMedia: Int, time: Int, loop: Boolean) {
        try {
            releaseMedia()
            // Playback is skipped while stopped, after the old sound has already been released.
            if (!isActive) return
            Log.d("LocoAudio", "Player loading")
            mLocalMediaPlayer = MediaPlayer.create(this, currentMedia)
            mLocalMediaPlayer?.let { mediaPlayer ->
                Log.d("LocoAudio", "Playing starting")
                mediaPlayer.start()
                // Looping is set after start; only the intro uses it, through startLoopMedia.
                mediaPlayer.isLooping = loop

                // Live-host contests play the tick and time-up clips at very low volume, so the
                // stream audio stays clear.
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

            // Seeks only for a positive offset, so -1 and 0 both play from the start.
            if (time != -1 && time > 0)
                mLocalMediaPlayer?.seekTo(time)
        } catch (e: Throwable) {

            Log.d("LocoAudio", "error " + e.message)
            e.printStackTrace()
        }
    }
}
