/*
 * QuestionView is a trivia question card that shows a question's text and one AnswerView per
 * option, and records the user's pick. Around that it shows a loading overlay, correct or wrong
 * animations, status and coin text, per-option answer statistics, an optional sponsor strip, and a
 * coin-collection animation. setQuestion sets the text and rebuilds the answer views. Each answer
 * view is tagged with its QuestionOption, and its clicks are routed to onAnswerClick, which
 * notifies the listener and disables the other options. The flags canAnswer, isAnswered,
 * statusVisible and shouldAnimateStatus are shared state that later calls read. Most child views
 * are looked up again by id on every call.
 */
package com.example.locolivesdk.trivia.view.custom

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.media.SoundPool
import android.util.AttributeSet
import android.util.Log
import android.util.SparseIntArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat

import com.airbnb.lottie.LottieAnimationView
import com.example.locolivesdk.R
import com.example.locolivesdk.trivia.AlitaLogger
import com.example.locolivesdk.trivia.AudioBuilder
import com.example.locolivesdk.trivia.Sound
import com.example.locolivesdk.trivia.UserStatus
import com.example.locolivesdk.trivia.isVisible
import com.example.locolivesdk.trivia.load
import com.example.locolivesdk.trivia.tint
import com.example.locolivesdk.trivia.toPixel
import com.example.locolivesdk.trivia.model.trivia.ContestStatus
import com.example.locolivesdk.trivia.model.trivia.Question
import com.example.locolivesdk.trivia.model.trivia.QuestionOption
import com.example.locolivesdk.trivia.model.trivia.SpecialQuestionData

import io.codetail.animation.arcanimator.ArcAnimator
import io.codetail.animation.arcanimator.Side

/**
 * Expects to be inflated from a layout holding the child ids looked up below; onFinishInflate and
 * the lazy question text rely on those children existing.
 */
class QuestionView : FrameLayout {

    /**
     * Set by every constructor and used for string and color lookups.
     */
    private lateinit var mContext: Context

    constructor(context: Context) : super(context) {
        mContext = context
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        mContext = context
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        mContext = context
    }

    /**
     * Receives the option the user tapped; the option may be null.
     */
    interface AnswerClickListener {
        fun onClick(option: QuestionOption?)
    }

    /**
     * Fired once for each coin whose arc finishes, so up to six times per animateCoinsGained call.
     */
    interface CoinAnimationUpdateListener {
        fun onAnimationEnd()
    }

    /**
     * Marked volatile so reads from other threads see the latest write.
     */
    @Volatile
    var mIsTimeOutShown = false

    /**
     * Set to true by setStats. Once set, setStatLoading does nothing and the status-text pulse no
     * longer plays.
     */
    var statusVisible  = false
    /**
     * Gates onAnswerClick. Its value is also handed to each AnswerView when clicks are wired, so
     * changes must go through setCanAnswer to reach existing views.
     */
    var canAnswer = true
    var isAnswered = false
    var mAnswerClickListener: AnswerClickListener? = null
    /**
     * Holds an empty string when the tapped option or its uid is null.
     */
    var answerUid: String = ""
    var mQuestion: Question? = null
    var mSelectedAnswerView: AnswerView? = null
    /**
     * Holds the answer views in option order. addAnswers clears and refills it, and the other
     * methods dereference it with !!, so it must stay non-null.
     */
    var answersView: ArrayList<AnswerView>? = ArrayList()
    /**
     * Reset to true by showStripWithStatusIfNeeded. It is set to false when a strip supplies its
     * own status text, so that text is not pulsed.
     */
    var shouldAnimateStatus = true
    /**
     * Resolved on first access and then cached. Caching matters because setQuestion changes this
     * view's id, after which findViewById(R.id.mQuestionText) would no longer find it.
     */
    private val mQuestionTextView: TextView by lazy { findViewById<TextView>(R.id.mQuestionText) }

