/*
 * Binds one Question to a list cell for a question that has no answer yet, using the viewer's user
 * id and a flow type fixed at construction. setItem sets the answer button and the waiting notice,
 * the class/subject/chapter line, the avatar and the cropped question image. It then calls
 * setViewAccordingToFlowType, which sets the name line and the button for the current flow. The
 * image, the answer button and the three-dot menu all report taps through the same
 * itemClickListener, so the listener must tell them apart by the view it receives.
 */
package com.norsanix.app.nativemodules.instasolv.home

import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.norsanix.app.R
import com.norsanix.app.databinding.CellWithoutAnswerQuestionBinding
import com.norsanix.app.nativemodules.common.base.BaseViewHolder
import com.norsanix.app.nativemodules.common.data.model.common.Question
import com.norsanix.app.nativemodules.common.util.Constants
import com.norsanix.app.nativemodules.common.util.gone
import com.norsanix.app.nativemodules.common.util.updateVisibility

class QuestionWithoutAnswerViewHolder(
    private val binding: CellWithoutAnswerQuestionBinding,
    private val userId: String,
    private val flowType: Int
) : BaseViewHolder<Question>(binding) {

    /**
     * Created on first use and reused for every later bind of this holder.
     */
    private val glide: RequestManager by lazy {
        Glide.with(binding.root)
    }

    override fun setItem(item: Question?, itemClickListener: (View, Question, Int, Any?) -> Unit) {
        // A null item leaves the cell unchanged, so views, images and listeners keep whatever the
        // previous bind set.
        item?.let {
            // Answering is offered only on other users' questions, and the waiting notice shows
            // only to the asker once the question is COMMUNITY_POSTED.
            binding.btnAnswerNow.updateVisibility(userId != it.user.id)
            binding.tvYouWillGetYourAnsSoon.updateVisibility(it.state == Constants.QuestionState.COMMUNITY_POSTED && userId == it.user.id)
            // Uses the most specific chain present: exam, subject and chapter; exam and subject;
            // exam alone; or empty text. A chapter without a subject is not shown.
            it.examModel?.let { examModel ->
                it.subjectModel?.let { subjectModel ->
                    it.chapterModel?.let { chapterModel ->
                        binding.questionLayout.tvClassSubjectChapter.text = binding.root.context.getString(
                            R.string.class_subject_chapter,
                            examModel.name,
                            subjectModel.name,
                            chapterModel.name
                        )
                    } ?: kotlin.run {
                        binding.questionLayout.tvClassSubjectChapter.text = binding.root.context.getString(
                            R.string.class_subject,
                            examModel.name,
                            subjectModel.name
                        )
                    }
                } ?: kotlin.run {
                    binding.questionLayout.tvClassSubjectChapter.text = examModel.name
                }
            } ?: kotlin.run {
                // Set explicitly so a recycled cell does not keep the previous question's label.
                binding.questionLayout.tvClassSubjectChapter.text = ""
            }
            glide.load(it.user.avatarUrl)
                .circleCrop()
                .placeholder(R.drawable.ic_avatar)
                .into(binding.sivAvatar)

            glide.load(it.cropUrl)
                .override(1080, 600)
                .placeholder(R.drawable.ic_generic_placeholder)
                .into(binding.questionLayout.ivQuestion)

            // Runs after the visibility set above, so PREVIOUS_QUESTION can still hide the answer
            // button.
            setViewAccordingToFlowType(it)

            // adapterPosition is read when the tap happens, not when the item was bound.
            binding.questionLayout.ivQuestion.setOnClickListener { view ->
                itemClickListener(view, it, adapterPosition, null)
            }

            binding.btnAnswerNow.setOnClickListener { view ->
                itemClickListener(view, it, adapterPosition, null)
            }

            binding.ivThreeDotMenu.setOnClickListener { view ->
                itemClickListener(view, it, adapterPosition, null)
            }
        }
    }

    private fun setViewAccordingToFlowType(question: Question) {
        binding.ivThreeDotMenu.updateVisibility(flowType == Constants.QuestionAdapterFlowType.FEED)
        // Any flow type other than these four leaves the name text as the previous bind set it.
        when (flowType) {
            Constants.QuestionAdapterFlowType.FEED, Constants.QuestionAdapterFlowType.ASK_IN_COMMUNITY -> {
                if (userId == question.user.id) {
                    binding.tvUserName.text = binding.root.context.getString(R.string.you)
                } else {
                    binding.tvUserName.text = question.user.name
                }
            }
            Constants.QuestionAdapterFlowType.PREVIOUS_QUESTION -> {
                // Numbering is 1-based, so position 0 reads as question 1.
                binding.tvUserName.text = binding.root.context.getString(R.string.question_number, adapterPosition + 1)
                if (question.state == Constants.QuestionState.COMMUNITY_POSTED) {
                    binding.btnAnswerNow.gone()
                }
            }
            Constants.QuestionAdapterFlowType.PREVIOUS_ANSWER -> {
                // The button keeps the visibility set in setItem, so this label appears only on
                // questions the viewer did not post.
                binding.btnAnswerNow.text = binding.btnAnswerNow.context.getString(R.string.view_answer)
                binding.tvUserName.text = binding.root.context.getString(R.string.question_number, adapterPosition + 1)
            }
        }
    }
}
