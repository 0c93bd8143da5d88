package com.example.locolivesdk.trivia

import android.content.Context
import com.facebook.network.connectionclass.ConnectionClassManager
import com.facebook.network.connectionclass.ConnectionQuality
import com.facebook.network.connectionclass.DeviceBandwidthSampler
import java.io.IOException
import java.net.URL

/**
 * The connection quality that picks the stream: the one measured in this process, else the last
 * one stored. With nothing measured yet it downloads the sample image in the background to measure.
 */
class BandWidthChecker private constructor() {

    fun getBandWidth(context: Context): ConnectionQuality? {
        val quality = ConnectionClassManager.getInstance().currentBandwidthQuality
        if (quality != ConnectionQuality.UNKNOWN) {
            devicePreferences.connectionStatus()
                .put(ConnectionStatus(ConnectionStatus.getFomConnectionQuality(quality), now()))
            return quality
        }
        sample()
        return devicePreferences.connectionStatus().get()?.let { ConnectionStatus.getConnectionQuality(it.quality) }
    }

    private fun sample() {
        val sampler = DeviceBandwidthSampler.getInstance()
        if (sampler.isSampling) return
        Thread {
            sampler.startSampling()
            try {
                URL(Config.SAMPLE_IMAGE_CONNECTION_URL).openStream().use { it.readBytes() }
            } catch (e: IOException) {
                AlitaLogger.localLog("BandWidthChecker", e.message)
            } finally {
                sampler.stopSampling()
            }
        }.start()
    }

    companion object {
        val instance = BandWidthChecker()
    }
}
