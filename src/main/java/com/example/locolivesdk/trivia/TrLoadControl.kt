package com.example.locolivesdk.trivia

import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.LoadControl
import com.google.android.exoplayer2.Renderer
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.trackselection.ExoTrackSelection
import com.google.android.exoplayer2.upstream.Allocator
import com.google.android.exoplayer2.upstream.DefaultAllocator
import com.google.android.exoplayer2.util.PriorityTaskManager

/**
 * Loads media between two watermarks. With the defaults it keeps at least 6 s buffered, stops
 * above 8 s, and starts playback once 800 ms is buffered.
 */
class TrLoadControl @JvmOverloads constructor(
    allocator: DefaultAllocator = DefaultAllocator(true, C.DEFAULT_BUFFER_SEGMENT_SIZE),
    minBufferMs: Int = DEFAULT_MIN_BUFFER_MS,
    maxBufferMs: Int = DEFAULT_MAX_BUFFER_MS,
    bufferForPlaybackMs: Long = DEFAULT_BUFFER_FOR_PLAYBACK_MS.toLong(),
    bufferForPlaybackAfterRebufferMs: Long = DEFAULT_BUFFER_FOR_PLAYBACK_AFTER_REBUFFER_MS.toLong(),
    priorityTaskManager: PriorityTaskManager? = null
) : LoadControl {
    private val minBufferUs: Long
    private val maxBufferUs: Long
    private val bufferForPlaybackUs: Long
    private val bufferForPlaybackAfterRebufferUs: Long
    private val allocator: DefaultAllocator
    private val priorityTaskManager: PriorityTaskManager?
    private var isBuffering = false
    private var targetBufferSize = 0

    override fun onPrepared() {
        // Preparing keeps allocator memory for reuse, while stopping and releasing also free it.
        reset(false)
    }

    override fun onTracksSelected(
        renderers: Array<Renderer>,
        trackGroups: TrackGroupArray,
        trackSelections: Array<ExoTrackSelection>
    ) {
        // The target is cleared before summing, so a new selection replaces the old total instead
        // of adding to it. Only renderers with a selection count; audio plus video gives 3538944 +
        // 32768000 = 36306944 bytes.
        targetBufferSize = 0
        for (i in renderers.indices) {
            if (trackSelections[i] != null) {
                targetBufferSize += getDefaultBufferSize(
                    renderers[i].trackType
                )
            }
        }
        allocator.setTargetBufferSize(targetBufferSize)
    }

    override fun onStopped() {
        reset(true)
    }

    override fun onReleased() {
        reset(true)
    }

    override fun getAllocator(): Allocator {
        return allocator
    }

    override fun getBackBufferDurationUs(): Long {
        // No back buffer is kept, so already played media is not held for seeking back.
        return 0
    }

    override fun retainBackBufferFromKeyframe(): Boolean {
        return false
    }

    override fun shouldContinueLoading(playbackPositionUs: Long, bufferedDurationUs: Long, playbackSpeed: Float): Boolean {
        val bufferTimeState = getBufferTimeState(bufferedDurationUs)
        val targetBufferSizeReached: Boolean = allocator.getTotalBytesAllocated() >= targetBufferSize
        val wasBuffering = isBuffering
        // Hysteresis rule: below the minimum it always loads, and above the maximum it always
        // stops. In between, it keeps loading only if it already was and the byte target is not
        // reached. With the defaults, 7 s buffered continues only an ongoing load.
        isBuffering =
            (bufferTimeState == BELOW_LOW_WATERMARK
                    || (bufferTimeState == BETWEEN_WATERMARKS && isBuffering && !targetBufferSizeReached))
        // Playback priority is added or removed only on a change of state, so each add is matched
        // by exactly one remove.
        if (priorityTaskManager != null && isBuffering != wasBuffering) {
            if (isBuffering) {
                priorityTaskManager.add(C.PRIORITY_PLAYBACK)
            } else {
                priorityTaskManager.remove(C.PRIORITY_PLAYBACK)
            }
        }
        return isBuffering
    }

    override fun shouldStartPlayback(
        bufferedDurationUs: Long, playbackSpeed: Float, rebuffering: Boolean, targetLiveOffsetUs: Long
    ): Boolean {
        val targetBufferUs = if (rebuffering) bufferForPlaybackAfterRebufferUs else bufferForPlaybackUs
        // A target of zero or less starts playback at once, whatever is buffered.
        return targetBufferUs <= 0
                || bufferedDurationUs >= targetBufferUs
    }

    private fun getBufferTimeState(bufferedDurationUs: Long): Int {
        // Both bounds are inclusive to the middle state, so exactly maxBufferUs counts as between
        // the watermarks.
        return if (bufferedDurationUs > maxBufferUs) ABOVE_HIGH_WATERMARK
        else if (bufferedDurationUs < minBufferUs) BELOW_LOW_WATERMARK
        else BETWEEN_WATERMARKS
    }

    private fun reset(resetAllocator: Boolean) {
        targetBufferSize = 0
        // Drops the priority only if it is held, keeping add and remove calls balanced.
        if (priorityTaskManager != null && isBuffering) {
            priorityTaskManager.remove(C.PRIORITY_PLAYBACK)
        }
        isBuffering = false
        if (resetAllocator) {
            allocator.reset()
        }
    }

    companion object {
        /**
         * The default minimum duration of media that the player will attempt to ensure is buffered at
         * all times, in milliseconds.
         */
        const val DEFAULT_MIN_BUFFER_MS = 6000

        /**
         * The default maximum duration of media that the player will attempt to buffer, in milliseconds.
         */
        const val DEFAULT_MAX_BUFFER_MS = 8000

        /**
         * The default duration of media that must be buffered for playback to start or resume following
         * a user action such as a seek, in milliseconds.
         */
        const val DEFAULT_BUFFER_FOR_PLAYBACK_MS = 800

        /**
         * The default duration of media that must be buffered for playback to resume after a rebuffer,
         * in milliseconds. A rebuffer is defined to be caused by buffer depletion rather than a user
         * action.
         */
        const val DEFAULT_BUFFER_FOR_PLAYBACK_AFTER_REBUFFER_MS = 800

        /** The default size constraint for the audio buffer, in bytes.  */
        const val DEFAULT_AUDIO_BUFFER_SIZE = 3538944

        /** The default size constraint for the video buffer, in bytes.  */
        const val DEFAULT_VIDEO_BUFFER_SIZE = 32768000

        /** The default size constraint for the text buffer, in bytes.  */
        const val DEFAULT_TEXT_BUFFER_SIZE = 131072

        /** The default size constraint for the metadata buffer, in bytes.  */
        const val DEFAULT_METADATA_BUFFER_SIZE = 131072

        /** The default size constraint for the camera motion buffer, in bytes.  */
        const val DEFAULT_CAMERA_MOTION_BUFFER_SIZE = 131072

        /** The default size constraint for the muxed buffer, in bytes.  */
        const val DEFAULT_MUXED_BUFFER_SIZE = 36438016

        private const val ABOVE_HIGH_WATERMARK = 0
        private const val BETWEEN_WATERMARKS = 1
        private const val BELOW_LOW_WATERMARK = 2

        /**
         * Any track type not listed throws IllegalStateException, so an unknown renderer fails
         * track selection.
         */
        private fun getDefaultBufferSize(trackType: Int): Int {
            return when (trackType) {
                C.TRACK_TYPE_DEFAULT -> {
                    DEFAULT_MUXED_BUFFER_SIZE
                }
                C.TRACK_TYPE_AUDIO -> {
                    DEFAULT_AUDIO_BUFFER_SIZE
                }
                C.TRACK_TYPE_VIDEO -> {
                    DEFAULT_VIDEO_BUFFER_SIZE
                }
                C.TRACK_TYPE_TEXT -> {
                    DEFAULT_TEXT_BUFFER_SIZE
                }
                C.TRACK_TYPE_METADATA -> {
                    DEFAULT_METADATA_BUFFER_SIZE
                }
                C.TRACK_TYPE_CAMERA_MOTION -> {
                    DEFAULT_CAMERA_MOTION_BUFFER_SIZE
                }
                else -> throw IllegalStateException()
            }
        }
    }

    init {
        // Multiplying by a Long keeps the result in Long range; 6000 ms becomes 6000000 µs.
        minBufferUs = minBufferMs * 1000L
        maxBufferUs = maxBufferMs * 1000L
        bufferForPlaybackUs = bufferForPlaybackMs * 1000L
        this.bufferForPlaybackAfterRebufferUs =
            bufferForPlaybackAfterRebufferMs * 1000L
        this.allocator = allocator
        this.priorityTaskManager = priorityTaskManager

    }
}
