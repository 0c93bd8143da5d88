package com.example.locolivesdk.trivia.view.activities

import android.media.MediaPlayer
import android.media.SoundPool
import android.util.Log
import android.view.LayoutInflater
import android.view.WindowManager
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.example.locolivesdk.R
import com.example.locolivesdk.trivia.AlitaLogger
import com.example.locolivesdk.trivia.AndroidUtils
import com.example.locolivesdk.trivia.BaseActivity
import com.example.locolivesdk.trivia.GameStatus
import com.example.locolivesdk.trivia.UserStatus
import com.example.locolivesdk.trivia.contracts.AlerConfirmationListener
import com.example.locolivesdk.trivia.gone
import com.example.locolivesdk.trivia.userPreferences
import com.example.locolivesdk.trivia.model.trivia.Contest
import com.example.locolivesdk.trivia.model.trivia.ContestStatus
import com.example.locolivesdk.trivia.model.trivia.Question
import com.example.locolivesdk.trivia.model.trivia.RevivalStatus
import com.example.locolivesdk.trivia.view.custom.AlitaCircleProgressView
import com.example.locolivesdk.trivia.view.custom.QuestionView
import com.facebook.network.connectionclass.ConnectionClassManager
import com.google.gson.Gson
import io.codetail.widget.RevealFrameLayout

