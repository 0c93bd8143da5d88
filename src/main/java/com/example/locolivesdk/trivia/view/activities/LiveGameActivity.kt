package com.example.locolivesdk.trivia.view.activities

import android.animation.Animator
import android.media.MediaPlayer
import android.media.SoundPool
import android.util.SparseIntArray
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import com.airbnb.lottie.LottieAnimationView
import com.example.locolivesdk.R
import com.example.locolivesdk.trivia.AlertDialogClickListener
import com.example.locolivesdk.trivia.AlitaLogger
import com.example.locolivesdk.trivia.AndroidUtils
import com.example.locolivesdk.trivia.BaseActivity
import com.example.locolivesdk.trivia.NetworkState
import com.example.locolivesdk.trivia.contracts.AlerConfirmationListener
import com.example.locolivesdk.trivia.gone
import com.example.locolivesdk.trivia.model.trivia.Contest
import com.example.locolivesdk.trivia.model.trivia.ContestStatus
import com.example.locolivesdk.trivia.model.trivia.Question
import com.example.locolivesdk.trivia.model.trivia.QuestionOption
import com.example.locolivesdk.trivia.model.trivia.RevivalStatus
import com.example.locolivesdk.trivia.model.trivia.Streams
import com.example.locolivesdk.trivia.now
import com.example.locolivesdk.trivia.reveal
import com.example.locolivesdk.trivia.toPixel
import com.example.locolivesdk.trivia.userPreferences
import com.example.locolivesdk.trivia.view.custom.AlitaVideoView
import com.example.locolivesdk.trivia.view.custom.QuestionView
import com.example.locolivesdk.trivia.viewmodel.LiveGameViewModel
import com.example.locolivesdk.trivia.visible
import com.facebook.network.connectionclass.ConnectionClassManager
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.material.bottomsheet.BottomSheetBehavior
import io.codetail.widget.RevealFrameLayout
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job
import org.json.JSONObject

class LiveGameActivity : BaseActivity(), AlerConfirmationListener, ConnectionClassManager.ConnectionClassStateChangeListener {

    internal lateinit var gameContest: Contest

    internal var player: SimpleExoPlayer? = null
    /**
     * create() on the factory builds a fresh view model that is not kept in a ViewModelStore; lazy
     * makes it one per activity instance, and it does not survive recreation.
     */
    private val liveGameViewModel: LiveGameViewModel by lazy {
        ViewModelProvider.AndroidViewModelFactory.getInstance(application)
            .create(LiveGameViewModel::class.java)
    }
    private var canShowCardsWhileContest = true
    private var isAnswerTimeOut = false

    private var isNewGame = false
    private var lifeUsedForQuestion = 0
    private var mLocalMediaPlayer: MediaPlayer? = null
    private var isSoundLoaded = false
    private var answeredAfterSeconds: Int = 0
    private var lastSeekAt = 0L
    private var isSocketConnected = false

    internal var smallSize = true
    internal var bufferedTimeInSecondsAfterContestEnd = 0
    private var isMediaPlaying = false

    private var mCurrentUrl: String? = null
    private var isMediaStarted: Boolean = false

    private var dashAvailabilityTimeOffset: Long = 0

    private var isActive = false
    internal var autoScrollJob: CompletableJob = Job()
    private var validatedQuestion = false
    private var isDisconnected = false

    private var mUrlSetByUser = false
    private var canDisplayEliminatedCard = true
    private var activityStoppedAt = -1L
    private var currentContestStatus: ContestStatus? = null

    private var mLastReceivedQuestionRank = -1
    private var mQualityChangeCount = 0
    private var mLastQualityChangeTime = 0L
    private var mCurrentCard: View? = null
    private var mCurrentAnimator: Animator? = null
    /**
     * Volatile so a write from one thread is seen by reads on another.
     */
    @Volatile
    private var revivedForCurrentQuestion = false
    private var sheetBehavior: BottomSheetBehavior<ConstraintLayout>? = null
    private var sheetBehavior2: BottomSheetBehavior<ConstraintLayout>? = null
    private var currentNetworkState: NetworkState? = null
    private var mCurrentQuestion: Question? = null
    private var mLastReceivedStatusRank = -1
    /**
     * isEliminated lives in the companion object, so this takes the value left by any earlier
     * instance of this screen at construction time.
     */
    private var wasAlreadyEliminated = isEliminated

    private var startedMusic = false
    private var currentMedia = -1

    private var screenLaunchTime = 0L
    private var questionsAttempted = 0
    private var currentRevivalStatus: RevivalStatus? = null
    private var nextContestFetchedAtCurrentContestEnd = false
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

    internal var gameEndJob: CompletableJob = Job()
    private var playerJob = Job()

    private var trackSelector: DefaultTrackSelector? = null

    private var isLostBecauseOfTimeout = false

