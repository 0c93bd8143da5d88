package com.norsanix.app.nativemodules.instasolv.home

import android.view.View
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.norsanix.app.R
import com.norsanix.app.databinding.CellWithAnswerQuestionBinding
import com.norsanix.app.nativemodules.common.base.BaseViewHolder
import com.norsanix.app.nativemodules.common.data.model.common.Question
import com.norsanix.app.nativemodules.common.util.Constants
import com.norsanix.app.nativemodules.common.util.gone
import com.norsanix.app.nativemodules.common.util.updateVisibility
import com.norsanix.app.nativemodules.common.util.visible

class QuestionWithAnswerViewHolder(
    private val binding: CellWithAnswerQuestionBinding,
    private val userId: String,
    private val flowType: Int
) : BaseViewHolder<Question>(binding) {

    private val glide by lazy { Glide.with(binding.root) }

    private fun setViewAccordingToFlowType(question: Question) {
        binding.ivThreeDotMenu.updateVisibility(flowType == Constants.QuestionAdapterFlowType.FEED)

        when (flowType) {
            Constants.QuestionAdapterFlowType.FEED, Constants.QuestionAdapterFlowType.ASK_IN_COMMUNITY -> {
                if (userId == question.user.id) {
                    binding.tvUserName.text = binding.root.context.getString(R.string.you)
                } else {
                    binding.tvUserName.text = question.user.name
                }
            }
            Constants.QuestionAdapterFlowType.PREVIOUS_QUESTION -> {
                updateViewsToUnreadState(question = question)
                binding.tvUserName.text = binding.root.context.getString(
                    R.string.question_number, adapterPosition + 1
                )
            }
            Constants.QuestionAdapterFlowType.PREVIOUS_ANSWER -> {
                binding.btnSeeAnswer.text = binding.btnSeeAnswer.context.getString(R.string.view_answer)
                binding.btnSeeAnswer.setTextColor(
                    ContextCompat.getColorStateList(
                        binding.btnSeeAnswer.context,
                        R.color.selector_text_button_primary
                    )
                )
                binding.btnSeeAnswer.background = ContextCompat.getDrawable(
                    binding.btnSeeAnswer.context,
                    R.drawable.selector_bg_button_primary
                )
                binding.tvUserName.text = binding.root.context.getString(
                    R.string.question_number, adapterPosition + 1
                )
                updateViewsToUnreadState(question = question)
            }
        }
    }

    private fun updateViewForNewAnswer() {
        binding.clQuestionContainer.background = ContextCompat.getDrawable(
            binding.clQuestionContainer.context,
            R.drawable.bg_new_answer_8dp_rect_204adc
        )
        binding.tvUserName.setTextColor(
            ContextCompat.getColor(
                binding.tvUserName.context,
                R.color.functional_blue_2_204ADC
            )
        )
        binding.tvYouAnsweredThis.gone()
        binding.tvUnreadStatusName.visible()
        binding.tvUnreadStatusName.setTextColor(
            ContextCompat.getColor(
                binding.tvUnreadStatusName.context,
                R.color.functional_blue_2_204ADC
            )
        )
        binding.tvUnreadStatusName.text = binding.tvUnreadStatusName.context.getText(
            R.string.new_answer_available
        )
    }

    private fun updateViewForNewUpvoteOrHelpful(newHelpful: Boolean, newUpvote: Boolean) {
        binding.clQuestionContainer.background = ContextCompat.getDrawable(
            binding.clQuestionContainer.context,
            R.drawable.bg_question_new_upvote_or_helpful
        )
        binding.tvUserName.setTextColor(
            ContextCompat.getColor(
                binding.tvUnreadStatusName.context,
                R.color.function_green_3_0FB03C
            )
        )
        binding.tvYouAnsweredThis.gone()
        binding.tvUnreadStatusName.visible()
        binding.tvUnreadStatusName.setTextColor(
            ContextCompat.getColor(
                binding.tvUnreadStatusName.context,
                R.color.function_green_3_0FB03C
            )
        )

        if (newHelpful && newUpvote) {
            binding.tvUnreadStatusName.text = binding.tvUnreadStatusName.context.getText(
                R.string.new_upvote_and_new_helpful
            )
        } else if (newUpvote) {
            binding.tvUnreadStatusName.text = binding.tvUnreadStatusName.context.getText(
                R.string.new_upvotes
            )
        } else if (newHelpful) {
            binding.tvUnreadStatusName.text = binding.tvUnreadStatusName.context.getText(
                R.string.new_helpful
            )
        }
    }

    private fun updateViewsToReadState() {
        binding.clQuestionContainer.background = ContextCompat.getDrawable(
            binding.clQuestionContainer.context,
            R.drawable.bg_rect_ffffff_8dp_solid
        )
        binding.tvUserName.setTextColor(
            ContextCompat.getColor(
                binding.tvUserName.context,
                R.color.neutral_primary_01202B
            )
        )
        binding.tvUnreadStatusName.gone()
    }

    private fun updateViewsToUnreadState(question: Question) {
        // New answers on the question.
        if (question.newAnswerCount != null) {
            if (question.newAnswerCount?.toInt() ?: 0 > 0) {
                updateViewForNewAnswer()
            }
        }
        if (question.newUpvoteCount != null && question.newUpvoteCount!! > 0) {
            if (question.newHelpfulCount != null && question.newHelpfulCount!! > 0) {
                updateViewForNewUpvoteOrHelpful(
                    newUpvote = true,
                    newHelpful = true
                )
                return
            }
        }
        if (question.newHelpfulCount != null) {
            if (question.newHelpfulCount != null && question.newHelpfulCount!! > 0) {
                updateViewForNewUpvoteOrHelpful(
                    newHelpful = true,
                    newUpvote = false
                )
                return
            }
        }
        if (question.newUpvoteCount != null) {
            if (question.newUpvoteCount != null && question.newUpvoteCount!! > 0) {
                updateViewForNewUpvoteOrHelpful(
                    newUpvote = true,
                    newHelpful = false
                )
                return
            }
        }

        if (question.newAnswerCount == null && question.newUpvoteCount == null && question.newHelpfulCount == null) {
            updateViewsToReadState()
        }
    }

    override fun setItem(
        item: Question?,
        itemClickListener: (
            clickedView: View,
            adapterItem: Question,
            layoutPosition: Int,
            clickEventInfo: Any?
        ) -> Unit
    ) {
        item?.let { question ->
            updateViewsToReadState()
            binding.tvYouAnsweredThis.updateVisibility(question.hasUserAnsweredQuestion)

            // Avatar
            glide.load(question.user.avatarUrl)
                .circleCrop()
                .placeholder(R.drawable.ic_avatar)
                .into(binding.sivAvatar)

            // Question image
            glide.load(question.cropUrl)
                .override(1080, 600)
                .placeholder(R.drawable.ic_generic_placeholder)
                .into(binding.questionLayout.ivQuestion)

            question.matchesCount?.let { matchCount ->
                if (matchCount.toInt() > 0) {
                    binding.btnSeeAnswer.text = binding.root.context.getString(
                        R.string.see_d_answer,
                        matchCount.toInt()
                    )
                } else {
                    binding.btnSeeAnswer.text = binding.root.context.getString(
                        R.string.see_d_answer,
                        question.solutionCount
                    )
                }
            } ?: run {
                binding.btnSeeAnswer.text = binding.root.context.getString(
                    R.string.see_d_answer,
                    question.solutionCount
                )
            }
            // Exam subject chapter
            question.examModel?.let { exam ->
                question.subjectModel?.let { subject ->
                    question.chapterModel?.let { chapter ->
                        binding.questionLayout.tvClassSubjectChapter.text =
                            binding.root.context.getString(
                                R.string.class_subject_chapter, exam.name, subject.name, chapter.name
                            )
                    } ?: run {
                        binding.questionLayout.tvClassSubjectChapter.text =
                            binding.root.context.getString(
                                R.string.class_subject, exam.name, subject.name
                            )
                    }
                } ?: run {
                    binding.questionLayout.tvClassSubjectChapter.text =
                        exam.name
                }
            } ?: run {
                binding.questionLayout.tvClassSubjectChapter.text = ""
            }

            // Flow type
            setViewAccordingToFlowType(question = question)

            // Question Image.
            binding.questionLayout.ivQuestion.setOnClickListener {
                handleQuestionClick(
                    itemClickListener = itemClickListener,
                    question = question,
                    view = it,
                    holder = this
                )
            }

            // See Answer Text Button.
            binding.btnSeeAnswer.setOnClickListener {
                handleSeeAnswerClick(
                    itemClickListener = itemClickListener,
                    question = question,
                    view = it,
                    holder = this
                )

            }

            // Three dots menu ImageView.
            binding.ivThreeDotMenu.setOnClickListener {
                handleThreeDotMenuClick(
                    itemClickListener = itemClickListener,
                    question = question,
                    view = it,
                    holder = this
                )
            }
        }
    }

    companion object {
        @JvmStatic fun handleQuestionClick(
            itemClickListener: (
                clickedView: View,
                adapterItem: Question,
                layoutPosition: Int,
                clickEventInfo: Any?
            ) -> Unit,
            question: Question,
            holder: QuestionWithAnswerViewHolder,
            view: View
        ) {
            itemClickListener.invoke(
                view,
                question,
                holder.adapterPosition,
                null
            )
        }

        @JvmStatic fun handleSeeAnswerClick(
            itemClickListener: (
                clickedView: View,
                adapterItem: Question,
                layoutPosition: Int,
                clickEventInfo: Any?
            ) -> Unit,
            question: Question,
            holder: QuestionWithAnswerViewHolder,
            view: View
        ) {
            itemClickListener.invoke(
                view,
                question,
                holder.adapterPosition,
                null
            )
        }

        @JvmStatic fun handleThreeDotMenuClick(
            itemClickListener: (
                clickedView: View,
                adapterItem: Question,
                layoutPosition: Int,
                clickEventInfo: Any?
            ) -> Unit,
            question: Question,
            holder: QuestionWithAnswerViewHolder,
            view: View
        ) {
            itemClickListener.invoke(
                view,
                question,
                holder.adapterPosition,
                null
            )
        }
    }

}
