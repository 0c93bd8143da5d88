/*
 * Renders one trivia answer option and moves it through its display states; its children (mAnswer,
 * mAnswerLabel, mCountView, mProgressBar) come from an inflated layout. setAnswerData fills in the
 * text, hides the progress bar and installs a click handler that acts on the flags from
 * setCanClick. onAnswerClick styles the view as selected and sets isAnswered. Later,
 * setAnswerAnalytics restyles the view as correct, wrong or neutral and animates the bar, using
 * isAnswered to tell a wrongly chosen option from an unchosen one. setFromAnswerView copies
 * another view's results in the wrong style.
 */
package com.example.locolivesdk.trivia.view.custom

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import com.example.locolivesdk.R
import com.example.locolivesdk.trivia.AndroidUtils
import com.example.locolivesdk.trivia.color
import com.example.locolivesdk.trivia.image
import com.example.locolivesdk.trivia.toPixel
import com.example.locolivesdk.trivia.model.trivia.QuestionOption

class AnswerView : RelativeLayout {

    /**
     * Percentage shown by the bar; setAnswerAnalytics stores it and setFromAnswerView reads it
     * from another view.
     */
    var progress = 0
    /**
     * Set only by onAnswerClick, and nothing in this class clears it, so it carries over into
     * setAnswerAnalytics.
     */
    var isAnswered: Boolean = false
    var listener: View.OnClickListener? = null
    var mQuestionOption: QuestionOption? = null
    var canClick = false
    var onClickTryListener: View.OnClickListener? = null

    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * Only stores the values; they take effect through the click handler that setAnswerData
     * installs.
     */
    fun setCanClick(listener: View.OnClickListener?, canClick: Boolean, onClickTry: View.OnClickListener?) {
        this.canClick = canClick
        this.onClickTryListener = onClickTry
        this.listener = listener
    }

    fun changeTheAnswerTextLabelColor(isSelected: Boolean) {
        val mAnswerLabelTextColor: Int = if (isSelected) {
            resources.getColor(R.color.selected_answer_label_text_color)
        } else {
            resources.getColor(R.color.answer_label_text_color)
        }
        findViewById<TextView>(R.id.mAnswerLabel).setTextColor(mAnswerLabelTextColor)
    }

    fun hideCount() {
        findViewById<TextView>(R.id.mCountView)!!.visibility = View.GONE
    }

    /**
     * Applies the selected look first, then notifies listener with this view as the source.
     */
    fun onAnswerClick() {
        background = resources.getDrawable(R.drawable.answer_selected)
        findViewById<TextView>(R.id.mAnswer).setTextColor(resources.getColor(android.R.color.white))
        changeTheAnswerTextLabelColor(true)
        findViewById<TextView>(R.id.mCountView)!!.setTextColor(resources.getColor(R.color.count_text_color))
        isAnswered = true
        if (listener != null)
            listener!!.onClick(this@AnswerView)
    }

    @SuppressLint("MissingSuperCall")
    override fun onFinishInflate() {
            // Runs once the children are inflated; the count stays hidden until resetViews shows
            // it, and the answer text is left out of accessibility.
            findViewById<TextView>(R.id.mCountView)!!.visibility = View.GONE
            ViewCompat.setImportantForAccessibility(findViewById<TextView>(R.id.mAnswer), IMPORTANT_FOR_ACCESSIBILITY_NO)
    }

    /**
     * Restores the neutral look and shows the count and the bar, which onFinishInflate and
     * setAnswerData hide.
     */
    fun resetViews() {
        background = context.image(R.drawable.trivia_secondary_button)
        val mAnswerTextColor: Int = context.color(R.color.answer_text_color)
        findViewById<TextView>(R.id.mAnswer).setTextColor(mAnswerTextColor)
        changeTheAnswerTextLabelColor(false)
        findViewById<TextView>(R.id.mCountView)!!.setTextColor(resources.getColor(R.color.count_text_color))
        findViewById<TextView>(R.id.mCountView)!!.visibility = View.VISIBLE
        findViewById<ProgressBar>(R.id.mProgressBar)!!.visibility = View.VISIBLE
    }

