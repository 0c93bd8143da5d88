/*
 * Feeds a RecyclerView of solutions, where each row's layout is chosen by its solutionType.
 * getItemViewType returns that type and onCreateViewHolder inflates the matching binding and
 * holder. onBindViewHolder casts the holder back by the same type and calls its setItem with the
 * shared Picasso and that type's listener; reader and answerer rows also get the clap flag.
 * Listeners, and optionally the user id and clap flag, must be set before rows bind; data then
 * arrives through setItems or updateItemAtPosition.
 */
package com.norsanix.app.nativemodules.instasolv.answerFlow

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import com.norsanix.app.databinding.CellAnswerAlgoMatchBinding
import com.norsanix.app.databinding.CellAnswerAnswererBinding
import com.norsanix.app.databinding.CellAnswerAskerBinding
import com.norsanix.app.databinding.CellAnswerReaderBinding
import com.norsanix.app.databinding.CellDefaultBinding
import com.norsanix.app.nativemodules.common.data.model.answerFlow.Solution

class PersonlisedAnswerMultiTypeAdapter(private val picasso: Picasso) :
    RecyclerView.Adapter<PersonalisedAnswerBaseViewHolder<*>>() {

    /**
     * These values are compared with Solution.solutionType; any type outside 1 to 4 gets the
     * default holder, which shows nothing.
     */
    companion object {
        const val TYPE_ASKER = 1
        const val TYPE_READER = 2
        const val TYPE_ANSWERER = 3
        const val TYPE_ALGO_MATCH = 4
    }

    /**
     * Each listener is lateinit with no guard, so binding a row of its type before the matching
     * setter has run throws UninitializedPropertyAccessException.
     */
    private lateinit var askerClickListener: (View, Solution, Int, Int, Any?) -> Unit
    private lateinit var readerClickListener: (View, Solution, Int, Int, Any?) -> Unit
    private lateinit var answererClickListener: (View, Solution, Int, Int, Any?) -> Unit
    private lateinit var algoMatchClickListener: (View, Solution, Int, Int, Any?) -> Unit
    private var solutionList: ArrayList<Solution> = ArrayList()
    /**
     * Passed only to reader and answerer rows at bind time; changing it sends no notify, so rows
     * already on screen keep the old value until rebound.
     */
    private var shouldShowClap: Boolean = false

    fun setAskerClickListener(askerClickListener: (View, Solution, Int, Int, Any?) -> Unit) {
        this.askerClickListener = askerClickListener
    }

    fun setReaderClickListener(readerClickListener: (View, Solution, Int, Int, Any?) -> Unit) {
        this.readerClickListener = readerClickListener
    }

    fun setAnswererClickListener(answererClickListener: (View, Solution, Int, Int, Any?) -> Unit) {
        this.answererClickListener = answererClickListener
    }

    fun setAlgoMatchClickListener(algoMatchClickListener: (View, Solution, Int, Int, Any?) -> Unit) {
        this.algoMatchClickListener = algoMatchClickListener
    }

    fun setShouldShowClap(shouldShowClap: Boolean) {
        this.shouldShowClap = shouldShowClap
    }

    /**
     * With items present, the row's solutionType decides its layout; the empty branch returns the
     * base default of 0, which would also map to the default holder.
     */
    override fun getItemViewType(position: Int): Int {
        return if (solutionList.isNotEmpty()) {
            solutionList[position].solutionType
        } else {
            super.getItemViewType(position)
        }
    }

    override fun getItemCount(): Int {
        return solutionList.size
    }

    /**
     * The adapter keeps the caller's list object itself, not a copy, so changes made to it
     * elsewhere are not announced to the RecyclerView; here every row is redrawn.
     */
    fun setItems(list: ArrayList<Solution>) {
        solutionList = list
        notifyDataSetChanged()
    }

    /**
     * position must lie between 0 and size minus 1 or ArrayList.set throws
     * IndexOutOfBoundsException; the caller's list changes too, since it is the same object, and
     * only this row is refreshed.
     */
    fun updateItemAtPosition(position:Int,solution: Solution){
        solutionList[position]=solution
        notifyItemChanged(position)
    }

    /**
     * Optional: answerer rows receive it only when it has been set, which is checked with
     * isInitialized at bind time.
     */
    private lateinit var applicationUserId: String

    fun setApplicationUserId(userId: String) {
        applicationUserId = userId
    }

    override fun onBindViewHolder(holder: PersonalisedAnswerBaseViewHolder<*>, position: Int) {
        // Switching on the holder's own itemViewType keeps each cast in step with the branch that
        // created it, e.g. a solutionType of 3 creates an AnswererTypeViewHolder that is cast back
        // to that class here; unknown types fall through with no binding.
        when (holder.itemViewType) {
            TYPE_ASKER -> {
                val viewHolder: AskerTypeViewHolder = holder as AskerTypeViewHolder
                // No extras argument is given, so asker and algo-match rows get the base
                // declaration's null default.
                viewHolder.setItem(
                    solutionList[position],
                    picasso,
                    askerClickListener
                )
            }
            TYPE_READER -> {
                val viewHolder: ReaderTypeViewHolder = holder as ReaderTypeViewHolder
                viewHolder.setItem(
                    solutionList[position],
                    picasso,
                    readerClickListener,
                    shouldShowClap
                )
            }
            TYPE_ANSWERER -> {
                // Runs before setItem, so the holder already has the id when it binds.
                if (::applicationUserId.isInitialized) {
                    (holder as AnswererTypeViewHolder).setApplicationUserId(applicationUserId)
                }
                val viewHolder: AnswererTypeViewHolder = holder as AnswererTypeViewHolder
                viewHolder.setItem(
                    solutionList[position],
                    picasso,
                    answererClickListener,
                    shouldShowClap
                )
            }
            TYPE_ALGO_MATCH -> {
                val viewHolder: AlgoMatchViewHolder = holder as AlgoMatchViewHolder
                viewHolder.setItem(
                    solutionList[position],
                    picasso,
                    algoMatchClickListener
                )
            }

        }
    }


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): PersonalisedAnswerBaseViewHolder<*> {
        val inflater = LayoutInflater.from(parent.context)
        lateinit var binding: ViewDataBinding
        return when (viewType) {
            TYPE_ASKER -> {
                // attachToRoot is false because the RecyclerView adds the item view itself.
                binding = CellAnswerAskerBinding.inflate(inflater, parent, false)
                AskerTypeViewHolder(binding as CellAnswerAskerBinding)
            }
            TYPE_READER -> {
                binding = CellAnswerReaderBinding.inflate(inflater, parent, false)
                ReaderTypeViewHolder(binding as CellAnswerReaderBinding)
            }
            TYPE_ANSWERER -> {
                binding = CellAnswerAnswererBinding.inflate(inflater, parent, false)
                AnswererTypeViewHolder(binding as CellAnswerAnswererBinding)
            }
            TYPE_ALGO_MATCH -> {
                binding = CellAnswerAlgoMatchBinding.inflate(inflater, parent, false)
                AlgoMatchViewHolder(binding as CellAnswerAlgoMatchBinding)
            }
            else -> {
                DefaultPersonalisedAnswerViewHolder(
                    CellDefaultBinding.inflate(
                        inflater,
                        parent,
                        false
                    )
                )
            }
        }
    }

}