    /**
     * Does nothing while canAnswer is false. The listener is notified before the other options are
     * disabled.
     */
    fun onAnswerClick(option: QuestionOption?) {
        if (canAnswer) {
            isAnswered = true
            answerUid = option?.uid ?: ""
            if (mAnswerClickListener != null) {
                mAnswerClickListener!!.onClick(option)
            }
            // Uids are compared ignoring case. With a null option, only views whose uid is also
            // null stay enabled, because a null-to-null comparison counts as equal.
            for (answerView in answersView!!) {
                val answerViewData: QuestionOption = answerView.tag as QuestionOption
                if (!answerViewData.uid.equals(option?.uid,true)) {
                    answerView.setDisable(true)
                }
            }
        }
    }

    /**
     * Removes the previous answer views from mContainer before inflating new ones, so repeated
     * calls never stack old options. Views are inflated with attachToRoot false so they take the
     * container's layout params, and are then added explicitly.
     */
    fun addAnswers(answers: ArrayList<QuestionOption>) {
        answersView!!.forEach { findViewById<LinearLayout>(R.id.mContainer)?.removeView(it) }
        answersView!!.clear()
        for (option in answers) {
            // The answer_layout root must be an AnswerView, or this cast throws
            // ClassCastException.
            val answerView = LayoutInflater.from(context)
                    .inflate(R.layout.answer_layout, findViewById<LinearLayout>(R.id.mContainer), false) as AnswerView
            // The tag carries the QuestionOption that setStats, setAnswer and onAnswerClick later
            // read back by casting.
            answerView.tag = option
            answerView.setAnswerData(option)
            setOnAnswerViewClick(answerView)
            answersView!!.add(answerView)
            findViewById<LinearLayout>(R.id.mContainer)!!.addView(answerView)
        }
    }

    /**
     * Passes the view a click listener for answering, the current canAnswer value, and a second
     * listener that pulses the status text. The pulse scales the text to 1.2 over 80 ms and then
     * back to 1 over another 80 ms. It runs only when the status is visible, stats are not yet
     * shown, and shouldAnimateStatus is true.
     */
    fun setOnAnswerViewClick(answerView: AnswerView) {
        answerView.setCanClick(View.OnClickListener { v ->
            mSelectedAnswerView = v as AnswerView
            onAnswerClick(mSelectedAnswerView!!.mQuestionOption)
        }, canAnswer,
            View.OnClickListener {
                val mStatusTextView = findViewById<TextView>(R.id.mStatusTextView)
                if (mStatusTextView.isVisible() && !statusVisible && shouldAnimateStatus) {
                    // Stops any running view Animation so the property animation starts from a
                    // clean state.
                    mStatusTextView.clearAnimation()
                    mStatusTextView.animate()
                        .withEndAction {
                            findViewById<TextView>(R.id.mStatusTextView).animate()
                                .scaleX(1f)
                                .scaleY(1f)
                                .setDuration(80)
                        }
                        .scaleX(1.2f)
                        .scaleY(1.2f)
                        .setDuration(80)
                }
            })
    }

    /**
     * Rewires every existing answer view because each one keeps the canAnswer value it received
     * when wired.
     */
    fun setCanAnswer(canAnswer: Boolean, answerClickListener: AnswerClickListener?) {
        mAnswerClickListener = answerClickListener
        this.canAnswer = canAnswer
        if (answersView != null) {
            for (answerView in answersView!!) {
                setOnAnswerViewClick(answerView)
            }
        }
    }

    @SuppressLint("DefaultLocale")
    fun setQuestion(question: Question) {


        this.mQuestion = question
        // For example, rank 3 with text "Capital?" becomes "Q3. Capital?".
        mQuestionTextView.text = String.format("Q%d. %s", question.questionRank, question.questionText)
        // The new id is derived from the question text. The lazy mQuestionTextView keeps the
        // reference, so later calls still reach this view.
        mQuestionTextView.id = question.questionText.hashCode()
        addAnswers(question.options)

    }

    fun setTime(time: String?) {

        // Throws if the layout has no mTimeTextView.
        findViewById<TextView>(R.id.mTimeTextView)!!.text = time
    }

