package com.norsanix.app.nativemodules.instasolv.camera_and_crop

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import androidx.annotation.UiThread
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.exifinterface.media.ExifInterface
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.text.TextRecognition
import com.google.mlkit.vision.text.latin.TextRecognizerOptions
import com.norsanix.app.nativemodules.common.data.model.apiModels.ApiError
import com.norsanix.app.nativemodules.common.data.model.apiModels.ClientResult
import com.norsanix.app.nativemodules.common.data.model.common.Question
import com.norsanix.app.nativemodules.common.data.repository.AskFlowRepository
import com.norsanix.app.nativemodules.common.util.BitmapUtils
import com.norsanix.app.nativemodules.common.util.CompressionUtils
import com.norsanix.app.nativemodules.common.util.EnvironmentUtil
import com.norsanix.app.nativemodules.common.util.FileUtils
import com.norsanix.app.nativemodules.common.util.SharedPreferenceUtil
import com.norsanix.app.nativemodules.common.util.StorageUtils
import com.norsanix.app.nativemodules.common.util.StringUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.Executor
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

@HiltViewModel
class CameraCropViewModel @Inject constructor(
    private val sharedPreferenceUtil: SharedPreferenceUtil,
    private val compressionUtils: CompressionUtils,
    private val environmentUtil: EnvironmentUtil,
    private val eventLogger: AskFlowEventLogger,
    private val askFlowRepository: AskFlowRepository
) :
    ViewModel() {
    companion object {
        private const val KEY_HAND_ANIMATION_SHOWN_COUNT = "KEY_HAND_ANIMATION_SHOWN_COUNT"
        private const val JPEG_EXTENTION = ".jpg"
        private const val CAMERA_FLASH_MODE = "flashMode"
        private const val LAST_CROPPED_QUESTION_PATH = "lastQuestionPath"
    }

    /**
     * These are created here rather than injected, so each ViewModel has its own instances.
     */
    private val storageUtils = StorageUtils()
    private val bitmapUtils = BitmapUtils()
    private val _croppedQuestionFileLiveData = MutableLiveData<String>()
    private val _bitmapLiveData = MutableLiveData<Bitmap>()
    private val _googleVisionLiveData = MutableLiveData<ClientResult<ValidatedImage>>()
    private val _flashModeLiveData = MutableLiveData<Int>()
    private val _photoCapturedLiveData = MutableLiveData<ClientResult<String>>()
    private val _sampleQuestionForUserMutableLiveData =
        MutableLiveData<ClientResult<Question>>()

    /**
     * The method will create a new file
     *
     * @return the formatted file name with the destination path
     */
    private fun getFormattedFile(path: String): File {
        // Every earlier file under this path is deleted first, so the capture directory only ever
        // holds the newest photo; a path still held from an earlier capture stops pointing at a
        // file.
        FileUtils.deleteAllFilesFiles(path)
        val photoFileDirectory = File(path)
        if (photoFileDirectory.exists()) {
            photoFileDirectory.delete()
        }
        photoFileDirectory.mkdirs()
        // The name has one-second resolution and contains colons, so two captures in the same
        // second get the same name.
        val sdf = SimpleDateFormat("yyyy-MM-dd-HH:mm:ss", Locale.getDefault())
        val photoName = sdf.format(System.currentTimeMillis())
        val photoFileName = "$photoName$JPEG_EXTENTION"
        return File(photoFileDirectory, photoFileName)
    }

    fun capturePhoto(imageCapture: ImageCapture, callbackExecutor: Executor) {
        // The file is prepared on the caller's thread, and this also removes the previous capture.
        val photoFile = getFormattedFile(environmentUtil.getCaptureDirectory())
        val outputOptions =
            ImageCapture.OutputFileOptions.Builder(photoFile)
                .build()
        imageCapture.takePicture(
            outputOptions,
            callbackExecutor,
            object : ImageCapture.OnImageSavedCallback {
                override fun onError(exception: ImageCaptureException) {
                    exception.printStackTrace()
                    Timber.e("Photo capture failed: ${exception.message}")
                    // A failure whose message is null posts nothing, so observers waiting on a
                    // capture result get no update.
                    exception.message?.let { it ->
                        _photoCapturedLiveData.postValue(ClientResult.Error(ApiError(it)))
                    }
                }

                // This runs on callbackExecutor, and compressImage moves the work to the IO
                // dispatcher.
                override fun onImageSaved(output: ImageCapture.OutputFileResults) {
                    Timber.e("Photo captured : ${photoFile.absolutePath}")
                    compressImage(photoFile.absolutePath)
                }
            })
    }

    fun compressImage(filePath: String) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val compressedFile = compressionUtils.compressFile(filePath)
                // When compression gives null, the uncompressed original is still posted as
                // Success, so observers cannot tell the two cases apart.
                if (null != compressedFile) {
                    _photoCapturedLiveData.postValue(ClientResult.Success((compressedFile.absolutePath)))
                } else {
                    _photoCapturedLiveData.postValue(ClientResult.Success(filePath))
                }
            }
        }
    }

    /**
     * Decodes bitmap from file path asynchronously
     */
    @UiThread
    fun getBitmapFromPath(path: String) {
        // Decoding runs on the Default dispatcher, and the result is posted without a null check.
        viewModelScope.launch {
            val bitmapDeferred = async(Dispatchers.Default) {
                bitmapUtils.decodeBitmapFromPath(path)
            }
            val bitmap = bitmapDeferred.await()
            _bitmapLiveData.postValue(bitmap)
        }
    }

    val bitmapLiveData: LiveData<Bitmap>
        get() = _bitmapLiveData

    val croppedQuestionFileLiveData: LiveData<String>
        get() = _croppedQuestionFileLiveData

    /**
     * ImageCapture.FLASH_MODE_OFF is returned when no mode has been stored yet.
     */
    fun getFlashMode() {
        _flashModeLiveData.postValue(
            sharedPreferenceUtil.getInt(
                CAMERA_FLASH_MODE,
                ImageCapture.FLASH_MODE_OFF
            )
        )
    }

    val flashModeLiveData: LiveData<Int>
        get() = _flashModeLiveData

    val googleVisionLiveData: LiveData<ClientResult<ValidatedImage>>
        get() = _googleVisionLiveData

    /**
     * Gets the path to the last cropped question image
     * @return the path to the last question or null if not present
     */
    fun getLastCroppedQuestionPath(): String? {
        val lastCroppedPath =
            sharedPreferenceUtil.getString(LAST_CROPPED_QUESTION_PATH, "")
        // An empty stored value is reported as null, the same as a missing one.
        return if (lastCroppedPath.isNotEmpty()) {
            lastCroppedPath
        } else null
    }

    val photoCapturedLiveData: LiveData<ClientResult<String>>
        get() = _photoCapturedLiveData

    /**
     * Gets the rotation angle of the image from EXIF information
     * @param path file path of the image
     * @return rotation angle
     */
    fun getRotationAngle(path: String): Int {
        // ExifInterface reads the file here and can throw if it cannot be read.
        val exif = ExifInterface(path)
        return when (exif.getAttributeInt(
            ExifInterface.TAG_ORIENTATION,
            ExifInterface.ORIENTATION_NORMAL
        )) {
            // Only the three plain rotations are mapped; mirrored, transposed and undefined
            // orientations all give 0.
            ExifInterface.ORIENTATION_ROTATE_180 -> 180
            ExifInterface.ORIENTATION_ROTATE_90 -> 90
            ExifInterface.ORIENTATION_ROTATE_270 -> 270
            else -> 0
        }
    }


    fun getSampleQuestionForUserAskFlow() {
        // InProgress is posted before the request is started, so observers can show loading while
        // it runs.
        _sampleQuestionForUserMutableLiveData.postValue(ClientResult.InProgress)
        viewModelScope.launch(Dispatchers.IO) {
            val result = askFlowRepository.getSampleQuestionForUserAskFlow()
            _sampleQuestionForUserMutableLiveData.postValue(result)
        }
    }

    val sampleQuestionForUserLiveData: LiveData<ClientResult<Question>> get() =
        _sampleQuestionForUserMutableLiveData

    /**
     * Logs AnswerCaptureClickedEvent
     * @param isFlashOn is the flash on
     * @param orientationAngle rotation of the image
     */
    fun logAnswerCaptureClickedEvent(isFlashOn: Boolean, orientationAngle: Int) {
        eventLogger.logAnswerCaptureClickedEvent(isFlashOn, orientationAngle)
    }

    /**
     * Logs CameraOpened Event
     * @param isAskFlow is the camera opened in the ask-question flow
     * @param fromHomeScreen is the flow started directly from the home banner
     */
    fun logCameraOpened(isAskFlow: Boolean, fromHomeScreen: Boolean) {
        eventLogger.logCameraOpened(isAskFlow, fromHomeScreen)
    }

    /**
     * Logs CameraPermissionPopup shown event
     */
    fun logCameraPermissionPopupShown() {
        eventLogger.logCameraPermissionPopupShown()
    }

    /**
     * Logs CameraPermission response event
     * @param response permission response
     */
    fun logCameraPermissionResponse(response: Boolean) {
        eventLogger.logCameraPermissionResponse(response)
    }

    /**
     * Logs Capture clicked event
     * @param isFlashOn is the flash on
     * @param orientationAngle rotation of the image
     */
    fun logCaptureClicked(isFlashOn: Boolean, orientationAngle: Int) {
        eventLogger.logCaptureClicked(isFlashOn, orientationAngle)
    }

    fun logCropImageLoaded(isAskFlow: Boolean, imageSource: String, flashMode: Int) {
        // Only the value 1 (ImageCapture.FLASH_MODE_ON) counts as flash on; any other integer is
        // logged as false.
        eventLogger.logCropImageLoaded(isAskFlow, imageSource, flashMode == 1)
    }

    fun logCropNextButtonClicked(imageSource: String) {
        eventLogger.logCropNextButtonClicked(imageSource)
    }

    fun logGalleryOpened() {
        eventLogger.logGalleryOpened()
    }

    fun logGalleryPermissionPopupShownEvent() {
        eventLogger.logStoragePermissionPopupShown()
    }

    fun logRetakeClicked(isAskFlow: Boolean) {
        eventLogger.logRetakeClicked(isAskFlow)
    }

    fun logRetakePopupShown(isAskFlow: Boolean) {
        eventLogger.logRetakePopupShown(isAskFlow)
    }

    fun logStoragePermissionEvent(response: Boolean) {
        eventLogger.logStoragePermissionResponse(response)
    }

    fun logSubmitAnswerClicked(imageSource: String, questionId: String = "") {
        eventLogger.logSubmitAnswerClicked(imageSource, questionId)
    }

    /**
     * Rotates the bitmap asynchronously on background thread.
     * @param angle Angle to rotate Bitmap
     * @param bitmap Bitmap to rotate
     * @post [LiveData] Source - [_bitmapLiveData]
     *          Data type - Success [Bitmap] (nullable)
     */
    @UiThread
    fun rotateImage(angle: Float, bitmap: Bitmap) {
        viewModelScope.launch {
            val rotateBitmapDeferred = async(Dispatchers.Default) {
                bitmapUtils.rotateBitmap(angle, bitmap)
            }
            // Decoding, rotating and sample loading all post to the same LiveData, so whichever
            // finishes last is what observers see.
            _bitmapLiveData.postValue(rotateBitmapDeferred.await())
        }
    }

    /**
     * Saves bitmap cropped URL to a file for further use.
     * @post [LiveData] Source - [_croppedQuestionFileLiveData]
     *          Data type - Success [String]
     */
    @UiThread
    fun saveCroppedImageToFile(bitmap: Bitmap) {
        // The path is read before the coroutine starts and is the same for every crop, so each
        // save overwrites the previous cropped image.
        val filePath = environmentUtil.croppedQuestionImageFilePath
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val file = storageUtils.saveBitmapToFile(bitmap, filePath)
                // If saving or compressing fails, nothing is posted and observers of the cropped
                // file get no update.
                if (null != file) {
                    // The compressor is given the path that was just written, not the returned
                    // File.
                    val compressedFile = compressionUtils.compressFile(filePath)
                    if (null != compressedFile) {
                        _croppedQuestionFileLiveData.postValue(compressedFile.absolutePath)
                    }
                }
            }
        }
    }

    /**
     * Saves path of last cropped question image to cache
     * @param path path to last cropped question image
     */
    fun saveLastCroppedQuestion(path: String) {
        viewModelScope.launch {
            sharedPreferenceUtil.putString(LAST_CROPPED_QUESTION_PATH, path)
        }
    }

    /**
     * Loads a remote image as a bitmap and posts it to [_bitmapLiveData]
     */
    fun saveSampleQuestion(url: String, glideRequestManager: RequestManager) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                glideRequestManager.asBitmap().load(url)
                    .into(object : CustomTarget<Bitmap>() {
                        override fun onLoadCleared(placeholder: Drawable?) {}
                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap>?,
                        ) {
                            // Load failures and clears post nothing, so the bitmap LiveData keeps
                            // its previous value.
                            _bitmapLiveData.postValue(resource)
                        }

                    })
            }
        }
    }

    fun setFlashMode(mode: Int) {
        // The mode is stored before it is posted, so a later getFlashMode call returns the same
        // value.
        sharedPreferenceUtil.putInt(CAMERA_FLASH_MODE, mode)
        _flashModeLiveData.postValue(mode)
    }

    /**
     * Increments the pref KEY_HAND_ANIMATION_SHOWN count
     */
    fun setHandAnimationShown() {
        // The count is read, then stored plus one. Shown together with shouldHandAnimationShow,
        // the animation stops after the third call: the count reaches 3 and 3 < 3 is false.
        sharedPreferenceUtil.getInt(KEY_HAND_ANIMATION_SHOWN_COUNT, 0)
            .also { sharedPreferenceUtil.putInt(KEY_HAND_ANIMATION_SHOWN_COUNT, it + 1) }
    }

    /**
     * The same key is written out again in shouldShowHowToAnswerToolTip, so both literals must
     * change together. Storing true makes that method return false.
     */
    fun setHowToEarnToolTipShownFirstTime(shouldShow: Boolean) {
        sharedPreferenceUtil.putBoolean(
            "SHOULD_SHOW_FIRST_TIME_HOW_TO_ANS_IN_CAMERA",
            shouldShow
        )
    }

    /**
     * Checks if hand animation should be shown or not
     * @return [Boolean] - true if hand animation is shown for less than 3 times, else false
     */
    fun shouldHandAnimationShow() =
        sharedPreferenceUtil.getInt(KEY_HAND_ANIMATION_SHOWN_COUNT, 0) < 3

    /**
     * This returns true while the flag is unset or false, and false once it has been stored as
     * true.
     */
    fun shouldShowHowToAnswerToolTip() =
        !sharedPreferenceUtil.getBoolean("SHOULD_SHOW_FIRST_TIME_HOW_TO_ANS_IN_CAMERA",
            false)

    /**
     * Text detection with Google Vision API.
     * An image is considered valid only if the detected text is longer than 5 characters.
     * If the image cannot be read, it is treated as valid.
     *
     * @param context Context
     * @param filePath Local image file path to check text detection on image
     * @post [LiveData] Source - [_googleVisionLiveData]
     *          Data type - [ValidatedImage] with boolean value [ValidatedImage.isSuccessful]
     *          based on whether text is detected or not in image.
     */
    @UiThread
    fun textDetectionWithGoogleVision(context: Context, filePath: String) {
        // Each path assigns this before posting, so the value posted never depends on an earlier
        // assignment.
        var isSuccessful = false
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                try {
                    val image =
                        InputImage.fromFilePath(context, Uri.fromFile(File((filePath))))
                    val recognizer =
                        TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS)
                    // The listeners run after this block has returned, so the coroutine does not
                    // wait for recognition to finish.
                    recognizer.process(image)
                        .addOnSuccessListener { visionText ->
                            isSuccessful =
                                StringUtils.checkValidString(visionText.text) && visionText.text.length > 5
                            _googleVisionLiveData.postValue(
                                ClientResult.Success(
                                    ValidatedImage(
                                        filePath, isSuccessful
                                    )
                                )
                            )
                        }
                        .addOnFailureListener {
                            it.printStackTrace()
                            isSuccessful = false
                            _googleVisionLiveData.postValue(
                                ClientResult.Success(
                                    ValidatedImage(
                                        filePath, isSuccessful
                                    )
                                )
                            )
                        }
                } catch (e: Exception) {
                    e.printStackTrace()
                    // Unreadable image is let through as valid
                    isSuccessful = true
                    _googleVisionLiveData.postValue(
                        ClientResult.Success(
                            ValidatedImage(
                                filePath, isSuccessful
                            )
                        )
                    )
                }
            }
        }
    }

    /**
     * Model to for validation of image from Google Vision API
     * @param filePath Local image file path to check text detection on image
     * @param isSuccessful Whether validation was successful or not based on whether text has been detected in image or not.
     *  If text is detected, this returns true else false
     */
    data class ValidatedImage(val filePath: String? = null, val isSuccessful: Boolean = false)
}
