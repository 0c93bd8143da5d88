/*
 * Shows the subjects carried in a SubjectFilterResponse as a checkable list and hands the chosen
 * ones back to the caller. The response arrives through the intent extra written by newIntent and
 * goes to the view model in setupUi. The view model publishes the list on subjectsLiveData, which
 * observeData feeds into the adapter. Each row tap sends the adapter's current list and the tapped
 * position back to the view model and sets a flag. When that flag is set, Add returns the selected
 * subjects under EXTRA_SUBJECT_LIST with RESULT_OK.
 */
package com.norsanix.app.nativemodules.instasolv.subject_listing

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norsanix.app.R
import com.norsanix.app.databinding.ActivitySubjectListingBinding
import com.norsanix.app.nativemodules.common.base.BaseBindingActivity
import com.norsanix.app.nativemodules.common.base.BaseEdgeEffectFactory
import com.norsanix.app.nativemodules.common.base.decorator.ItemDecorator
import com.norsanix.app.nativemodules.common.data.model.common.Subject
import com.norsanix.app.nativemodules.common.data.model.feed.SubjectFilterResponse
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList

@AndroidEntryPoint
class SubjectListingActivity : Hilt_SubjectListingActivity<ActivitySubjectListingBinding>() {

    companion object {

        private const val EXTRA_SUBJECT_FILTER_RESP = "EXTRA_SUBJECT_FILTER_RESP"

        /**
         * The response extra is required, because subjectFilterResp unwraps it with !! and throws
         * if it is absent.
         */
        fun newIntent(context: Context, subjectFilterResponse: SubjectFilterResponse): Intent {
            return Intent(context, SubjectListingActivity::class.java).apply {
                putExtra(EXTRA_SUBJECT_FILTER_RESP, subjectFilterResponse)
            }
        }
    }

    /**
     * Set on the first row tap and never cleared. It decides whether Add returns a result or just
     * closes.
     */
    private var isAnySubjectClicked = false

    private val linearLayoutManager by lazy { LinearLayoutManager(this) }

    private val itemDecorator by lazy { ItemDecorator(10, 4) }

    private val viewModel: SubjectListingViewModel by viewModels()

    private val baseEdgeEffectFactory by lazy { BaseEdgeEffectFactory() }

    /**
     * Read on first access, which is the transformSubjectList call in setupUi.
     */
    private val subjectFilterResp: SubjectFilterResponse by lazy {
        intent.getParcelableExtra(EXTRA_SUBJECT_FILTER_RESP)!!
    }

    private val subjectAdapter: SubjectListingAdapter by lazy {
        // The view argument and the trailing extra argument are ignored. Only the tapped subject
        // and its position are used.
        SubjectListingAdapter { _: View, subject: Subject, position: Int, _: Any? ->
            if (subject != null) {
                updateSelectedSubjectList(subject, position)
            }
        }
    }

    override fun readArguments(extras: Intent) {}

    override fun getLayoutResource(): Int = R.layout.activity_subject_listing

    private fun setupTopViews() {
        setStatusBarColor(R.color.white)
        binding.toolbar.tvTitle.text = getString(R.string.add_mode_subjects)
        binding.toolbar.ivClose.imageTintList =
            ContextCompat.getColorStateList(this, R.color.neutral_primary_01202B)
        binding.toolbar.tvTitle.setTextColor(
            ContextCompat.getColorStateList(
                this,
                R.color.neutral_primary_01202B
            )
        )
        binding.toolbar.appbarLayoutNew.setBackgroundColor(
            ContextCompat.getColor(
                this,
                R.color.white
            )
        )
    }


    private fun updateSelectedSubjectList(subject: Subject, position: Int) {
        // Sends the whole list the adapter currently holds plus the tapped index. The view model
        // works from that snapshot, and the change comes back through subjectsLiveData.
        viewModel.updateSelectedSubjectList(subjectAdapter.currentList, position)
        isAnySubjectClicked = true
    }

    override fun observeData() {
        viewModel.subjectsLiveData.observe(this) {
            subjectAdapter.submitList(it)
        }
    }


    override fun setListener() {


        // With no tap recorded, the screen finishes without setResult, so the caller gets the
        // default RESULT_CANCELED and no list.
        binding.btnAdd.setOnClickListener {
            if (isAnySubjectClicked) {
                // Logging runs before the reset below, so it still sees which subjects are
                // selected.
                viewModel.logCommSubjectFilterApplied(subjectAdapter.currentList)
                val intent = Intent()
                val selectedSubject = ArrayList<Subject>()
                // filter copies references, not objects. The reset below therefore also clears
                // isSelected on the Subject instances the adapter still holds.
                val selectedList = subjectAdapter.currentList.filter { it.isSelected }

                selectedSubject.addAll(selectedList)

                // Returned subjects carry no selection state
                selectedSubject.forEach {
                    it.isSelected = false
                }

                // The caller must read the result with this exact literal key.
                intent.putParcelableArrayListExtra(
                    "EXTRA_SUBJECT_LIST",
                    selectedSubject
                )
                setResult(RESULT_OK, intent)
                finish()
            } else {
                finish()
            }

        }

        binding.toolbar.ivClose.setOnClickListener {
            finish()
        }
    }

    override fun setupUi() {
        setupTopViews()
        setStatusBarIcons(true)
        // Starts the transformation before the adapter is attached. The rows appear once
        // subjectsLiveData emits to the observer.
        viewModel.transformSubjectList(subjectFilterResp)
        binding.rvSubjectListing.apply {

            layoutManager = linearLayoutManager
            addItemDecoration(itemDecorator)
            edgeEffectFactory = baseEdgeEffectFactory
            adapter = subjectAdapter
        }
    }

}