    /**
     * Hides both the spinner image and the whole loading overlay.
     */
    fun hideLoading() {
        findViewById<ImageView>(R.id.qLoading)!!.visibility = GONE
        findViewById<RelativeLayout>(R.id.mLoading).visibility = GONE
    }

    /**
     * Hides the timer views and plays the correct animation at 1.1x speed and 1.4x scale. It also
     * hides the wrong and extra-life layouts and shows the "correct" status string.
     */
    fun showCorrect() {
        Log.e("inside Question"," showCorrect() ")
        findViewById<ImageView>(R.id.mWatch)!!.visibility = GONE
        findViewById<AlitaCircleProgressView>(R.id.mCountDownView)!!.visibility = GONE
        findViewById<TextView>(R.id.mTimeTextView)!!.visibility = GONE
        findViewById<LottieAnimationView>(R.id.mCorrectLayout)!!.visibility = VISIBLE
        findViewById<LottieAnimationView>(R.id.mCorrectLayout).speed = 1.1F
        findViewById<LottieAnimationView>(R.id.mCorrectLayout).setScale(1.4F)


        findViewById<LottieAnimationView>(R.id.mCorrectLayout).playAnimation()
        findViewById<LinearLayout>(R.id.mWrongLayout)!!.visibility = GONE
        findViewById<LinearLayout>(R.id.mExtraLifeLayout).visibility = GONE
        findViewById<TextView>(R.id.mStatusTextView)!!.visibility = VISIBLE
        findViewById<TextView>(R.id.mStatusTextView)!!.text = mContext.getString(R.string.correct)

    }

    /**
     * Only acts when the user answered, whether by tapping or through setAnswer; otherwise nothing
     * changes.
     */
    fun showWrong() {
        if (isAnswered) {
            AlitaLogger.localLog("QuestionView", "answered")
            findViewById<ImageView>(R.id.mWatch)!!.visibility = GONE
            findViewById<AlitaCircleProgressView>(R.id.mCountDownView)!!.visibility = GONE
            findViewById<TextView>(R.id.mTimeTextView)!!.visibility = GONE
            findViewById<LottieAnimationView>(R.id.mCorrectLayout)!!.visibility = GONE
            // Plays the error animation at 1.7x speed alongside the wrong layout.
            findViewById<LottieAnimationView>(R.id.errorAnim).speed = 1.7F

            findViewById<LottieAnimationView>(R.id.errorAnim).playAnimation()
            findViewById<LinearLayout>(R.id.mWrongLayout)!!.visibility = VISIBLE
            findViewById<LinearLayout>(R.id.mExtraLifeLayout).visibility = GONE
        }
    }

    /**
     * Hides the status line when it has no text.
     */
    fun setCoins(coins: Long) {
        if (findViewById<TextView>(R.id.mStatusTextView)!!.text.toString().isEmpty())
            findViewById<TextView>(R.id.mStatusTextView)!!.visibility = GONE
        else
            findViewById<TextView>(R.id.mStatusTextView)!!.visibility = VISIBLE
        findViewById<TextView>(R.id.mCoinsTextView)!!.visibility = VISIBLE
        // Uses the plural form only above one. For example, 5 gives "Coins: 5 coins", while 1 or 0
        // gives "Coin: 1 coin" or "Coin: 0 coin".
        findViewById<TextView>(R.id.mCoinsTextView)!!.text = if (coins > 1) "Coins: $coins coins" else "Coin: $coins coin"
    }

    /**
     * True only while neither the wrong layout nor the correct animation is visible.
     */
    fun isNotDisplayingCorrectOrWrong(): Boolean = findViewById<LinearLayout>(R.id.mWrongLayout).visibility != VISIBLE && findViewById<LottieAnimationView>(R.id.mCorrectLayout).visibility != VISIBLE

