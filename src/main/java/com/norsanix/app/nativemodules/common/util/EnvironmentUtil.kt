/*
 * Builds paths under the app's external files subfolder "InstaSolv" for captures, compressed
 * images, PDFs and logs, creating folders when they are needed, and copies images into the shared
 * gallery.
 */
package com.norsanix.app.nativemodules.common.util

import android.content.Context
import android.provider.MediaStore
import java.io.File
import java.io.IOException

class EnvironmentUtil(private val context: Context) {
    /**
     * Folder paths are computed once at construction and end with a slash, for example
     * ".../InstaSolv/capture/".
     */
    private val captureFolderPath: String =
        "${getInternalStoragePath()}${File.separator}capture/"

    private val compressedFolderPath: String =
        "${getInternalStoragePath()}${File.separator}compressed/"

    private val pdfFolderPath: String =
        "${getInternalStoragePath()}${File.separator}pdf/"

    private val logFolderPath: String =
        "${getInternalStoragePath()}${File.separator}logs/"

    private fun getInternalStoragePath(): String = context
        .getExternalFilesDir("InstaSolv").toString()

    fun getCaptureDirectory(): String = captureFolderPath

    fun getCompressedImagesDirectory(): String = compressedFolderPath

    /**
     * Unlike the folder paths, these file paths are rebuilt on each read.
     */
    val croppedQuestionImageFilePath: String
        get() = "${getInternalStoragePath()}${File.separator}croppedQuestion.png"

    val downloadQuestionFilePath: String
        get() = "${getInternalStoragePath()}${File.separator}sharedQuestion.jpg"

    init {
        // Only the compressed folder is made at construction.
        File(compressedFolderPath).mkdirs()
    }

    @Throws(IOException::class)
    fun getLogFile(): File {
        val logFolder = File(logFolderPath)
        if (!logFolder.exists()) {
            logFolder.mkdirs()
        }

        val file = File(logFolderPath, "instasolv_log.txt")
        // createNewFile leaves an existing file untouched, so repeated calls return the same log
        // file without emptying it.
        file.createNewFile()
        return file
    }

    /**
     * Copies the image at path into MediaStore with an empty title and description, and returns
     * the new entry's URI as a string.
     */
    fun getMediaPath(path: String): String = MediaStore.Images.Media.insertImage(
        context.contentResolver,
        path,
        "",
        ""
    )

    fun getPdfDownloadDir(subDir: String): File {
        // subDir is resolved under the pdf folder, and mkdirs creates any missing parent folders
        // too.
        val dir = File(pdfFolderPath, subDir)
        if (!dir.exists()) dir.mkdirs()
        return dir
    }

}