    fun setAnswerAnalytics(isCorrect: Boolean, count: Int, progress: Int) {
        resetViews()
        (findViewById<TextView>(R.id.mAnswer).layoutParams as RelativeLayout.LayoutParams).bottomMargin = 0
        // Reassigning the same params requests a layout, so the zeroed margin takes effect.
        findViewById<TextView>(R.id.mAnswer).layoutParams = findViewById<TextView>(R.id.mAnswer).layoutParams
        findViewById<TextView>(R.id.mCountView).text = AndroidUtils.commaFormat(count.toFloat())
        this.progress = progress
        findViewById<TextView>(R.id.mAnswer).setTextColor(context.color(R.color.answer_text_color))
        changeTheAnswerTextLabelColor(false)
        val progressAnim: ObjectAnimator
        // There are four cases. A correct option with a count above 0 fills the primary bar. A
        // correct option with a count of 0 uses the red states and stores progress as 100. A wrong
        // option this user chose uses answer_wrong and the red primary bar. Any other option stays
        // neutral and fills only the secondary bar. Example: isCorrect=false, isAnswered=true and
        // progress=40 animate the red primary progress from 0 to 40.
        if (isCorrect && count > 0) {
            background = ContextCompat.getDrawable(context, R.drawable.answer_correct)
            findViewById<ProgressBar>(R.id.mProgressBar)!!.progressDrawable = context.image(R.drawable.progress_bar_states)
            progressAnim = ObjectAnimator.ofInt(findViewById<ProgressBar>(R.id.mProgressBar), "progress", 0, progress)
        } else if(isCorrect && count == 0){
            this.progress = 100
            background = context.image(R.drawable.answer_correct)
            findViewById<ProgressBar>(R.id.mProgressBar)!!.progressDrawable = context.image(R.drawable.progress_bar_states_red)
            progressAnim = ObjectAnimator.ofInt(findViewById<ProgressBar>(R.id.mProgressBar), "secondaryProgress", 0, progress)
        }
        else if(isAnswered) {
            background = resources.getDrawable(R.drawable.answer_wrong)
            findViewById<ProgressBar>(R.id.mProgressBar)!!.progressDrawable = context.image(R.drawable.progress_bar_states_red)
            progressAnim = ObjectAnimator.ofInt(findViewById<ProgressBar>(R.id.mProgressBar), "progress", 0, progress)
        } else {
            background = context.image(R.drawable.trivia_secondary_button)
            val mAnswerTextColor: Int = context.color(R.color.answer_text_color)
            findViewById<TextView>(R.id.mAnswer).setTextColor(mAnswerTextColor)
            changeTheAnswerTextLabelColor(false)
            progressAnim = ObjectAnimator.ofInt(findViewById<ProgressBar>(R.id.mProgressBar), "secondaryProgress", 0, progress)
        }
        // Every branch assigns progressAnim, so one 600 ms animation starts on each call.
        progressAnim.duration = 600L
        progressAnim.start()
    }

    fun setAnswerData(option: QuestionOption) {
        mQuestionOption = option
        // The label is the character AndroidUtils.getIntialCharacter returns for option.rank,
        // followed by ". ".
        findViewById<TextView>(R.id.mAnswerLabel).text = (AndroidUtils.getIntialCharacter(option.rank))
                .toString() + ". "
        changeTheAnswerTextLabelColor(false)
        findViewById<TextView>(R.id.mAnswer).text = (option.answerText)
        (findViewById<TextView>(R.id.mAnswer).layoutParams as RelativeLayout.LayoutParams).bottomMargin = 20.toPixel()
        findViewById<TextView>(R.id.mAnswer).layoutParams = findViewById<TextView>(R.id.mAnswer).layoutParams
        findViewById<TextView>(R.id.mAnswer).requestLayout()
        // The bar is reset to 0 out of 100 and hidden until resetViews shows it.
        findViewById<ProgressBar>(R.id.mProgressBar)!!.progress = 0
        findViewById<ProgressBar>(R.id.mProgressBar)!!.max = 100
        findViewById<ProgressBar>(R.id.mProgressBar)!!.visibility = GONE
        findViewById<ProgressBar>(R.id.mProgressBar)!!.secondaryProgress = 0
        // Replaces any earlier listener. Taps select the answer only while canClick is true;
        // otherwise they go to onClickTryListener, if one is set.
        setOnClickListener(object : OnClickListener {
            override fun onClick(v: View?) {
                if (canClick) {
                    onAnswerClick()
                } else if (onClickTryListener != null) {
                    onClickTryListener!!.onClick(v)
                }
            }
        })
    }

    fun setDisable(disable: Boolean) {
        // Deferred with post, so the restyle runs later on the UI thread, not during this call.
        post {
            if (disable) {
                background = context.image(R.drawable.trivia_secondary_button)
                val mAnswerTextColor: Int = context.color(R.color.answer_text_color)
                findViewById<TextView>(R.id.mAnswer).setTextColor(mAnswerTextColor)
                changeTheAnswerTextLabelColor(false)
            } else {
                findViewById<TextView>(R.id.mAnswer).setTextColor(resources.getColor(android.R.color.white))
                background = resources.getDrawable(R.drawable.answer_selected)
                changeTheAnswerTextLabelColor(true)
            }
        }
    }

    fun setFromAnswerView(view: AnswerView) {
        resetViews()
        background = resources.getDrawable(R.drawable.answer_wrong)
        // Progress is set at once, without the animation setAnswerAnalytics uses; the count and
        // answer text are copied as they are displayed.
        findViewById<ProgressBar>(R.id.mProgressBar)!!.progressDrawable = resources.getDrawable(R.drawable.progress_bar_states_red)
        findViewById<ProgressBar>(R.id.mProgressBar)!!.progress = view.progress
        findViewById<TextView>(R.id.mCountView)!!.text = view.findViewById<TextView>(R.id.mCountView)!!.text
        findViewById<TextView>(R.id.mAnswer).text = view.findViewById<TextView>(R.id.mAnswer).text
    }
}