    /**
     * Only the LOST and VIEWER statuses change the status text; any other status leaves it as it
     * was. Options are disabled whenever canAnswer is false, whatever the status.
     */
    fun setStatus(status: Int, canAnswer: Boolean, isMoneyBased : Boolean) {
        Log.d("QuestionView", "Staus: $status")
        if (status == UserStatus.LOST.value) {
            Log.d("QuestionView", "Staus: USER_CONTEST_STATUS_LOST")
            findViewById<TextView>(R.id.mStatusTextView)!!.visibility = VISIBLE
            findViewById<TextView>(R.id.mStatusTextView)!!.text = "Eliminated"
        } else if (status == UserStatus.VIEWER.value) {
            Log.d("QuestionView", "Staus: USER_CONTEST_STATUS_VIEWER")
            findViewById<TextView>(R.id.mStatusTextView)!!.visibility = VISIBLE
            findViewById<TextView>(R.id.mStatusTextView)!!.text = "Viewer"
        }
        if (!canAnswer && answersView != null) {
            for (answerView in answersView!!) {
                answerView.setDisable(true)
            }
        }
    }

    /**
     * Skipped while the overlay is already visible, so the message is written once per loading
     * phase.
     */
    fun setNewQuestionLoading(displayOrder: Int, len: Int) {
        if (findViewById<RelativeLayout>(R.id.mLoading).visibility != VISIBLE) {
            findViewById<RelativeLayout>(R.id.mLoading)!!.visibility = VISIBLE
            findViewById<LottieAnimationView>(R.id.mCorrectLayout)!!.visibility = GONE
            findViewById<LinearLayout>(R.id.mWrongLayout)!!.visibility = GONE
            findViewById<ImageView>(R.id.qLoading)!!.visibility = VISIBLE
            // For example, displayOrder 2 with len 10 gives "2nd". When displayOrder equals len,
            // the "last" string is used instead.
            var suffix = displayOrder.toString() + getDayOfMonthSuffix(displayOrder)
            if (len - displayOrder == 0) {
                suffix = resources.getString(R.string.last)
            }
            // The message holds a %COUNT placeholder for the ordinal of the next question
            findViewById<AppCompatTextView>(R.id.mLoadingTextMessage).text = resources.getString(R.string.loading_next_question).replace("%COUNT", suffix)
        }
    }

    /**
     * Skipped while the overlay is visible or once stats have been shown, so stats are not covered
     * by the verifying message.
     */
    fun setStatLoading() {
        if (findViewById<RelativeLayout>(R.id.mLoading).visibility != VISIBLE && !statusVisible) {
            findViewById<RelativeLayout>(R.id.mLoading)!!.visibility = VISIBLE
            findViewById<LottieAnimationView>(R.id.mCorrectLayout)!!.visibility = GONE
            findViewById<LinearLayout>(R.id.mWrongLayout)!!.visibility = GONE
            findViewById<ImageView>(R.id.qLoading)!!.visibility = VISIBLE
            findViewById<AppCompatTextView>(R.id.mLoadingTextMessage).text = resources.getString(R.string.verifying_answer)
        }
    }

    fun hideStatus() {
        findViewById<TextView>(R.id.mStatusTextView)!!.visibility = GONE
        findViewById<TextView>(R.id.mCoinsTextView)!!.visibility = GONE
    }

    /**
     * Does not call super (lint suppressed). Hides the watch icon and removes the question text
     * from accessibility traversal.
     */
    @SuppressLint("MissingSuperCall")
    override fun onFinishInflate() {
        findViewById<ImageView>(R.id.mWatch)!!.visibility = GONE
        ViewCompat.setImportantForAccessibility(findViewById<TextView>(R.id.mQuestionText), View.IMPORTANT_FOR_ACCESSIBILITY_NO)
    }

