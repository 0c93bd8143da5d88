/*
 * Binds one similar-question result into a list cell: a numbered title, the cropped question
 * image, a fixed blurred answer picture and a best-match badge. setItem does all the work on each
 * bind. It fills the text and images first, then sets the badge from the match type, then wires
 * two click targets. The shared callback gets the tapped view, the item, the current adapter
 * position and a tag naming which control fired.
 */
package com.norsanix.app.nativemodules.instasolv.instantMatch

import android.view.View
import com.bumptech.glide.Glide
import com.norsanix.app.R
import com.norsanix.app.databinding.LayoutCellQuestionWithBlurredAnsBinding
import com.norsanix.app.nativemodules.common.base.BaseViewHolder
import com.norsanix.app.nativemodules.common.data.model.instantMatch.SimilarQuestionResp
import com.norsanix.app.nativemodules.common.util.gone
import com.norsanix.app.nativemodules.common.util.visible

class InstantMatchViewHolder(
    private val binding: LayoutCellQuestionWithBlurredAnsBinding,
    private val isSingleMatch: Boolean
) : BaseViewHolder<SimilarQuestionResp>(binding) {

    /**
     * Holds the origin of the last bound question, or UGC when the item, its question or its
     * origin is null.
     */
    private var userSearchBucketType: String = "UGC"

    override fun setItem(
        item: SimilarQuestionResp?,
        itemClickListener: ((View, SimilarQuestionResp?, Int, Any?) -> Unit)
    ) {
        // Initialize the question number
        binding.tvQuestionNumber.text = String.format(
            itemView.context.getString(R.string.question_placeholder),
            adapterPosition + 1
        )

        // Load the question image
        Glide.with(itemView.context)
            .load(item?.similarQuestion?.cropUrl)
            .placeholder(R.drawable.ic_generic_placeholder)
            .error(R.drawable.ic_error_generic)
            .into(binding.ivQuestion)

        // Load the blurred answer image
        Glide.with(itemView.context)
            .load(R.drawable.blur_ans_image)
            .placeholder(R.drawable.ic_generic_placeholder)
            .error(R.drawable.ic_error_generic)
            .into(binding.blurredAnswerIV)

        // Determine user search bucket type
        userSearchBucketType = item?.similarQuestion?.quesOrigin ?: "UGC"

        // Configure views for photo solution
        if (item != null) {
            // A null item skips this step, so the badge keeps whatever visibility the recycled
            // cell last had.
            setViewsForPhotoSolution(isSingleMatch, item)
        }

        // Set click listeners
        setClickListeners(itemClickListener, item)
    }


    /**
     * Each listener reads adapterPosition when tapped, not when bound, so the index it reports
     * follows later moves of the row.
     */
    private fun setClickListeners(
        itemClickListener: ((View, SimilarQuestionResp?, Int, Any?) -> Unit),
        item: SimilarQuestionResp?
    ) {
        with(binding) {
            seeAnswerTV.setOnClickListener {
                itemClickListener.invoke(seeAnswerTV, item, adapterPosition, "CTA")
            }

            ivCropQuestion.setOnClickListener {
                itemClickListener.invoke(ivCropQuestion, item, adapterPosition, "IMAGE")
            }
        }
    }

    /**
     * A null matchType leaves the badge unchanged and an empty one hides it. The two EXACT values
     * show it and the two RELATIVE values hide it. Any other value leaves it as it was.
     */
    private fun setViewsForPhotoSolution(isSingleMatch: Boolean, resp: SimilarQuestionResp) {
        resp.matchType?.let { matchType ->
            if (matchType.isEmpty()) {
                binding.bestMatchTv.gone()
                // Returns from the whole method, not just the let block, so the when below is
                // skipped.
                return
            }
            when (matchType) {
                //  EXACT_MATCH_WITHOUT_BEST_SOLUTION |  EXACT_MATCH_WITH_BEST_SOLUTION
                "EXACT_MATCH_WITHOUT_BEST_SOLUTION",
                "EXACT_MATCH_WITH_BEST_SOLUTION" -> binding.bestMatchTv.visible()

                //  RELATIVE_MATCH_WITH_BEST_SOLUTION |  RELATIVE_MATCH_WITHOUT_BEST_SOLUTION
                "RELATIVE_MATCH_WITH_BEST_SOLUTION",
                "RELATIVE_MATCH_WITHOUT_BEST_SOLUTION" -> binding.bestMatchTv.gone()
            }
        }
    }
}
