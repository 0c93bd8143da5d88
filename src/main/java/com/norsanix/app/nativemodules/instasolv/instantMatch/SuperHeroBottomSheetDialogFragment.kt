/*
 * Shows a bottom sheet with two actions and a row of profile thumbnails. Each action passes a view
 * and a fixed string tag to the callback set through setActionClickListener, if one is set, and
 * then dismisses the sheet. The thumbnail URLs come from the view model shared with the host
 * activity.
 */
package com.norsanix.app.nativemodules.instasolv.instantMatch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.activityViewModels
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.norsanix.app.databinding.LayoutSuperheroBottomsheetBinding
import com.norsanix.app.nativemodules.common.util.coinview.OverlappingImageView
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SuperHeroBottomSheetDialogFragment: Hilt_SuperHeroBottomSheetDialogFragment() {

    companion object {
        const val TAG = "SuperHeroBottomSheetDialogFragment"
    }

    /**
     * Stays null until setActionClickListener runs, so a click before that only dismisses the
     * sheet.
     */
    private var listener : ((View, Any) -> Unit)? = null
    private val viewModel: InstantMatchViewModel by activityViewModels()
    /**
     * Created lazily on first use because requireContext throws while the fragment is not
     * attached.
     */
    private val glide: RequestManager by lazy {
        Glide.with(requireContext())
    }

    private fun onDontHelpClick(v: View) {
        // Reports the bound view rather than the clicked view v, with a tag the caller can match
        // on.
        listener?.invoke(binding.dontHelpTv, "dontHelp_CTA")
        // dismissAllowingStateLoss still dismisses after the host has saved its state, where a
        // plain dismiss would throw.
        dismissAllowingStateLoss()
    }

    private fun onHelpMoreClick(v: View) {
        listener?.invoke(binding.btnHelpMore, "helpMore_CTA")
        dismissAllowingStateLoss()
    }

    override fun onStart() {
        super.onStart()
        setupBottomSheet(binding.parentBottomSheetView)
    }

    fun setActionClickListener(listener : (View, Any) -> Unit) {
        this.listener = listener
    }

    override fun setListener() {
        binding.dontHelpTv.setOnClickListener(::onDontHelpClick)
        binding.btnHelpMore.setOnClickListener(::onHelpMoreClick)
    }

    override fun setupUi() {
        setListener()
        // The profile list is read from the activity-scoped view model, so it is whatever the host
        // screen last stored there.
        binding.oivStudents.setThumbnailUrl(
            glide = glide,
            urls = viewModel.fakeSocialProofProfiles
        )
    }

    override fun readArguments(args: Bundle?) {
        //do nothing
    }

    override fun observeData() {
        //do nothing
    }

    override fun createBinding(inflater: LayoutInflater): LayoutSuperheroBottomsheetBinding {
        return LayoutSuperheroBottomsheetBinding.inflate(inflater)
    }
}
