/*
 * Runs a screen where the user takes a photo with CameraX or picks an image from the gallery, then
 * rotates and crops it before it is passed on. The private `flow` state switches the layout
 * between a live camera preview (CAMERA) and a crop editor (CROP), and `changeUi` is the single
 * entry point for that switch. A capture, a gallery pick, a sample question or a re-crop each set
 * `originalFilePath`, `imageRotation`, `selectedFromGalary` and `sampleQuestionAsked` before
 * calling `changeUi(Flow.CROP)`, because `setupCrop` reads them. The cropped file then comes back
 * through `croppedQuestionFileLiveData`, goes to text detection, and on success `openNextScreen`
 * either starts the next activity or returns the path to the caller.
 */
package com.norsanix.app.nativemodules.instasolv.camera_and_crop

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.MotionEvent
import android.view.OrientationEventListener
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.camera.core.AspectRatio
import androidx.camera.core.CameraControl
import androidx.camera.core.CameraSelector
import androidx.camera.core.FocusMeteringAction
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.core.UseCase
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.google.android.material.slider.Slider
import com.norsanix.app.R
import com.norsanix.app.databinding.ActivityCameraAndCropBinding
import com.norsanix.app.nativemodules.common.base.BaseBindingActivity
import com.norsanix.app.nativemodules.common.data.model.apiModels.ClientResult
import com.norsanix.app.nativemodules.common.data.model.common.Question
import com.norsanix.app.nativemodules.common.util.FileUtils
import com.norsanix.app.nativemodules.common.util.PermissionUtil
import com.norsanix.app.nativemodules.common.util.SharedPreferenceUtil
import com.norsanix.app.nativemodules.common.util.gone
import com.norsanix.app.nativemodules.common.util.isVisible
import com.norsanix.app.nativemodules.common.util.makeDelay
import com.norsanix.app.nativemodules.common.util.slideInFromBottom
import com.norsanix.app.nativemodules.common.util.visible
import com.norsanix.app.nativemodules.instasolv.camera_and_crop.crop_view.CropView
import com.norsanix.app.nativemodules.instasolv.camera_and_crop.dialog.TextDetectionFailedDialog
import com.norsanix.app.nativemodules.instasolv.camera_and_crop.dialog.TrySampleQuestionBottomSheetDialog
import com.norsanix.app.nativemodules.instasolv.classify.ClassifyActivity
import com.norsanix.app.nativemodules.instasolv.instantMatch.InstantMatchActivity
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import javax.inject.Inject
import kotlin.math.roundToInt
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Hilt injects `askFlowLogger` and `sharedPreferences` here. The activity also listens to the
 * angle slider and to crop-view zoom and box-move events.
 */
