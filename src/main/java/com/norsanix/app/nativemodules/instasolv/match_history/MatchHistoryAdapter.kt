/*
 * Binds a list of matched questions to rows, all inflated from one cell layout. The item click
 * listener is handed to a row on each bind, while the feedback, help-more and video listeners are
 * fixed into each holder when it is created. addMatchesList swaps in a new list and redraws every
 * row. updateItemForNegativeFeedback only changes the data, so the row shows the change only after
 * the caller notifies the adapter.
 */
package com.norsanix.app.nativemodules.instasolv.match_history

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norsanix.app.databinding.CellQuestionAndAnswerWithFeedbackBinding
import com.norsanix.app.nativemodules.common.data.model.instantMatch.SimilarQuestionResp

class MatchHistoryAdapter(
    private val itemClickListener: (View, SimilarQuestionResp, Int, Any?) -> Unit,
    private val feedbackListener: (View, SimilarQuestionResp, Int, Int, String, Any?) -> Unit,
    private val helpMoreStudentsListener: (View, SimilarQuestionResp, Int, Any?) -> Unit,
    private val videoPlayerListener: (View, SimilarQuestionResp, Int, Any?) -> Unit
) :
    RecyclerView.Adapter<MatchHistoryViewHolder>() {

    /**
     * addMatchesList stores the caller's list by reference, so later changes to that list show
     * here too.
     */
    var matchesList: ArrayList<SimilarQuestionResp> = ArrayList()

    override fun getItemCount(): Int {
        return matchesList.size
    }

    /**
     * position must be a valid index, otherwise ArrayList throws IndexOutOfBoundsException.
     */
    fun updateItemForNegativeFeedback(position: Int) {
        matchesList[position].similarQuestion.isFeedbackGiven = true
        matchesList[position].similarQuestion.shouldShowGivenFeedback = false
    }

    fun addMatchesList(items: ArrayList<SimilarQuestionResp>) {
        matchesList = items
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: MatchHistoryViewHolder, position: Int) {
        if (matchesList.isNotEmpty()) {
            holder.setItem(
                matchesList[position],
                itemClickListener
            )
        }
    }

    /**
     * viewType is ignored, so every row uses the same layout. attachToRoot is false because
     * RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MatchHistoryViewHolder {
        val binding = CellQuestionAndAnswerWithFeedbackBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return MatchHistoryViewHolder(
            binding,
            feedbackListener,
            helpMoreStudentsListener,
            videoPlayerListener
        )
    }
}
