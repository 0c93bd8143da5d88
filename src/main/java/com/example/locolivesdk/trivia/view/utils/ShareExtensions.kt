/*
 * Context extensions that launch an Android ACTION_SEND share intent, optionally with an image
 * attached as a FileProvider content URI. share builds the intent and passes it to addExtraStream,
 * which launches it directly, attaches a cached drawable file, or calls saveAndShare. saveAndShare
 * writes the image under cacheDir/images on an IO thread, grants read access to matching apps,
 * then launches on the main thread through openShareIntent.
 */
package com.example.locolivesdk.trivia.view.utils

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.annotation.DrawableRes
import androidx.core.content.FileProvider
import com.example.locolivesdk.trivia.BaseActivity
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.FileOutputStream

/**
 * A drawable id takes priority over a bitmap: with both given, only imageId is used; with neither,
 * the intent opens without an attachment.
 */
fun Context.addExtraStream(intent: Intent, genericShare: Boolean, @DrawableRes imageId: Int? = null, bitmap: Bitmap? = null) {
    if (imageId == null && bitmap == null) {
        openShareIntent(intent, genericShare)
    } else if (imageId != null) {
        shareWithExtraStream(intent, imageId, genericShare)
    } else {
        saveAndShare(intent, null, genericShare, bitmap)
    }
}

/**
 * A generic share wraps the intent in a system chooser titled "Send to"; otherwise the intent
 * starts as is, so a package set on it targets that app.
 */
fun Context.openShareIntent(intent: Intent, genericShare: Boolean) {
    if (genericShare) {
        startActivity(Intent.createChooser(intent, "Send to"))
    } else {
        startActivity(intent)
    }
}

/**
 * The receiver must be a BaseActivity, because it is cast to one for the progress dialog; with no
 * image or bitmap the call returns without sharing.
 */
@SuppressLint("CheckResult")
fun Context.saveAndShare(intent: Intent, @DrawableRes imageId: Int?, isGeneric: Boolean, bitmap: Bitmap? = null) {
    if(imageId == null && bitmap == null){
        return
    }
    (this as BaseActivity).showProgress("Generating Invite Link ...", false)
    // Any failure inside the callable still emits the intent, so the share opens, possibly without
    // an image attached.
    Observable.fromCallable {
        try {
            // save bitmap to cache directory
            val iconToShare = if(imageId != null) BitmapFactory.decodeResource(resources, imageId) else bitmap
            val cachePath = File(cacheDir, "images")
            if(!cachePath.exists()){
                cachePath.mkdirs()
            }


            // Drawables get a name from their resource entry, so the same resource reuses one
            // file; bitmaps get a timestamped name, so each share writes a new file.
            val filename = if (imageId != null) {
                "${resources.getResourceEntryName(imageId)}.jpg"
            } else {
                "Share_${System.currentTimeMillis()}.jpg"
            }
            val file = "$cachePath/$filename"

            val stream = FileOutputStream(file)

            iconToShare?.compress(Bitmap.CompressFormat.PNG, 50, stream)
            stream.flush()
            stream.close()

            val newFile = File(cachePath, filename)
            // The FileProvider authority is the app's package name, so a provider with that
            // authority must be declared.
            val contentUri = FileProvider.getUriForFile(this, packageName, newFile)
            intent.putExtra(Intent.EXTRA_STREAM, contentUri)

            // Set flag to give temporary permission to external app to use your FileProvider
            val resInfoList = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)

            // Every activity that can handle the intent gets read access, because the user's final
            // pick is not known yet.
            for (resolveInfo in resInfoList) {
                val packageName = resolveInfo.activityInfo.packageName
                grantUriPermission(packageName, contentUri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
            intent
        } catch (ignored: Throwable) {
            intent
        }
    }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Skipped while the activity is finishing, so no dialog is touched and nothing is
                // launched from a closing screen.
                if (!isFinishing) {
                    hideProgress()
                    try {
                        openShareIntent(it, isGeneric)
                    } catch (ignored: ActivityNotFoundException) {
                    }
                }
            }, {
                // Errors that escape the callable still open the share, using the original intent.
                if (!isFinishing) {
                    hideProgress()
                    try {
                        openShareIntent(intent, isGeneric)
                    } catch (ignored: ActivityNotFoundException) {
                    }
                }
            })
}

/**
 * Method to share
 * @param message -> message to share
 * @param bitmap -> image to share
 * @param packageName -> share to specific package
 */
fun Context.share(message: String, bitmap: Bitmap?, packageName: String? = null) {

    // The ActivityNotFoundException catch only covers a launch that happens synchronously inside
    // addExtraStream.
    if (packageName != null) {
        try {
            val myIntent = Intent(Intent.ACTION_SEND)
            myIntent.putExtra(Intent.EXTRA_TEXT, message)
            myIntent.putExtra(Intent.EXTRA_SUBJECT, message)
            myIntent.`package` = packageName
            myIntent.type = "image/*"
            addExtraStream(myIntent, false, bitmap = bitmap)
        } catch (ignored: ActivityNotFoundException) {
        }

    } else {
        // Without a target package the share goes through the chooser.
        val myIntent = Intent()
        myIntent.action = Intent.ACTION_SEND
        myIntent.type = "image/*"
        myIntent.putExtra(Intent.EXTRA_TEXT, message)
        addExtraStream(myIntent, true, bitmap = bitmap)
    }
}

fun Context.shareWithExtraStream(intent: Intent, @DrawableRes image: Int, isGeneric: Boolean) {
    val cachePath = File(cacheDir, "images")
    val newFile = File(cachePath, "${resources.getResourceEntryName(image)}.png")
    if (newFile.exists()) {
        val contentUri = FileProvider.getUriForFile(this, packageName, newFile)
        intent.putExtra(Intent.EXTRA_STREAM, contentUri)
        val resInfoList = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
        for (resolveInfo in resInfoList) {
            val packageName = resolveInfo.activityInfo.packageName
            grantUriPermission(packageName, contentUri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        openShareIntent(intent, isGeneric)
    } else {
        saveAndShare(intent, image, isGeneric)
    }
}
