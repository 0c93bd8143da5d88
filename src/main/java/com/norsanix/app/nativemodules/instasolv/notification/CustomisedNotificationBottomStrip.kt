/*
 * A clickable notification strip view that shows a title, subtitle, image and count badge, and
 * recolours itself by notification kind. setState maps the incoming kind and question id list to a
 * State, keeps the first id, and picks the container background and arrow tint.
 * setCountAccordingToState and setCountText then style and fill the count badge. Taps on the cross
 * and on the strip go to two lambdas, which must be set before the user can tap, since they are
 * lateinit and read only on click.
 */
package com.norsanix.app.nativemodules.instasolv.notification

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.norsanix.app.R
import com.norsanix.app.databinding.CustomisedNotificationBottonStripBinding
import com.norsanix.app.nativemodules.common.util.Constants
import com.norsanix.app.nativemodules.common.util.toPx
import com.norsanix.app.nativemodules.common.util.updateTint
import com.norsanix.app.nativemodules.common.util.updateVisibility
import com.norsanix.app.nativemodules.common.util.visible

class CustomisedNotificationBottomStrip @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflates the layout attached to this FrameLayout; because init calls setListener, which
     * reads binding, inflation happens during construction rather than on first use.
     */
    private val binding by lazy {
        CustomisedNotificationBottonStripBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
    }

    private val glide by lazy {
        Glide.with(context)
    }

    /**
     * Both listeners are lateinit with private setters, so a tap before the matching setter has
     * been called throws UninitializedPropertyAccessException.
     */
    lateinit var onStripDismissedListener: (state: State) -> Unit private set

    lateinit var onStripClickedListener: (view: View, state: State, questionId: String?) -> Unit private set

    /**
     * Stays ANSWER until setState runs, so an early tap on the strip reports ANSWER with a null
     * questionId.
     */
    private var state: State = State.ANSWER

    var questionId: String? = null

    init {
        setListener()
    }

    fun getNotificationState(): State = state

    fun setOnStripDismissedListener(onStripDismissedListener: (state: State) -> Unit) {
        this.onStripDismissedListener = onStripDismissedListener
    }

    fun setOnStripClickedListener(onStripClickedListener: (view: View, state: State, questionId: String?) -> Unit) {
        this.onStripClickedListener = onStripClickedListener
    }

    fun setSubTitleText(newValue: String) {
        binding.tvSubTitle.text = newValue
    }

    fun setTitleText(newValue: String) {
        binding.tvTitle.text = newValue
    }

    /**
     * The placeholder drawable is shown while the URL loads.
     */
    fun setImageResource(imageUrl: String) {
        glide.load(imageUrl)
            .placeholder(R.drawable.img_not_blur_tutorial)
            .into(binding.ivImage)
    }

    /**
     * Example: an upvote kind with ids ["a","b"] gives GROUPED_UPVOTE, questionId "a", the purple
     * background and a count badge. Any unrecognised kind falls back to ANSWER whatever the list
     * size, and a list of size zero selects a grouped state.
     */
    fun setState(notificationState: Int, questionIDs: List<String>) {
        // 1 = answer, 2 = upvote, 3 = helpful; more than one question id means a grouped notification
        this.state = when (notificationState) {
            Constants.NotificationStrip.ANSWER -> {
                when (questionIDs.size) {
                    1 -> State.ANSWER
                    else -> State.GROUPED_ANSWER

                }
            }
            Constants.NotificationStrip.UPVOTE -> {
                when (questionIDs.size) {
                    1 -> State.UPVOTE
                    else -> State.GROUPED_UPVOTE

                }
            }
            Constants.NotificationStrip.HELPFUL -> {
                when (questionIDs.size) {
                    1 -> State.HELPFUL
                    else -> State.GROUPED_HELPFUL

                }
            }
            else -> State.ANSWER
        }

        // questionIDs must not be empty, because first() throws NoSuchElementException on an empty
        // list, and by then state has already been reassigned.
        questionId = questionIDs.first()

        // Badge visibility is driven by whether the list holds exactly one id, which matches the
        // single-versus-grouped choice above.
        binding.tvCount.updateVisibility(questionIDs.size != 1)
        // Each single and grouped pair shares one colour scheme, and a new State value needs a
        // branch both here and in setCountAccordingToState.
        when (this.state) {
            State.ANSWER, State.GROUPED_ANSWER -> {
                setStripContainerBackground(R.drawable.bg_rect_8dp_fff0e9_filled_ff693d_outlined)
                setRightArrowBackground(R.color.primary_orange_3_FF693D)
            }
            State.UPVOTE, State.GROUPED_UPVOTE -> {
                setStripContainerBackground(R.drawable.bg_rect_8dp_e8dfff_filled_8244fd_outlined)
                setRightArrowBackground(R.color.secondary_purple_3_8244FD)
            }
            State.HELPFUL, State.GROUPED_HELPFUL -> {
                setStripContainerBackground(R.drawable.bg_rect_8dp_deeefd_filled_0181fd_outlined)
                setRightArrowBackground(R.color.functional_blue_0181FD)
            }
        }
    }

    fun setListener() {
        binding.apply {
            ivCross.setOnClickListener {
                onStripDismissedListener(state)
            }
            clStripMainContainer.setOnClickListener {
                onStripClickedListener(
                    it,
                    state,
                    questionId
                )
            }
        }
    }

    private fun setStripContainerBackground(backgroundRes: Int) {
        binding.clStripMainContainer.background = ContextCompat.getDrawable(
            context,
            backgroundRes
        )
    }

    /**
     * Loads the arrow drawable and tints it in the state colour; if getDrawable returns null, the
     * arrow background becomes null.
     */
    private fun setRightArrowBackground(colorRes: Int) {
        binding.ivRightArrow.background = ContextCompat
            .getDrawable(
                context,
                R.drawable.ic_notification_strip_right_arrow
            )
            ?.apply {
                updateTint(
                    ContextCompat.getColor(
                        context,
                        colorRes
                    )
                )
            }
    }

    /**
     * Makes the badge visible and gives it a rounded background tinted in the state colour.
     */
    private fun showCountAndSetBackground(colorRes: Int) {
        binding.apply {
            tvCount.visible()

            tvCount.background = ContextCompat
                .getDrawable(
                    context,
                    R.drawable.bg_4dp_white_rounded
                )
                ?.apply {
                    updateTint(
                        ContextCompat.getColor(
                            context,
                            colorRes
                        )
                    )
                }
        }
    }

    private fun updateTitleAndSubtitlePadding() {
        binding.apply {
            tvTitle.setPadding(10.toPx(), 0, 10.toPx(), 0)
            tvSubTitle.setPadding(10.toPx(), 0, 10.toPx(), 0)
        }
    }

    /**
     * Must run after setState, since it reads the stored state. The badge is made visible first,
     * then its visibility is derived again from number != 1, which overrides that visible() call.
     */
    fun setCountAccordingToState(number: Int) {
        when (state) {
            State.ANSWER, State.GROUPED_ANSWER -> {
                showCountAndSetBackground(R.color.primary_orange_3_FF693D)
            }
            State.UPVOTE, State.GROUPED_UPVOTE -> {
                showCountAndSetBackground(R.color.secondary_purple_3_8244FD)
            }
            State.HELPFUL, State.GROUPED_HELPFUL -> {
                showCountAndSetBackground(R.color.functional_blue_0181FD)
            }
        }
        binding.tvCount.updateVisibility(number != 1)
    }

    /**
     * Shows the badge whatever number is, so calling this after setCountAccordingToState(1) brings
     * a hidden badge back.
     */
    fun setCountText(number: Int) {
        binding.apply {
            tvCount.visible()
            tvCount.text = number.toString()
        }
    }

    /**
     * Each notification kind has a single and a grouped variant, and the grouped one is chosen
     * when the id list does not hold exactly one id.
     */
    enum class State {
        ANSWER,
        GROUPED_ANSWER,
        UPVOTE,
        GROUPED_UPVOTE,
        HELPFUL,
        GROUPED_HELPFUL;
    }
}