    private var soundPool: SoundPool? = null


    private var currentMode: Streams.VideoMode = Streams.VideoMode.HD

    private var animator: Animator? = null

    internal val mPlayerBufferCache = ConcurrentHashMap<Long, Long>()

    private var prevProgress = -1L

    private val soundPoolMap = SparseIntArray()

    /**
     * These fields are shared by every instance and keep their values after the activity is
     * destroyed.
     */
    companion object {
        private var isPlayed = false
        private var isEliminated = false
        private const val DIALOG_DISPLAY_TIME = 6
        private var isViewer = false

        private var mEliminatedShown = false
        private var isWinner = false
        private var canAnswer = false
        private var lateShown = false

        private var answeredQuestions = 0
    }


    private var rulesCountDownJob: CompletableJob = Job()


    private var currentVideoMode = ""


    /**
     * The view stops taking taps before anything else, so a second tap on the same question cannot
     * publish a second answer; the answer is sent only while canAnswer is set.
     */
    private fun answerClickListener(questionView: QuestionView, question: Question): QuestionView.AnswerClickListener {
        return object : QuestionView.AnswerClickListener {

            override fun onClick(option: QuestionOption?) {
                questionView.setCanAnswer(false, null)

                AlitaLogger.localLog("SocketAnswer", canAnswer.toString())

                if (canAnswer) {
                    // question.currentTime and now() are in milliseconds and integer division
                    // truncates, so an answer 4,700 ms after the question arrived counts as 4
                    // seconds.
                    answeredAfterSeconds =
                        ((now() - question.currentTime) / 1000).toInt()//Calculated in seconds.
                    val answerData = JSONObject()
                    answerData.put(
                        "question_uid",
                        question.uid
                    )
                    // With no option picked, the answer still goes out with an empty option uid.
                    answerData.put("option_uid", option?.uid ?: "")
                    answerData.put("contest_uid", gameContest.uid)
                    questionsAttempted++
                    liveGameViewModel.publish("answer", answerData)
                    AlitaLogger.localLog("SocketAnswer", answerData.toString())
                    ampEventPropIsAnswerTapped = true
                }


            }
        }

    }

    private fun backButtonFunctionality() {

        showAlert(
            "Quit Game",
            "Are you sure you want to quit?",
            "Yes",
            "no",
            true,
            object : AlertDialogClickListener {
                override fun onPositiveButtonClick() {
                    // The contest is recorded as closed under its uid joined with its start time,
                    // before the exit event is sent and the contest ends.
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
     * Index 1 of the window location is the y coordinate, so this is the view's top edge in window
     * pixels.
     */
    private fun absoluteTop(view: View): Int {
        val location = IntArray(2)
        view.getLocationInWindow(location)
        return location[1]
    }


    private fun afterChangeBigReveal() {

        // The reveal takes 300 ms; if the video was switched back to small in that time, the
        // full-size setup is skipped.
        if (smallSize) {
            return
        }

        player?.let {
            // The loader is shown only while the player is buffering or idle, since a ready player
            // already has frames to show.
            if (player?.playbackState == Player.STATE_BUFFERING || player?.playbackState == Player.STATE_IDLE) {
                findViewById<LottieAnimationView>(R.id.mVideoViewLoader).visibility = View.VISIBLE
            }
        }

        findViewById<View>(R.id.mVideoDialog).findViewById<View>(R.id.video_background).apply {
            visibility = View.VISIBLE
        }

        setStatusBarColor(R.color.colorPrimaryDark)


    }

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

        findViewById<View>(R.id.mVideoDialog).apply {
            // The small video has a fixed size; the caller's margins get small dp offsets added on
            // the top, left and bottom.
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
     * Repeat calls for the current size and contests that are not live-host do nothing.
     */
    private fun changeVideoMode(small: Boolean) {
        if (isFinishing) return
        if (small == smallSize) return

        if (!gameContest.isLiveHost) return
        smallSize = small

        // Expanding waits until the current question has timed out; with no current question it
        // goes ahead.
        if (!small) {
            if (mCurrentQuestion?.isTimeOut == false) {
                return
            }
        }
        // With a question card showing, the small video is centred on it, otherwise it moves to
        // the right.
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
        val centerX = (dialog.left - dialog.right) / 2
        val centerY = (dialog.top - dialog.bottom) / 2
        val maxX = maxOf(centerX, findViewById<RevealFrameLayout>(R.id.mMainLayout).width - centerX)
        val maxY =
            maxOf(centerY, findViewById<RevealFrameLayout>(R.id.mMainLayout).height - centerY)
        findViewById<ImageView>(R.id.gameMascot).gone()
        // The reveal starts from half the 82 dp width used for the small video.
        val maxRadius = (82.toPixel() / 2f)

        smallSize = false
        // Only one reveal is held at a time, so a new switch cancels any running one first.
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

}
