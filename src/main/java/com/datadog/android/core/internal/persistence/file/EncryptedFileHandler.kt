/*
 * Wraps another FileHandler so that each batch is encrypted before it is written and each stored
 * batch is decrypted after it is read; delete and move pass straight through to the delegate.
 */
package com.datadog.android.core.internal.persistence.file

import com.datadog.android.core.internal.utils.devLogger
import com.datadog.android.log.Logger
import com.datadog.android.security.Encryption

import java.io.File

internal class EncryptedFileHandler(
    internal val encryption: Encryption,
    internal val delegate: FileHandler
) : FileHandler {

    override fun readData(file: File): List<ByteArray> {
        return delegate.readData(file).map { encryption.decrypt(it) }
    }

    override fun writeData(file: File, data: ByteArray, append: Boolean): Boolean {
        val encryptedData = encryption.encrypt(data)
        // Empty input may encrypt to an empty result, but non-empty data that yields nothing is
        // treated as failure, so no emptied batch reaches the delegate.
        if (data.isNotEmpty() && encryptedData.isEmpty()) {
            devLogger.e(BAD_ENCRYPTION_RESULT_MESSAGE)
            return false
        }
        return delegate.writeData(file, encryptedData, append)
    }

    override fun delete(target: File): Boolean {
        return delegate.delete(target)
    }

    override fun moveFiles(srcDir: File, destDir: File): Boolean {
        return delegate.moveFiles(srcDir, destDir)
    }

    companion object {
        internal const val BAD_ENCRYPTION_RESULT_MESSAGE =
            "Encryption of non-empty data produced empty result, aborting write operation."
    }
}