    /**
     * Marks statusVisible before checking for data, so the flag is set even when no distribution
     * arrives.
     */
    fun setStats(contestStatus: ContestStatus) {
        statusVisible = true
        if (answersView != null) {
            if (contestStatus.questionStats?.answerDist != null) {
                val optionUidsWithStats = ArrayList<String>()
                for (answerView in answersView!!) {
                    val option: QuestionOption = answerView.tag as QuestionOption
                    // Distribution entries match options ignoring case. Correctness is checked
                    // case-sensitively against correctOptionUID, and the !! throws if that uid is
                    // null.
                    for (answerStats in contestStatus.questionStats!!.answerDist!!) {
                        if (option.uid.equals(answerStats.uid, true)) {
                            optionUidsWithStats.add(option.uid ?: "")
                            // Integer division rounds down. For example, 37 of 120 answers gives
                            // 3700 / 120 = 30, and zero total answers gives 0 instead of dividing
                            // by zero.
                            val percentage = if (contestStatus.questionStats!!.totalAnswers == 0) 0 else
                                (answerStats.count * 100) / contestStatus.questionStats!!.totalAnswers

                            answerView.setAnswerAnalytics(
                                option.uid.equals(
                                    contestStatus.questionStats!!.correctOptionUID!!,
                                    false
                                ), answerStats.count, percentage
                            )
                        }
                    }
                }
                // Options nobody picked still get their analytics, with zero counts
                for (answerView in answersView!!) {
                    val option: QuestionOption = answerView.tag as QuestionOption
                    if (!optionUidsWithStats.contains(option.uid)) {
                        answerView.setAnswerAnalytics(
                            option.uid.equals(
                                contestStatus.questionStats!!.correctOptionUID!!,
                                false
                            ), 0, 0
                        )
                    }
                }
            }
        }
    }

    /**
     * Restores a known selection. It sets isAnswered, triggers the matching AnswerView's own click
     * handling, and disables the rest. It checks neither canAnswer nor the listener.
     */
    fun setAnswer(uid: String?) {
        isAnswered = true
        for (answerView in answersView!!) {
            val answerViewData: QuestionOption = answerView.tag as QuestionOption
            if (answerViewData.uid.equals(uid,true)) {
                answerView.onAnswerClick()
            } else {
                answerView.setDisable(true)
            }
        }
    }

    /**
     * Teens 11 to 13 always take "th"; otherwise the last digit decides. For example, 1 gives
     * "st", 12 gives "th", and 23 gives "rd".
     */
    fun getDayOfMonthSuffix(n: Int): String {
        return if (n in 11..13) {
            "th"
        } else when (n % 10) {
            1 -> "st"
            2 -> "nd"
            3 -> "rd"
            else -> "th"
        }
    }

    /**
     * Delegates to each AnswerView to hide its count.
     */
    fun hideAnswerStatsNumbers() {
        for (answerView in answersView!!) {
            answerView.hideCount()
        }
    }


