/*
 * Handles the outcome of the sample-question bottom sheet. A null result dismisses the sheet,
 * finishes the activity and logs the close. Any other result opens the crop flow with a spinner,
 * saves the sample's crop image and logs the try-now tap.
 */
package com.norsanix.app.nativemodules.instasolv.camera_and_crop

import android.view.View
import com.norsanix.app.nativemodules.common.util.visible
import com.norsanix.app.nativemodules.instasolv.camera_and_crop.dialog.TrySampleQuestionBottomSheetDialog

internal class SampleQuestionResultHandler(
    private val dialog: TrySampleQuestionBottomSheetDialog,
    private val activity: CameraAndCropActivity
) : (View, Any?) -> Unit by ({ _, result ->
    if (result == null) {
        dialog.dismissAllowingStateLoss()
        activity.finish()
        activity.askFlowLogger.logSampleQuestionBottomSheetClosed()
    } else {
        activity.sampleQuestionAsked = true
        // With this flag set, the crop view's later setInitialAspectRatio call receives true.
        activity.selectedFromGalary = true
        activity.changeUi(CameraAndCropActivity.Flow.CROP)
        activity.binding.progressHolder.visible()
        // If there is no sample question or no crop URL, nothing is saved, even though the crop
        // flow and spinner are already showing.
        activity.sampleQuestionForUser?.cropUrl?.let {
            activity.viewModel.saveSampleQuestion(
                    it,
                    activity.glide
            )
        }
        activity.askFlowLogger.logSampleQuestionBottomSheetTryNowClicked()
    }
})
