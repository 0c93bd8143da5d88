package com.norsanix.app.nativemodules.common.util

import android.net.Uri
import java.io.File
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class MultipartUtils @Inject constructor() {

    /** The image file at fileUri as a form part named partName; null when there is no such file. */
    fun prepareFilePart(partName: String, fileUri: Uri): MultipartBody.Part? {
        val file = File(fileUri.path ?: return null)
        if (!file.exists()) return null
        return MultipartBody.Part.createFormData(partName, file.name, file.asRequestBody("image/*".toMediaTypeOrNull()))
    }
}
