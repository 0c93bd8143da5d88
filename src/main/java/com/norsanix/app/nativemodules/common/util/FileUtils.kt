package com.norsanix.app.nativemodules.common.util

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import java.io.File

object FileUtils {

    /** Deletes everything inside the folder at path; the folder itself stays. */
    fun deleteAllFilesFiles(path: String) {
        File(path).listFiles()?.forEach { it.deleteRecursively() }
    }

    /**
     * A readable file path for uri: the path of a file uri, or, for a content uri (e.g. one
     * picked from the gallery), a copy in the cache folder under the document's name. Null when
     * the content cannot be read.
     */
    fun getPath(context: Context, uri: Uri): String? {
        if (uri.scheme == null || uri.scheme == ContentResolver.SCHEME_FILE) return uri.path
        val resolver = context.contentResolver
        var name: String? = null
        resolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) name = cursor.getString(0)
        }
        val target = File(context.cacheDir, File(name ?: uri.lastPathSegment ?: "picked_file").name)
        val input = resolver.openInputStream(uri) ?: return null
        input.use { source -> target.outputStream().use { source.copyTo(it) } }
        return target.path
    }
}