@AndroidEntryPoint
class CameraAndCropActivity : Hilt_CameraAndCropActivity<ActivityCameraAndCropBinding>(),
    Slider.OnChangeListener, CropView.ZoomChangeListener, CropView.CropBoxMovedListener {

    /**
     * UI state kept in `flow`. `handleBackPress` acts differently for each value, and LOADING only
     * shows the progress overlay.
     */
    enum class Flow {
        CAMERA,
        LOADING,
        CROP
    }

    companion object {
        private const val EXTRA_SOURCE = "EXTRA_SOURCE"
        private const val EXTRA_PERMISSION_SOURCE = "EXTRA_PERMISSION_SOURCE"
        private const val EXTRA_TYPE = "EXTRA_TYPE"
        private const val EXTRA_CALLING_SOURCE = "EXTRA_CALLING_SOURCE"
        const val TAG = "CameraAndCropActivity::MK"

        const val FLOW_TYPE_QUESTION = 1
        const val FLOW_TYPE_ANSWER = 2
        const val FLOW_TYPE_ANSWER_RETAKE = 4
        const val FLOW_TYPE_IMAGE_RECROP = 6

        const val FILENAME_FORMAT = "yyyy-MM-dd-HH:mm:ss"
        const val REQUEST_CODE_CAMERA_PERMISSIONS = 123
        const val REQUEST_CODE_STORAGE_PERMISSIONS = 124
        const val DELAY_IN_HAND_ANIMATION = 1000L
        const val DELAY_IN_INITIAL_ASPECT_RATIO = 200L
        const val CAPTURE_BUTTON_DELAY = 1000L

        const val DEFAULT_SLIDER_VALUE = 45F

        private val REQUIRED_CAMERA_PERMISSIONS = arrayOf(
            Manifest.permission.CAMERA
        )

        private val REQUIRED_STORAGE_PERMISSIONS = arrayOf(
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE
        )

        /**
         * Builds the launch intent. `type` must be one of the FLOW_TYPE_* constants; any other
         * value is handled like the question flow in `setViewsAccordingToFlowType`, and
         * `openNextScreen` simply finishes for it. `isDirectFlowFromHomeBanner` is stored under
         * EXTRA_SOURCE and later sent with the camera-opened log event.
         */
        fun newIntent(
            context: Context,
            permissionSource: String? = "",
            type: Int = FLOW_TYPE_QUESTION,
            callingSource: String? = null,
            isDirectFlowFromHomeBanner : Boolean = false
        ) = Intent(context, CameraAndCropActivity::class.java).apply {
            putExtra(EXTRA_PERMISSION_SOURCE, permissionSource)
            putExtra(EXTRA_TYPE, type)
            putExtra(EXTRA_CALLING_SOURCE, callingSource)
            putExtra(EXTRA_SOURCE, isDirectFlowFromHomeBanner)
        }
    }

    /**
     * Recreated each time `setupCrop` runs. Code outside `setupCrop` must check
     * `::cropView.isInitialized` if it can run before the first crop.
     */
    internal lateinit var cropView: CropView

    /**
     * Stays null until `startCamera` has bound the use cases, so `setFlashMode` and `takePhoto` do
     * nothing before then.
     */
    private var imageCapture: ImageCapture? = null
    private lateinit var preview: Preview

    internal val viewModel: CameraCropViewModel by viewModels()
    private var flow = Flow.CAMERA

    /**
     * Local copy of the flash mode. It is overwritten from `flashModeLiveData` and read when the
     * capture use case is built, so a flash choice made before the camera is bound still applies.
     */
    private var flashMode: Int = ImageCapture.FLASH_MODE_ON
    /**
     * Slider value that means zero rotation. `getRotationAngle` subtracts it, so resetting the
     * slider to DEFAULT_SLIDER_VALUE shows 0 degrees.
     */
    private var sliderOffset = DEFAULT_SLIDER_VALUE
    private var angleMultipler = 2F
    /**
     * Set from the view model's reading of a chosen file and from the orientation listener. It is
     * sent with capture log events and used for the crop.
     */
    internal var imageRotation: Int = 0

    /**
     * Comes from `bindToLifecycle`. It is null until the camera is bound, so tap-to-focus is
     * ignored before that.
     */
    private var cameraControl: CameraControl? = null
    private val permissionUtil by lazy { PermissionUtil(this) }

    internal var selectedFromGalary : Boolean = false

    /**
     * Set to true as soon as `startCamera` is called, not when binding succeeds. The capture
     * button checks it and, while it is false, retries the permission check and camera start
     * instead of capturing.
     */
    private var isCameraInialized = false
    private lateinit var originalFilePath: String
    private lateinit var compressedCroppedImageFilePath: String
    private var imageSource = ""
    private var permissionSource: String? = ""
    private var callingSource: String? = null

    @Inject
    lateinit var askFlowLogger: AskFlowEventLogger

    private var flowType: Int = FLOW_TYPE_QUESTION

    private var isDirectFlowFromHomeBanner :Boolean = false

    private var reCropPath: String? = null

    private var shouldShowSampleQuestionEntryPoint = false
    internal val glide by lazy { Glide.with(this) }
    internal var sampleQuestionForUser : Question? =null
    internal var sampleQuestionAsked = false

    /**
     * Lazy so the single thread is only created on the first capture. Using one thread makes
     * capture callbacks run one at a time.
     */
    private var callbackExecutor: Lazy<ExecutorService> = lazy {
        Executors.newSingleThreadExecutor()
    }

    /**
     * Gallery picker result. A null `uri` (picker cancelled) or a null path changes nothing. Any
     * exception while resolving the path is caught and shown as an invalid-path toast, so a bad
     * pick never reaches the crop screen.
     */
    private val fileChooser =
        registerForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
            try {
                if (uri != null) {
                    val filePath = FileUtils.getPath(this, uri)
                    if (filePath != null) {
                        // These fields are set before `changeUi(Flow.CROP)` because `setupCrop`
                        // loads the bitmap from `originalFilePath`.
                        originalFilePath = filePath
                        imageRotation = viewModel.getRotationAngle(filePath)
                        selectedFromGalary = true
                        // Clears any earlier sample-question choice, so the next button saves this
                        // crop rather than opening the sample question.
                        sampleQuestionAsked = false
                        changeUi(Flow.CROP)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                showErrorToast(getString(R.string.invalid_file_path))
            }
        }

    @Inject
    lateinit var sharedPreferences: SharedPreferenceUtil

    override fun getLayoutResource(): Int = R.layout.activity_camera_and_crop

    override fun onCreate(savedInstanceState: Bundle?) {

        // Draw the layout behind a transparent status bar
        // Window flags are set before super.onCreate inflates the layout, so the content is drawn
        // under the transparent status bar.
        window?.decorView?.systemUiVisibility = (
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                )

        window?.statusBarColor = Color.TRANSPARENT
        super.onCreate(savedInstanceState)
    }

    /**
     * `flowType` falls back to FLOW_TYPE_QUESTION when the extra is missing. The string extras may
     * be null even though `newIntent` defaults `permissionSource` to an empty string.
     */
    override fun readArguments(extras: Intent) {
        flowType = extras.getIntExtra(EXTRA_TYPE, FLOW_TYPE_QUESTION)
        permissionSource = extras.getStringExtra(EXTRA_PERMISSION_SOURCE)
        callingSource = extras.getStringExtra(EXTRA_CALLING_SOURCE)
        isDirectFlowFromHomeBanner = extras.getBooleanExtra(EXTRA_SOURCE, false)
    }

    /**
     * Numbers on the slider label are rounded to whole values. The flow-specific views are set up
     * before `getData` asks for the stored flash mode.
     */
    override fun setupUi() {

        binding.angleSlider.setLabelFormatter {
            "${it.roundToInt()}"
        }

        setViewsAccordingToFlowType()
        getData()
    }

    /**
     * Users for whom `getIsUserAskererType()` is true never see the sample-question banner. All
     * other users get the banner, the back-button bottom sheet (through
     * `shouldShowSampleQuestionEntryPoint`), and a request to load a sample question.
     */
    private fun setViewsAccordingToFlowType() {
        if(sharedPreferences.getIsUserAskererType()){
            binding.sampleQuestionLayoutHolder.root.gone()
        }
        else {
            shouldShowSampleQuestionEntryPoint = true
            binding.sampleQuestionLayoutHolder.root.slideInFromBottom()
            viewModel.getSampleQuestionForUserAskFlow()
        }

        when (flowType) {
            FLOW_TYPE_QUESTION -> {
                setViewsForQuestionAskingFlow()
            }

            FLOW_TYPE_ANSWER, FLOW_TYPE_ANSWER_RETAKE -> {
                setViewsForSolutionFlowType()
            }

            // Re-crop opens straight in CROP with the last cropped path, handled like a gallery
            // pick. When no such path exists, this branch does not call `changeUi`.
            FLOW_TYPE_IMAGE_RECROP -> {
                reCropPath = viewModel.getLastCroppedQuestionPath()
                if (reCropPath != null) {
                    selectedFromGalary = true
                    originalFilePath = reCropPath!!
                    imageRotation = viewModel.getRotationAngle(reCropPath!!)
                    imageSource = "Camera"

                    changeUi(Flow.CROP)
                }
            }

            else ->{
                setViewsForQuestionAskingFlow()
            }
        }
    }

    private fun setViewsForQuestionAskingFlow() {
        binding.tvHowToAnswer.gone()
        binding.layoutInstruction.gone()
        binding.cameraTooltipText.text = getString(R.string.click_clear_image_avoid_spam)
        binding.tooltipText.text = getString(R.string.crop_your_question)
        binding.nextButton.text = getString(R.string.next)
        changeUi(Flow.CAMERA)
    }

    /**
     * The how-to-answer tooltip opens by itself only while the view model says it should. It is
     * then marked as shown at once, so later visits start with it hidden.
     */
    private fun setViewsForSolutionFlowType() {
        if (viewModel.shouldShowHowToAnswerToolTip()) {
            binding.layoutInstruction.visible()
            viewModel.setHowToEarnToolTipShownFirstTime(true)
        } else {
            binding.layoutInstruction.gone()
        }

        binding.tvHowToAnswer.visible()
        binding.cameraTooltipText.text = getString(R.string.click_clear_image_avoid_spam)
        binding.tooltipText.text = getString(R.string.crop_your_answer)
        binding.nextButton.text = getString(R.string.submit_answer)
        changeUi(Flow.CAMERA)
    }

    private fun getData() {
        viewModel.getFlashMode()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun setListener() {
        // Ignored until the sample question has loaded. Otherwise it switches to crop mode with
        // the progress overlay shown and asks the view model to save the sample image from its
        // crop URL through Glide.
        binding.sampleQuestionLayoutHolder.trySampleQuestionCTATV.setOnClickListener {
            if (sampleQuestionForUser == null) return@setOnClickListener
            // Marks that the next button should open the sample question instead of saving a crop.
            // This is set only after the null check above, which the `!!` in the next-button
            // handler depends on.
            sampleQuestionAsked = true
            selectedFromGalary = true
            changeUi(Flow.CROP)
            binding.progressHolder.visible()
            sampleQuestionForUser?.cropUrl?.let{url->
                viewModel.saveSampleQuestion(url, glide)
            }
            askFlowLogger.logSampleBannerTryNowClicked()
        }

        // Dragging the slider tells the crop view that a rotation has begun and ended, and hides
        // the hand hint, so the crop view can adjust around a continuous rotation. The live angle
        // itself is applied in `onValueChange`.
        binding.angleSlider.addOnSliderTouchListener(object : Slider.OnSliderTouchListener {
            @SuppressLint("RestrictedApi")
            override fun onStartTrackingTouch(slider: Slider) {
                cropView.removeCropHand()
                cropView.onRotationBegan()
            }

            @SuppressLint("RestrictedApi")
            override fun onStopTrackingTouch(slider: Slider) {
                cropView.onRotationEnded()
                getRotationAngle(slider.value)
                cropView.hideTooltipAndHand()
            }
        })
        binding.angleSlider.addOnChangeListener(this)

        // While the sample entry point applies and no sample has been chosen, back opens the
        // try-sample bottom sheet instead of leaving. That sheet is only shown once the sample
        // question and its crop URL have loaded.
        binding.backButton.setOnClickListener {
            if (shouldShowSampleQuestionEntryPoint && !sampleQuestionAsked) {
                askFlowLogger.logSampleQuestionBottomSheetShown()
                showSampleQuestionBottomSheet()
            } else {
                handleBackPress(true)
            }
        }

        binding.cropBackButton.setOnClickListener {
            handleBackPress(true)
        }

        // Before the camera has been started (for example, after permission was denied), a tap
        // only retries the permission check and camera start. Once started, a tap captures a photo
        // and logs the event for the question or answer flow, with the flash state and current
        // `imageRotation`.
        binding.captureButton.setOnCaptureButtonClickListener {
            if (!isCameraInialized) {
                startCameraWhenPermissionAvailable()
            } else {
                it.makeDelay(CAPTURE_BUTTON_DELAY)
                // A new capture replaces any gallery or sample choice, so the crop path and
                // next-button behaviour follow the photo.
                selectedFromGalary = false
                sampleQuestionAsked = false
                takePhoto()

                if(isAskQuestionFlow()){
                    viewModel.logCaptureClicked(
                            isFlashOn = flashMode == ImageCapture.FLASH_MODE_ON,
                            orientationAngle = imageRotation
                    )
                }
                else {
                    viewModel.logAnswerCaptureClickedEvent(
                            isFlashOn = flashMode == ImageCapture.FLASH_MODE_ON,
                            orientationAngle = imageRotation
                    )
                }
            }
        }

        binding.flashButton.setOnClickListener {
            it.makeDelay(200)
            toggleFlashMode()
        }

        // `imageSource` is set before the picker opens, so the crop-loaded log, the next-button
        // logs and the answer result extras all report "Gallery".
        binding.galleryButton.setOnClickListener {
            imageSource = "Gallery"
            openGalleryWithStoragePermission()
            if(isAskQuestionFlow())
                viewModel.logGalleryOpened()
        }

        // ACTION_DOWN returns true so the view keeps receiving the gesture and gets ACTION_UP. On
        // release, the touch position becomes a metering point and the camera focuses and meters
        // there. Before binding, `cameraControl` is null and nothing happens.
        binding.viewFinder.setOnTouchListener { _, event ->
            return@setOnTouchListener when (event.action) {
                MotionEvent.ACTION_DOWN -> true
                MotionEvent.ACTION_UP -> {

                    val factory = binding.viewFinder.meteringPointFactory
                    val point = factory.createPoint(event.x, event.y)

                    val action = FocusMeteringAction.Builder(point).build()
                    cameraControl?.startFocusAndMetering(action)
                    true
                }
                else -> false
            }
        }

        // Every tap is logged first. Then either the sample question opens in InstantMatchActivity
        // and this screen finishes, with no crop saved and no text detection, or the crop is saved
        // in a coroutine tied to the activity lifecycle with the progress overlay shown.
        binding.nextButton.setOnClickListener {
            if (isAskQuestionFlow()) {
                viewModel.logCropNextButtonClicked(imageSource)
            } else {
                viewModel.logSubmitAnswerClicked(imageSource, "")
            }

            if(sampleQuestionAsked){
                sampleQuestionAsked = false
                sampleQuestionForUser!!.run {
                    startActivity(
                        InstantMatchActivity.newIntent(
                                this@CameraAndCropActivity,
                                id,
                                chapterId,
                                subjectId,
                                subjectName = subjectName,
                                topicName = chapterModel?.name,
                                isSampleQuestion = true
                        )
                    )
                }
                askFlowLogger.logSampleQuestionSubmitClicked()
                finish()
            }
            else{
                binding.progressHolder.visible()
                it.makeDelay()
                lifecycleScope.launch {
                    saveCroppedImage(this@CameraAndCropActivity)
                }
            }
        }

        // The slider goes back to 0 degrees before the 90-degree turn, so a fine angle from the
        // slider does not carry over into the new orientation.
        binding.rotateButton.setOnClickListener {
            resetSlider()
            cropView.hideTooltipAndHand()
            cropView.rotate90Degrees()
        }

        binding.resetButton.setOnClickListener {
            cropView.removeCropHand()
            cropView.reset()
        }

        binding.howToAnswerTooltip.closeButton.setOnClickListener {
            binding.layoutInstruction.gone()
        }

        binding.parentLayout.setOnClickListener {
            if (binding.layoutInstruction.isVisible()) {
                binding.layoutInstruction.gone()
            }
        }

        binding.tvHowToAnswer.setOnClickListener {
            binding.layoutInstruction.visible()
        }
    }

    /**
     * Does nothing when no sample question or crop URL has loaded. Otherwise the sheet's action
     * clicks are handled by a SampleQuestionResultHandler that holds the dialog and this activity.
     */
    private fun showSampleQuestionBottomSheet() {
        sampleQuestionForUser?.cropUrl?.let { cropUrl ->
            val dialog = TrySampleQuestionBottomSheetDialog(cropUrl)
            dialog.setActionClickListener(SampleQuestionResultHandler(dialog, this))
            dialog.show(supportFragmentManager, "SampleQuestionBottomSheetDialogFragment")
        }
    }

    /**
     * Runs for every slider value change, including ones made in code unless `resetSlider` has
     * detached the listener. The angle label and the crop view's rotation always use the same
     * value from `getRotationAngle`. The `isInitialized` check covers changes made before any crop
     * view exists.
     */
    @SuppressLint("RestrictedApi")
    override fun onValueChange(slider: Slider, value: Float, fromUser: Boolean) {
        val angle = getRotationAngle(value)
        binding.angleTextView.text = getString(R.string.n_angle_degree, angle.toInt())
        if (::cropView.isInitialized) {
            cropView.rotation = angle
        }
    }

    override fun onBackPressed() {
        handleBackPress(false)
    }

    /**
     * Wires the view-model results into the flow: the sample question, the flash mode, the
     * captured photo path, the loaded bitmap for the crop view, the saved crop file, and the
     * text-detection outcome, which decides between moving on and showing the retake dialog.
     */
    override fun observeData() {
        viewModel.sampleQuestionForUserLiveData.observe(this) {
            when (it) {
                is ClientResult.Error -> showErrorToast(it.error.localizedMessage.toString())
                is ClientResult.InProgress -> Unit
                is ClientResult.Success -> {
                    sampleQuestionForUser = it.data
                }
            }
        }

        // Each emitted flash mode is applied to a bound capture use case and to the flash button,
        // so `toggleFlashMode` only needs to update the view model.
        viewModel.flashModeLiveData.observe(this) {
            flashMode = it
            setFlashMode(flashMode)
            updateFlashButtonUi()
        }

        // A successful capture emits the saved file path. That path, its rotation from the view
        // model, and the "Camera" source are stored before switching to CROP.
        viewModel.photoCapturedLiveData.observe(this) {
            when (it) {
                is ClientResult.Error -> showErrorToast(it.error.localizedMessage.toString())
                is ClientResult.InProgress -> Unit
                is ClientResult.Success -> {
                    originalFilePath = it.data
                    imageRotation = viewModel.getRotationAngle(it.data)
                    imageSource = "Camera"
                    changeUi(Flow.CROP)
                }
            }
        }

        viewModel.bitmapLiveData.observe(this) { CropBitmapHandler(this)(it) }

        // A null path is ignored. Otherwise the saved crop path is kept and sent for text
        // detection, whose result arrives through `googleVisionLiveData`.
        viewModel.croppedQuestionFileLiveData.observe(this) {
            it?.run {
                compressedCroppedImageFilePath = it
                viewModel.textDetectionWithGoogleVision(this@CameraAndCropActivity, compressedCroppedImageFilePath)
            }
        }

        viewModel.googleVisionLiveData.observe(this) {
            when (it) {
                is ClientResult.Error -> {
                    binding.progressHolder.gone()
                    showErrorToast(it.error.message.toString())
                }
                is ClientResult.InProgress -> binding.progressHolder.visible()
                is ClientResult.Success -> {
                    // Only a successful detection that has a file path stores that path through
                    // `saveLastCroppedQuestion` and moves on. A failed detection hides the
                    // progress overlay and offers a retake.
                    if (it.data.isSuccessful) {
                        it.data.filePath?.run {
                            viewModel.saveLastCroppedQuestion(this)
                            openNextScreen(this)
                        }
                    } else {
                        binding.progressHolder.gone()
                        showTextDetectionFailDialog()
                    }
                }

                else -> {
                    // Do Nothing
                }
            }
        }
    }

    /**
     * Maps the slider value to a rotation in degrees as (value − `sliderOffset`) ×
     * `angleMultipler`. With the defaults 45 and 2, a value of 45 gives 0°, 60 gives 30° and 30
     * gives −30°.
     */
    private fun getRotationAngle(sliderValue: Float): Float {
        return (sliderValue - sliderOffset) * angleMultipler
    }

    /**
     * Records the new state before running its setup. CAMERA rebinds the camera each time it is
     * entered, for example when going back from crop.
     */
    internal fun changeUi(uiFlow: Flow) {
        flow = uiFlow
        when (flow) {
            Flow.CAMERA -> {
                setupCamera()
            }

            Flow.LOADING -> binding.progressHolder.visible()

            Flow.CROP -> {
                setupCrop()
            }
        }
    }

    /**
     * Builds a fresh CropView and swaps it into the container. `removeAllViews` makes sure only
     * one crop view exists, and it is the one `cropView` now points to. The slider is reset, so a
     * new image starts at 0°.
     */
    private fun setupCrop() {
        viewModel.logCropImageLoaded(isAskQuestionFlow(), imageSource, flashMode)

        cropView = CropView(this)

        hideCameraUi()
        resetSlider()
        binding.cropButtonsHolderLayout.visible()
        binding.cropHolder.visible()
        binding.cropViewContainer.removeAllViews()

        binding.cropViewContainer.addView(cropView)
        cropView.setTooltipView(binding.tooltipHolder)

        cropView.setZoomChangeListener(this)
        cropView.setCropBoxMovedListener(this)

        binding.tooltipHolder.visible()
        // The bitmap is only requested when a path has been set and is not blank. If not, the crop
        // view stays empty until something else supplies a bitmap through `bitmapLiveData`.
        if (::originalFilePath.isInitialized) {
            if(originalFilePath.isNotBlank())
            viewModel.getBitmapFromPath(originalFilePath)
        }
    }

    private fun hideCameraUi() {
        binding.captureButtonsHolderLayout.gone()
        binding.overlayHolder.gone()
        binding.viewFinder.gone()
    }

    /**
     * The listener is detached while the value is reset, so `onValueChange` does not fire and
     * rotate the old crop view. The label is set to 0° directly, and the listener is then
     * reattached.
     */
    private fun resetSlider() {
        binding.angleSlider.removeOnChangeListener(this)
        binding.angleSlider.value = DEFAULT_SLIDER_VALUE
        binding.angleTextView.text = getString(R.string.n_angle_degree, 0)
        binding.angleSlider.addOnChangeListener(this)
    }

    private fun setFlashMode(mode: Int) {
        imageCapture ?: return
        imageCapture?.flashMode = mode
    }

    /**
     * Only the question and re-crop flows log camera-opened. The overlay is linked to the preview
     * view before the camera starts, and starting is blocked on the camera permission.
     */
    private fun setupCamera() {
        if(isAskQuestionFlow()) {
            viewModel.logCameraOpened(
                isAskQuestionFlow(),
                isDirectFlowFromHomeBanner
            )
        }

        binding.viewFinder.visible()

        binding.overlayView.setPreview(binding.viewFinder)

        hideCropUi()
        binding.captureButtonsHolderLayout.visible()
        binding.overlayHolder.visible()

        startCameraWhenPermissionAvailable()
    }

    private fun hideCropUi() {
        binding.cropButtonsHolderLayout.gone()
        binding.cropHolder.gone()
    }


    /**
     * When the permission is missing, the request result comes back in
     * `onRequestPermissionsResult` under REQUEST_CODE_CAMERA_PERMISSIONS, which starts the camera
     * on a grant.
     */
    private fun startCameraWhenPermissionAvailable() {
        if (permissionUtil.allPermissionsGranted(REQUIRED_CAMERA_PERMISSIONS)) {
            startCamera()
        } else {
            viewModel.logCameraPermissionPopupShown()

            ActivityCompat.requestPermissions(
                this, REQUIRED_CAMERA_PERMISSIONS,
                REQUEST_CODE_CAMERA_PERMISSIONS
            )
        }
    }

    /**
     * Every path finishes this activity with a slide-down exit. Answer flows return the cropped
     * path and image source as a RESULT_OK result, with an extra flag when the answer is a retake.
     * Question and re-crop flows start ClassifyActivity with the path.
     */
    private fun openNextScreen(filePath: String) {
        binding.progressHolder.gone()
        when (flowType) {
            FLOW_TYPE_QUESTION -> {
                startActivity(
                    ClassifyActivity.newIntent(
                        this,
                        filePath
                    )
                )
            }

            FLOW_TYPE_ANSWER, FLOW_TYPE_ANSWER_RETAKE -> {
                val intent = Intent()
                intent.putExtra("EXTRA_RESULT_CROPPED_PATH", filePath)
                intent.putExtra("EXTRA_IMAGE_SOURCE", imageSource)

                if(flowType == FLOW_TYPE_ANSWER_RETAKE){
                    intent.putExtra("EXTRA_IS_ANSWER_RETAKEN", true)
                }

                setResult(Activity.RESULT_OK, intent)
            }

            FLOW_TYPE_IMAGE_RECROP -> {
                startActivity(
                    ClassifyActivity.newIntent(
                        this,
                        filePath
                    )
                )
            }
        }

        finish()
        overridePendingTransition(R.anim.anim_none, R.anim.slide_down)
    }

    /**
     * A dialog callback of true (retake) goes back to CAMERA and logs the retake. Any other choice
     * leaves the crop screen as it is.
     */
    private fun showTextDetectionFailDialog() {

        val dialog = TextDetectionFailedDialog.newInstance(flowType)

        dialog.setOnDialogActionClickListener {
            if (it) {
                changeUi(Flow.CAMERA)
                viewModel.logRetakeClicked(isAskQuestionFlow())
            }
        }

        dialog.show(supportFragmentManager, dialog.tag)
        viewModel.logRetakePopupShown(isAskQuestionFlow())
    }

    override fun onZoomChanged(zoomLevel: Float?, previousZoomLevel: Float?) {

    }

    override fun onCropBoxMoved() {

    }

    /**
     * Builds a quality-first 4:3 capture use case with the current `flashMode`. The target
     * rotation comes from the view finder's display, so the saved image orientation matches the
     * screen rotation at bind time.
     */
    private fun createCaptureUseCase(): UseCase {
        imageCapture = ImageCapture.Builder()
            .setCaptureMode(ImageCapture.CAPTURE_MODE_MAXIMIZE_QUALITY)
            .setFlashMode(flashMode)
            .setTargetRotation(binding.viewFinder.display.rotation)
            .setTargetAspectRatio(AspectRatio.RATIO_4_3)
            .build()

        return imageCapture!!
    }

    /**
     * Builds a 4:3 preview at the same display rotation and sends its frames to the view finder's
     * surface.
     */
    private fun createPreviewUseCase(): UseCase {
        preview =
            Preview.Builder()
                .setTargetRotation(binding.viewFinder.display.rotation)
                .setTargetAspectRatio(AspectRatio.RATIO_4_3)
                .build()

        preview.setSurfaceProvider(binding.viewFinder.surfaceProvider)

        return preview
    }

    /**
     * Shows the progress overlay and hands the capture to the view model on the single callback
     * thread. The result comes back through `photoCapturedLiveData`.
     */
    private fun takePhoto() {
        binding.progressHolder.visible()
        imageCapture?.let { imageCapture ->
            val executor = callbackExecutor.value
            viewModel.capturePhoto(imageCapture, executor)
        }
    }

    /**
     * The listener runs on the main executor once the camera provider is ready. `unbindAll` clears
     * use cases from an earlier bind, since CROP to CAMERA calls this again. A binding failure is
     * only logged and leaves `cameraControl` and the capture use case from before.
     */
    private fun startCamera() {
        isCameraInialized = true
        val cameraProviderFuture = ProcessCameraProvider.getInstance(this)

        cameraProviderFuture.addListener(
            {
                val cameraProvider = cameraProviderFuture.get()
                try {
                    cameraProvider.unbindAll()
                    cameraControl = cameraProvider.bindToLifecycle(
                        this,
                        CameraSelector.DEFAULT_BACK_CAMERA,
                        createPreviewUseCase(),
                        createCaptureUseCase()
                    ).cameraControl
                } catch (e: Exception) {
                    e.printStackTrace()
                    Timber.e("Use case binding failed")
                }
            },
            ContextCompat.getMainExecutor(this)
        )
    }

    /**
     * Switches only between ON and OFF; any other mode is left as it is. The new mode goes to the
     * view model, and the observer in `observeData` applies it to the camera and the button.
     */
    private fun toggleFlashMode() {
            when (flashMode) {
                ImageCapture.FLASH_MODE_ON -> {
                    viewModel.setFlashMode(ImageCapture.FLASH_MODE_OFF)
                }

                ImageCapture.FLASH_MODE_OFF -> {
                    viewModel.setFlashMode(ImageCapture.FLASH_MODE_ON)
                }
            }
    }

    private fun updateFlashButtonUi() {
        when (flashMode) {
            ImageCapture.FLASH_MODE_ON -> {
                binding.flashButton.setCustomText(getString(R.string.flash_on))
                binding.flashButton.setCustomImageResource(R.drawable.ic_flash_on_filled)
            }
            ImageCapture.FLASH_MODE_OFF -> {
                binding.flashButton.setCustomText(getString(R.string.flash_off))
                binding.flashButton.setCustomImageResource(R.drawable.ic_flash_off_filled)
            }
        }
    }

    private fun openFileChooser() {
        fileChooser.launch("image/*")
    }

    /**
     * When permission is needed and missing, the picker opens from `onRequestPermissionsResult`
     * after a grant instead.
     */
    private fun openGalleryWithStoragePermission() {
        //Storage permission is only requested up to Android Q
        val isPermissionRequired = Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q
        if (isPermissionRequired) {
            if (permissionUtil.allPermissionsGranted(REQUIRED_STORAGE_PERMISSIONS)) {
                openFileChooser()
            } else {
                viewModel.logGalleryPermissionPopupShownEvent()
                ActivityCompat.requestPermissions(
                    this,
                    REQUIRED_STORAGE_PERMISSIONS, REQUEST_CODE_STORAGE_PERMISSIONS
                )
            }
        } else {
            openFileChooser()
        }
    }

    /**
     * The question and re-crop flows count as ask-question flows for logging and UI. Both answer
     * flows, and any other value, do not.
     */
    private fun isAskQuestionFlow() = flowType == FLOW_TYPE_QUESTION || flowType == FLOW_TYPE_IMAGE_RECROP

    /**
     * Permissions are checked again instead of reading `grantResults`. A grant continues the step
     * that was waiting: starting the camera or opening the picker. A denial shows a toast and logs
     * it, and when no rationale would be shown, opens the app's system settings page.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(
            requestCode, permissions,
            grantResults
        )

        when (requestCode) {
            REQUEST_CODE_CAMERA_PERMISSIONS -> {
                if (permissionUtil.allPermissionsGranted(REQUIRED_CAMERA_PERMISSIONS)) {
                    viewModel.logCameraPermissionResponse(true)
                    startCamera()
                } else {
                    showErrorToast(getString(R.string.please_allow_permission))
                    viewModel.logCameraPermissionResponse(false)

                    if (!shouldShowRationalMessage(REQUIRED_CAMERA_PERMISSIONS)) {
                        openSettings(REQUEST_CODE_CAMERA_PERMISSIONS)
                    }
                }
            }

            REQUEST_CODE_STORAGE_PERMISSIONS -> {
                if (permissionUtil.allPermissionsGranted(REQUIRED_STORAGE_PERMISSIONS)) {
                    viewModel.logStoragePermissionEvent(true)
                    openFileChooser()
                } else {
                    showErrorToast(getString(R.string.please_allow_permission))
                    viewModel.logStoragePermissionEvent(false)

                    if (!shouldShowRationalMessage(REQUIRED_STORAGE_PERMISSIONS)) {
                        openSettings(REQUEST_CODE_STORAGE_PERMISSIONS)
                    }
                }
            }
        }
    }

    /**
     * Returns true only when every permission in the array would show a rationale; an empty array
     * also returns true. After a denial, a false result means the system will not prompt for at
     * least one of them again.
     */
    private fun shouldShowRationalMessage(permissions: Array<String>): Boolean {
        var shouldShow = true

        permissions.forEach {
            if (!ActivityCompat.shouldShowRequestPermissionRationale(this, it)) {
                shouldShow = false
            }
        }

        return shouldShow
    }

    /**
     * Opens this app's details page in system settings. The permission request code is reused as
     * the activity request code.
     */
    private fun openSettings(requestCode: Int) {
        val intent = Intent().apply {
            action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            data = Uri.fromParts("package", packageName, null)
        }
        startActivityForResult(intent, requestCode)
    }

    /**
     * Turns the device orientation into a target rotation in steps of 90°. For example, 100° gives
     * 270 and 200° gives 180. Values from 315 to 44, and −1 (reported when the device lies flat),
     * give 0.
     */
    private val orientationEventListener by lazy {
        object : OrientationEventListener(this) {
            override fun onOrientationChanged(orientation: Int) {
                // Monitors orientation values to determine the target rotation value

                imageRotation = when (orientation) {
                    in 45..134 -> 270
                    in 135..224 -> 180
                    in 225..314 -> 90
                    else -> 0
                }
            }
        }
    }

    /**
     * In CAMERA the activity closes with a slide-down exit, the same in every flow. In CROP it
     * goes back to the camera, which rebinds it. In LOADING back is ignored.
     */
    private fun handleBackPress(isBackButtonPressed: Boolean) {
        when (flow) {
            Flow.CAMERA -> {
                if((flowType == FLOW_TYPE_ANSWER || flowType == FLOW_TYPE_ANSWER_RETAKE)) {
                    super.onBackPressed()
                    overridePendingTransition(R.anim.anim_none, R.anim.slide_down)
                }
                else {
                    super.onBackPressed()
                    overridePendingTransition(R.anim.anim_none, R.anim.slide_down)
                }
            }

            Flow.CROP -> {
                changeUi(Flow.CAMERA)
            }


            else -> Unit
        }
    }
}
