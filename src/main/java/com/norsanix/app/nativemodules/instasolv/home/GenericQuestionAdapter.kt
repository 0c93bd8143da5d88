/*
 * Shows a list of questions in two cell layouts, chosen by whether a question has any solutions or
 * matches. Callers append pages with addQuestionList and change single rows with the remove and
 * update methods. Each of those edits the shared list in place and then notifies only that row. On
 * rebind, RecyclerView asks for the view type again, so a count update can move a row from the
 * without-answer cell to the with-answer cell.
 */
package com.norsanix.app.nativemodules.instasolv.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norsanix.app.databinding.CellWithAnswerQuestionBinding
import com.norsanix.app.databinding.CellWithoutAnswerQuestionBinding
import com.norsanix.app.nativemodules.common.base.BaseViewHolder
import com.norsanix.app.nativemodules.common.data.model.common.Question

/**
 * View type ids. getItemViewType returns them and onCreateViewHolder and onBindViewHolder branch
 * on them.
 */
private const val WITHOUT_ANS = 1
private const val WITH_ANS = 2

class GenericQuestionAdapter(
    private val userId: String,
    private val flowType: Int,
    private val imageClickListener: (view: View, obj: Question, pos: Int, img: Any?) -> Unit,
    private val itemClickListener: (view: View, obj: Question, pos: Int, img: Any?) -> Unit
) :
    RecyclerView.Adapter<BaseViewHolder<*>>() {

    /**
     * The adapter owns this list. currentList hands out the same instance, so edits made through
     * it are not notified.
     */
    private var questionsList = mutableListOf<Question>()
    /**
     * Appends without any notify call, so the caller must notify RecyclerView of the inserted
     * range.
     */
    fun addQuestionList(newList: List<Question>) {
        questionsList.addAll(newList)
    }

    val currentList: MutableList<Question> get() = questionsList

    /**
     * A row counts as without answer only when solutionCount is 0 and matchesCount is null or 0.
     * For example, solutionCount 0 with matchesCount 3 gives WITH_ANS. With an empty list the
     * default type from super is kept.
     */
    override fun getItemViewType(position: Int): Int {
        var type = super.getItemViewType(position)
        if (questionsList.isNotEmpty()) {
            type = if (
                questionsList[position].solutionCount == 0 &&
                (
                    questionsList[position].matchesCount == null ||
                        questionsList[position].matchesCount == 0
                    )
            ) {
                WITHOUT_ANS
            } else {
                WITH_ANS
            }
        }

        return type
    }

    /**
     * Offsets at or past the end are ignored. A removal notifies only that row, so the following
     * rows shift down by one.
     */
    fun removeQuestionAt(offset: Int) {
        if (offset < questionsList.size) {
            questionsList.removeAt(offset)
            notifyItemRemoved(offset)
        }
    }

    /**
     * matchesCount is overwritten only when it is already non-null, and the row is rebound either
     * way. For example, 0 to 2 with solutionCount 0 switches the row from WITHOUT_ANS to WITH_ANS.
     */
    fun updateAdapterForMatchesCountAtPosition(offset: Int, matchesCount: Int) {
        if (offset < questionsList.size) {
            if (questionsList[offset].matchesCount != null) {
                questionsList[offset].matchesCount = matchesCount
            }

            notifyItemChanged(offset)
        }
    }

    /**
     * Adds one solution. Going from 0 to 1 makes the rebound row use the with-answer cell, because
     * getItemViewType is asked again.
     */
    fun updateAdapterForSolutionCountAtPosition(offset: Int) {
        if (offset < questionsList.size) {
            questionsList[offset].solutionCount += 1
            notifyItemChanged(offset)
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        if (questionsList.isNotEmpty()) {
            // The cast follows holder.itemViewType, which was set by onCreateViewHolder for the
            // same type, so each branch gets the matching holder class. Both branches pass
            // itemClickListener.
            when (holder.itemViewType) {
                WITHOUT_ANS ->
                    (holder as QuestionWithoutAnswerViewHolder).setItem(
                        questionsList[position],
                        itemClickListener
                    )
                WITH_ANS ->
                    (holder as QuestionWithAnswerViewHolder).setItem(
                        questionsList[position],
                        itemClickListener
                    )
            }
        }
    }

    /**
     * Each holder gets userId and flowType. Any type other than the two constants falls back to
     * the with-answer cell.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> =
        when (viewType) {
            WITH_ANS ->
                QuestionWithAnswerViewHolder(
                    CellWithAnswerQuestionBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ),
                    userId,
                    flowType
                )
            WITHOUT_ANS ->
                QuestionWithoutAnswerViewHolder(
                    CellWithoutAnswerQuestionBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ),
                    userId,
                    flowType
                )
            else ->
                QuestionWithAnswerViewHolder(
                    CellWithAnswerQuestionBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ),
                    userId,
                    flowType
                )
        }

    override fun getItemCount(): Int = questionsList.size
}
