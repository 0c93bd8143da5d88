package com.norsanix.app.databinding

import android.app.Activity
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.norsanix.app.R
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DataBindingLayoutsTest {
    @Test
    fun activityLayoutBindsItsViewsAndIncludedToolbar() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        activity.setTheme(R.style.AppTheme)
        val binding = DataBindingUtil.setContentView<ActivitySubjectListingBinding>(activity, R.layout.activity_subject_listing)
        assertTrue(binding is ActivitySubjectListingBindingImpl)
        assertNotNull(binding.rvSubjectListing)
        assertNotNull(binding.btnAdd)
        assertSame(binding.toolbar.root.parent, binding.root)
        assertNotNull(binding.toolbar.tvTitle)
        assertNotNull(binding.toolbar.appbarLayoutNew)
        assertSame(binding, DataBindingUtil.getBinding<ViewDataBinding>(binding.root))
        binding.executePendingBindings()
    }

    @Test
    fun cellInflatedForAListHoldsItsIncludedLayouts() {
        val context = RuntimeEnvironment.getApplication().apply { setTheme(R.style.AppTheme) }
        val parent = FrameLayout(context)
        val inflater = LayoutInflater.from(context)
        val cell = CellQuestionAndAnswerWithFeedbackBinding.inflate(inflater, parent, false)
        assertNotNull(cell.tooltipHolder.tooltipText)
        assertNotNull(cell.tooltipHolder.optionalSubHeadingTV)
        val withAnswer = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.cell_with_answer_question, parent, false)
        assertTrue(withAnswer is CellWithAnswerQuestionBinding)
        assertNotNull((withAnswer as CellWithAnswerQuestionBinding).questionLayout.root)
        withAnswer.executePendingBindings()
    }
}
