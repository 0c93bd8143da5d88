package com.google.android.exoplayer2.ext.rtmp

import android.net.Uri
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.upstream.TransferListener
import java.io.IOException

/**
 * Stand-in for ExoPlayer's RTMP extension (librtmp, not served). Its data source cannot open an
 * RTMP stream: opening fails with an IOException, which the player reports as a playback error.
 */
class RtmpDataSourceFactory : DataSource.Factory {
    override fun createDataSource(): DataSource = object : DataSource {
        private var uri: Uri? = null

        override fun addTransferListener(transferListener: TransferListener) {}

        override fun open(dataSpec: DataSpec): Long {
            uri = dataSpec.uri
            throw IOException("RTMP is not available: ${dataSpec.uri}")
        }

        override fun read(buffer: ByteArray, offset: Int, length: Int): Int = throw IOException("not open")

        override fun getUri(): Uri? = uri

        override fun close() {
            uri = null
        }
    }
}
