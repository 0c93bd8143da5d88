/*
 * Derives a device id from Settings.Secure.ANDROID_ID, hashed with SHA-1 into uppercase hex, or
 * uses "-1" when that id is null or empty. The id lives in the companion, so the first constructed
 * instance computes it once per process and every later instance reads the same value. getInstance
 * creates the single instance lazily on first use.
 */
package com.example.locolivesdk.trivia

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings
import java.io.UnsupportedEncodingException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

@SuppressLint("HardwareIds")
class DeviceIdFactory(context: Context) {
    companion object {
        private var instance: DeviceIdFactory? = null

        @Volatile
        protected var device_id: String? = null

        /**
         * Hashes the UTF-8 bytes with SHA-1; the input must be non-null, since the !! throws
         * otherwise.
         */
        fun getHash(stringToHash: String?): String {
            var messageDigest: MessageDigest? = null
            try {
                messageDigest = MessageDigest.getInstance("SHA-1")
            } catch (e: NoSuchAlgorithmException) {
                e.printStackTrace()
            }
            var digest: ByteArray?
            try {
                digest = messageDigest!!.digest(stringToHash!!.toByteArray(charset("UTF-8")))
            } catch (e: UnsupportedEncodingException) {
                e.printStackTrace()
                digest = null
            }
            val stringBuilder = StringBuilder()
            for (b in digest!!) {
                // %02X prints a Byte unsigned in two digits, so -1 becomes FF and 10 becomes 0A;
                // the 20 SHA-1 bytes give 40 characters.
                stringBuilder.append(String.format("%02X", b))
            }
            return stringBuilder.toString()
        }

        fun getInstance(context: Context): DeviceIdFactory? {
            initInstance(context)
            return instance
        }

        fun initInstance(context: Context) {
            if (instance == null) {
                instance = DeviceIdFactory(context)
            }
        }
    }

    val deviceId: String?
        get() = device_id

    init {
        if (device_id == null) {
            // The id is checked again inside the lock so that two threads constructing at once
            // compute it only once; @Volatile makes the written value visible to the outer check.
            synchronized(DeviceIdFactory::class.java) {
                if (device_id == null) {
                    val androidId: String? =
                        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
                    if (androidId != null) {
                        device_id = if (androidId.isEmpty())
                            "-1"
                        else
                            getHash(androidId)
                    } else {
                        device_id = "-1"
                    }
                }
            }
        }
    }
}