@Suppress("UNCHECKED_CAST")
class LiveGameActivity : BaseActivity(), AlerConfirmationListener,
    ConnectionClassManager.ConnectionClassStateChangeListener {
    private fun processContestStatus(s: ContestStatus) {

        AlitaLogger.localLog("ContestStatus", Gson().toJson(s).toString())
        AlitaLogger.remoteLog("ContestStatus", Gson().toJson(s).toString(), null, s.dataToLogInBackend as? HashMap<String, Any>)

        hideStatusView()
        // Without a question view, or while its status is already showing, the status is dropped
        // after only logging and hiding the status view.
        if (mCurrentQuestionView == null) return

        // Local non-null copy so the delayed callbacks below keep using this view even if the
        // field is replaced by a later question.
        val mCurrentQuestionView = mCurrentQuestionView!!

        if (mCurrentQuestionView.statusVisible) return

        currentContestStatus = s
        mCurrentQuestionView.hideStatus()

        if (s.userContestStatus != null) {
            userPreferences.currentCoins().put(s.userContestStatus!!.currentCoins)
        }
        releaseMedia()
        // Lifts the screenshot block once results are shown.
        window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        mCurrentQuestionView.hideLoading()
        changeVideoVisibility(true)
        changeVideoMode(true)
        mCurrentQuestionView.findViewById<ImageView>(R.id.mWatch).clearAnimation()
        // The rest only runs when the stats belong to the question on screen; the uid match
        // ignores case.
        if (mCurrentQuestion?.uid != null && mCurrentQuestion?.uid.equals(
                s.questionStats?.uid ?: "",
                true
            )
        ) {
            // The correctness flag is recomputed on the device whenever both the user's answer and
            // the correct option are present. The comparison ignores case.
            if (s.userContestStatus?.userAnswer != null && s.questionStats?.correctOptionUID != null) {
                s.userContestStatus?.isCorrect =
                    s.userContestStatus!!.userAnswer!!.equals(s.questionStats!!.correctOptionUID!!, true)
            }

            mLastReceivedQuestionRank = mCurrentQuestion!!.questionRank
            gameContest.gameStatus = s.gameStatus
            // Expects userContestStatus to be present from here on.
            gameContest.userStatus = s.userContestStatus!!.userStatus
            if (s.specialCard != null) {
                showSpecialCard(s.specialCard!!)
            }
            mCurrentQuestionView.setStats(s)

            // Snapshot taken before setEliminated can change isEliminated.
            wasAlreadyEliminated = isEliminated

            if (s.revivalStatus != null && s.revivalStatus!!.canRevive) {
                currentRevivalStatus = s.revivalStatus
                // While a revive is possible the eliminated card is held back.
                canDisplayEliminatedCard = false
                // The key is question uid plus contest start time, e.g. "q7" and 1000 give
                // "q71000". Storing it shows the revive card once per question per contest, even
                // if the same status arrives again.
                val uid = if (mCurrentQuestion != null) "${mCurrentQuestion?.uid}${gameContest.startTime}" else ""
                if (uid != userPreferences.revivedQuestiontUID().get()) {
                    userPreferences.revivedQuestiontUID()
                        .put("${mCurrentQuestion?.uid}${gameContest.startTime}")
                    afterMilliSeconds("reviveCard", 1500) { showReviveCard(s) }
                }
            } else {
                canDisplayEliminatedCard = true
                handleStatus(s.userContestStatus!!.userStatus)
                if (mCurrentQuestion?.uid != userPreferences.lastQIDForAmp().get()) {
                    userPreferences.ampLastQID().put(mCurrentQuestion?.uid)
                    sendAmplitudeQuestionAnswerEvent(s)

                    //notify a user who has lost once the game is over
                    if (s.gameStatus == GameStatus.OVER && s.userContestStatus?.userStatus == UserStatus.LOST) {
                        notifyUser("We have faith in your awesomeness. Keep an eye out for next quiz!")
                    }
                }
            }

            // Only when the user could answer this question. The companion canAnswer is read here,
            // not per-view state.
            if (canAnswer && !s.userContestStatus!!.isCorrect) {
                if (gameContest.userStatus == UserStatus.LOST) {
                    mCurrentQuestionView.showWrong()
                    playWrongSound()
                    if (gameContest.isLiveHost) {
                        changeVideoVisibility(false)
                        afterMilliSeconds("wrongQuestion", 1500) {
                            changeVideoVisibility(true)
                            mCurrentQuestionView.findViewById<LinearLayout>(R.id.mWrongLayout)
                                .gone()
                        }
                    }
                    // A blank or missing answer counts as losing by timeout, and no view is passed
                    // to setEliminated.
                    if (s.userContestStatus?.userAnswer != null && s.userContestStatus!!.userAnswer!!.isNotEmpty()) {
                        setEliminated(mCurrentQuestionView)
                    } else {
                        setEliminated(null)
                        isLostBecauseOfTimeout = true
                    }
                }
            }

            if (canAnswer && s.userContestStatus != null && s.userContestStatus!!.isCorrect) {
                playCorrectSound()
                mCurrentQuestionView.showCorrect()
                if (gameContest.isLiveHost) {
                    changeVideoVisibility(false)
                    afterMilliSeconds("correctQuestion", 1500) {
                        changeVideoVisibility(true)
                        mCurrentQuestionView.findViewById<LinearLayout>(R.id.mWrongLayout).gone()
                    }
                }
                // Coins fly towards the life counter, offset 22dp to the right of its left edge.
                // The counter text updates only when the animation ends.
                mCurrentQuestionView.animateCoinsGained(soundPool,
                    findViewById<LinearLayout>(R.id.life_count_layout).x + AndroidUtils.dpToPixels(22f),
                    AndroidUtils.centerY(findViewById<LinearLayout>(R.id.life_count_layout)),
                    object : QuestionView.CoinAnimationUpdateListener {
                        override fun onAnimationEnd() {
                            findViewById<TextView>(R.id.lifeCountView).text = "${s.userContestStatus?.currentCoins}"
                        }
                    })
                // Kept in the companion object, so the count outlives this activity instance.
                answeredQuestions++
            }

            // Video mode switches back after 7 seconds whatever the outcome.
            afterSeconds("contestVideoMode", 7) { changeVideoMode(false) }
            mCurrentQuestion?.showingStatus = true
            //if game is over exit
            if (verifyWinnerAndContestEnd(s)) return

            if (!gameContest.isLiveHost) {
                // Shows the next rank after 2.8s, e.g. rank 3 of 10 shows loading for 4 of 10.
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
     * A question whose uid matches the shown one is ignored (case-insensitive). The per-question
     * counters are reset before that check, so they reset even for a repeat.
     */
    private fun processQuestion(question: Question) {
        val map = HashMap<String, Any>()
        map["uid"] = question.uid ?: "N/A"
        map["text"] = question.questionText ?: "N/A"
        map["question_rank"] = question.questionRank
        map["can_answer"] = question.isCanAnswer
        AlitaLogger.remoteLog("Question", Gson().toJson(question).toString(), null, map)
        AlitaLogger.localLog("Question", Gson().toJson(question).toString())
        //reset variables first
        lifeUsedForQuestion = 0
        answeredAfterSeconds = -1

        if (mCurrentQuestionView != null && mCurrentQuestionView!!.mQuestion != null && mCurrentQuestionView!!.mQuestion!!.uid.equals(
                question.uid,
                true
            )
        ) {
            return
        }

        revivedForCurrentQuestion = false
        // The old view is removed first. Inflating without attaching lets the view be configured
        // before addView below.
        findViewById<RevealFrameLayout>(R.id.mQuestionLayoutContainer).removeAllViews()
        mCurrentQuestionView = LayoutInflater.from(this).inflate(
            R.layout.layout_question, findViewById<RevealFrameLayout>(R.id.mMainLayout),
            false
        ) as QuestionView
        mCurrentQuestionView?.setQuestion(question)
        mCurrentQuestionView?.setCoins(question.rewardCoins)
        changeVideoVisibility(true)
        questionType = question.questionType ?: "normal-question"
        canAnswer = question.isCanAnswer
        // This local copy is also turned off when an answer already exists. The companion value
        // set above stays as the server sent it.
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
        // Passes the companion value, not the local copy.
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

        // Set before validation so the countdown and later status handling see this question.
        mCurrentQuestion = question
        // The countdown runs only when validateQuestion returns false. It fills from 0 to 100
        // starting at the top (270°) over the remaining milliseconds.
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


    private lateinit var gameContest: Contest

    private var canDisplayEliminatedCard = false

    private var mCurrentQuestion: Question? = null
    private var mCurrentQuestionView: QuestionView? = null
    private var isLostBecauseOfTimeout = false
    private var wasAlreadyEliminated = false

    private var isMediaPlaying = false
    private var soundPool: SoundPool? = null

    private var questionType: String? = null

    private var mLastReceivedQuestionRank = 0

    @Volatile
    private var revivedForCurrentQuestion = false

    private var currentContestStatus: ContestStatus? = null

    private var currentRevivalStatus: RevivalStatus? = null

    private var answeredAfterSeconds = 0

    private var lifeUsedForQuestion = 0


    private fun releaseMedia() {
        try {
            Log.d("LocoAUdio", "released media")
            mLocalMediaPlayer?.release()
            isMediaPlaying = false
        } catch (ignored: Throwable) {
            Log.d("LocoAudio", "Error playing music")
        }
    }


    private var mLocalMediaPlayer: MediaPlayer? = null

    /**
     * These live in the companion object and are shared by every instance of this activity.
     */
    companion object {
        private var canAnswer = false
        private var isEliminated = false
        private var answeredQuestions = 0
    }
}