    /**
     * Without special data, the strip is hidden and the status text is left untouched.
     */
    fun showStripWithStatusIfNeeded(questionData: SpecialQuestionData?) {
        shouldAnimateStatus = true
        if (questionData == null) {
            findViewById<View>(R.id.strip).visibility = View.GONE
            return
        }

        val stripColor = questionData.stripColor
        val statusText = questionData.statusText

        // Custom status text disables the pulse so it is shown steadily.
        if (statusText?.isNotEmpty() == true) {
            findViewById<TextView>(R.id.mStatusTextView).visibility = VISIBLE
            findViewById<TextView>(R.id.mStatusTextView).text = statusText
            shouldAnimateStatus = false
        }

        // The strip is hidden when there is no color, but any status text set above stays visible.
        if (stripColor == null) {
            findViewById<View>(R.id.strip).visibility = View.GONE
            return;
        }

        // The strip's background must be a GradientDrawable, or this cast throws.
        val background = findViewById<View>(R.id.strip).background as GradientDrawable
        // Strings longer than three characters are parsed as colors. If parsing fails, the
        // drawable keeps its previous color and the strip is still shown. Shorter strings fall
        // back to the default strip color.
        if (stripColor.length > 3) {
            try {
                background.setColor(Color.parseColor(stripColor))
            } catch (e: IllegalArgumentException) {
                // no op
            }

        } else {
            background.setColor(ContextCompat.getColor(mContext, R.color.strip_default_color))
        }
        findViewById<View>(R.id.strip).visibility = View.VISIBLE

        // A null URL yields -1 and a blank one yields 0; both hide the brand image.
        val brandImageUrlLength = questionData.brandImageUrl?.trim()?.length ?: -1
        if (brandImageUrlLength > 0) {
            findViewById<ImageView>(R.id.brandSymbol).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.brandSymbol).load(questionData.brandImageUrl)
        } else {
            findViewById<ImageView>(R.id.brandSymbol).visibility = View.GONE
        }
    }

    /**
     * Does nothing when soundPool is null. A missing sound looks up key 0 in soundIds. The
     * remaining builder fields pass straight through to SoundPool.play.
     */
    fun play(builder: AudioBuilder, soundPool: SoundPool?, soundIds: SparseIntArray) {
            // soundIds maps each Sound's ID to the sample id the pool returned when loading it.
            soundPool?.play(
                soundIds.get(builder.sound?.ID() ?: 0),
                builder.leftVolume,
                builder.rightVolume,
                builder.priority,
                builder.loop,
                builder.rate
            );
    }

    /**
     * Rebuilds coins_layout with six coins that pop in and then fly along an arc to (endX, endY),
     * with each coin starting slightly after the previous one.
     */
    fun animateCoinsGained(
        soundPool: SoundPool?,
        soundIds: SparseIntArray,
        endX: Float,
        endY: Float,
        coinAnimationUpdateListener: CoinAnimationUpdateListener?
    ) {

        // Clearing first keeps coins from earlier runs from piling up.
        findViewById<RelativeLayout>(R.id.coins_layout).removeAllViews()
        val size = 6
        val views = ArrayList<ImageView>()
        for (i in 0 until size) {
            val coinView = ImageView(context).apply {
                val layoutParams = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                // Coins start 235 units down, converted to pixels by toPixel.
                layoutParams.topMargin = 235.toPixel()
                setImageResource(R.drawable.ic_coin_24_x_24)
                tint(R.color.triviaPrimaryColor)
                // Scale starts at zero so scaleXBy(1f) grows each coin to full size.
                scaleY = 0f
                scaleX = 0f
                this.layoutParams = layoutParams
            }
            findViewById<RelativeLayout>(R.id.coins_layout).addView(coinView)
            views.add(coinView)
        }
        // The animations are posted so they start on a later UI-thread pass, after the new coins
        // have been added to the layout.
        findViewById<RelativeLayout>(R.id.coins_layout).post {
            repeat(views.size) { i ->
                val coinView = views[i]
                // Coin i grows from 140*i ms for 250 ms. For example, coin 2 grows from 280 ms to
                // 530 ms.
                coinView.animate().scaleXBy(1f).scaleYBy(1f)
                    .setStartDelay(140 * i.toLong())
                    .setDuration(250)
                    .setInterpolator(AccelerateInterpolator())
                    .start()
                // Each arc lasts 450 ms, bends 90 degrees on the right side, and starts at 150*i
                // ms. For example, coin 2 travels from 300 ms to 750 ms.
                val animator = ArcAnimator.createArcAnimator(coinView, endX, endY, 90f, Side.RIGHT).setDuration(450)
                animator.startDelay = 150 * (i).toLong()
                animator.setInterpolator(AccelerateInterpolator())
                animator.addListener(object : com.nineoldandroids.animation.Animator.AnimatorListener {
                    override fun onAnimationRepeat(animation: com.nineoldandroids.animation.Animator?) {

                    }

                    override fun onAnimationEnd(animation: com.nineoldandroids.animation.Animator?) {
                        // A coin disappears as soon as its arc ends.
                        coinView.visibility = View.GONE
                        // Only the first coin plays the sound
                        if (i <= 0) {
                            play(
                                AudioBuilder()
                                    .withSound(Sound.UPDATE_COINS)
                                    .setVolume(0.6F)
                                    .setRate(1.5F)
                                    .build(), soundPool, soundIds
                            )
                        }
                        // Runs for every coin, not just once per run.
                        coinAnimationUpdateListener?.onAnimationEnd()
                    }

                    override fun onAnimationCancel(animation: com.nineoldandroids.animation.Animator?) {

                    }

                    override fun onAnimationStart(animation: com.nineoldandroids.animation.Animator?) {

                    }

                })
                animator.start()
            }
        }

    }
}
