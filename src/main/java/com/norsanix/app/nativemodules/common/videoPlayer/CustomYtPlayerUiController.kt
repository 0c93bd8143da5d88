/*
 * Runs a custom control overlay for a YouTube player. Button and seek-bar input becomes player
 * commands, and each interaction is reported to an OnYoutubePlayerInteractListener. A
 * YouTubePlayerTracker, registered in init, holds the current state and second; the play/pause and
 * ten-second skip buttons read these from it instead of querying the player. State callbacks swap
 * the play/pause icon and buffering spinner. They also show or hide the controls by fading the
 * root container's alpha, using delayed posts. Fullscreen is asked for through the player view,
 * and its enter/exit callbacks resize the overlay and notify the listener.
 */
package com.norsanix.app.nativemodules.common.videoPlayer

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerState.BUFFERING
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerState.ENDED
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerState.PAUSED
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerState.PLAYING
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerState.VIDEO_CUED
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerFullScreenListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.YouTubePlayerTracker
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import com.pierfrancescosoffritti.androidyoutubeplayer.core.ui.views.YouTubePlayerSeekBar
import com.pierfrancescosoffritti.androidyoutubeplayer.core.ui.views.YouTubePlayerSeekBarListener
import com.norsanix.app.R
import com.norsanix.app.nativemodules.common.util.animateAlpha
import com.norsanix.app.nativemodules.common.util.gone
import com.norsanix.app.nativemodules.common.util.visible

class CustomYtPlayerUiController(
    private val activity: Context,
    private val controlUi: View,
    private val ytPlayer: YouTubePlayer,
    private val ytPlayerView: YouTubePlayerView,
    private val listener: OnYoutubePlayerInteractListener,
    private val couldBackButtonShow: Boolean = true
) : AbstractYouTubePlayerListener(), YouTubePlayerFullScreenListener {

    /**
     * Every view is looked up once with !!, so controlUi must contain each of these ids or
     * construction throws NullPointerException.
     */
    private val rootView = controlUi.findViewById<View>(R.id.rootContainer)!!
    private val panel = controlUi.findViewById<View>(R.id.panel)!!
    private val hiddenPanel = controlUi.findViewById<View>(R.id.hiddenPanel)!!
    private val ytSeekbar = controlUi.findViewById<YouTubePlayerSeekBar>(R.id.ytSeekbar)!!
    private val progressBuffering = controlUi.findViewById<ProgressBar>(R.id.progressBuffering)!!
    private val playPauseBtn = controlUi.findViewById<ImageView>(R.id.ivPlayPause)!!
    private val backwardTenSecBtn = controlUi.findViewById<ImageView>(R.id.ivBackwardTenSec)!!
    private val forwardTenSecBtn = controlUi.findViewById<ImageView>(R.id.ivForwardTenSec)!!
    private val fullScreenBtn = controlUi.findViewById<ImageView>(R.id.ivFullscreen)!!
    private val backBtn = controlUi.findViewById<ImageView>(R.id.ivBack)!!


    /**
     * Flipped only by panel taps; the timed fades from state changes alter alpha without touching
     * it.
     */
    private var isVisible = false
    /**
     * Flipped only by the fullscreen button, not by the enter/exit callbacks.
     */
    private var fullscreen = false
    private val playerTracker = YouTubePlayerTracker()

    init {
        // The tracker feeds state and currentSecond to the click handlers below; the seek bar
        // needs the player's time events to draw its progress.
        ytPlayer.addListener(playerTracker)
        ytPlayer.addListener(ytSeekbar)

        // Any tracked state other than PLAYING (paused, buffering, cued, ended) counts as stopped,
        // so a tap plays. The icon is set at once and then set again by onStateChange when the new
        // state arrives.
        playPauseBtn.setOnClickListener {
            if (playerTracker.state == PLAYING) {
                playPauseBtn.setImageResource(R.drawable.ic_video_play_button)
                ytPlayer.pause()
                listener.onPlayPauseClick(false)
            } else {
                playPauseBtn.setImageResource(R.drawable.ic_pause)
                ytPlayer.play()
                listener.onPlayPauseClick(true)
            }
        }

        fullScreenBtn.setOnClickListener {
            if (fullscreen) {
                ytPlayerView.exitFullScreen()
            } else {
                ytPlayerView.enterFullScreen()
            }
            fullscreen = !fullscreen
        }

        // The target is the tracked second minus ten, e.g. 42.5 seeks to 32.5; the forward button
        // adds ten the same way.
        backwardTenSecBtn.setOnClickListener {
            ytPlayer.seekTo((playerTracker.currentSecond - 10))
            listener.onBackwardClick()
        }

        forwardTenSecBtn.setOnClickListener {
            ytPlayer.seekTo((playerTracker.currentSecond + 10))
            listener.onForwardClick()
        }

        // Seek-bar drags report false to the listener whatever the playback state.
        ytSeekbar.youtubePlayerSeekBarListener = object : YouTubePlayerSeekBarListener {
            override fun seekTo(time: Float) {
                ytPlayer.seekTo(time)
                listener.onSeekBarProgressChanged(false)
            }
        }

        panel.setOnClickListener {
            if (isVisible)
                fadeOut()
            else
                fadeIn()
            isVisible = !isVisible
        }

        // hiddenPanel is only forwarded to the listener; its visibility changes only through
        // hidePanel.
        hiddenPanel.setOnClickListener { listener.onHiddenPanelClicked() }

        if (couldBackButtonShow) {
            backBtn.visible()
            backBtn.setOnClickListener {
                listener.onBackButtonClicked()
            }
        } else {
            backBtn.gone()
        }
    }

    /**
     * Waits 100 ms, then fades alpha from 0 to 1 over 300 ms unless it is already opaque. The
     * auto-hide check is posted at that 100 ms point, so it runs about 2100 ms after the call and
     * fades out only if the video is still playing.
     */
    private fun fadeIn() {
        rootView.postDelayed({
            if (rootView.alpha != 1.0f) animateAlpha(rootView, 0.0f, 1.0f, 300)
            rootView.postDelayed({
                if (playerTracker.state == PLAYING) {
                    fadeOut()
                }
            }, 2000)
        }, 100)
    }

    /**
     * Returns early on ENDED so the controls stay up once the video finishes; otherwise fades from
     * 1 to 0 after 100 ms unless already transparent.
     */
    private fun fadeOut() {
        if (playerTracker.state == ENDED) {
            return
        }
        rootView.postDelayed({
            if (rootView.alpha != 0f) animateAlpha(rootView, 1.0f, 0.0f, 300)
        }, 100)
    }

    fun hidePanel() {
        hiddenPanel.gone()
    }

    /**
     * Spinner starts visible in the layout and is hidden once the player can accept commands.
     */
    override fun onReady(youTubePlayer: YouTubePlayer) {
        progressBuffering.visibility = View.GONE
    }

    /**
     * PLAYING hides the controls after 2 s and PAUSED shows them. Handler() with no arguments
     * binds to the calling thread's looper.
     */
    override fun onStateChange(youTubePlayer: YouTubePlayer, state: PlayerConstants.PlayerState) {
        when {
            state == PLAYING -> {
                Handler().postDelayed({
                    fadeOut()
                }, 2000)
            }
            state == PAUSED -> {
                Handler().postDelayed({
                    fadeIn()
                }, 100)
            }
        }

        playPauseBtn.setImageResource(if (state == PLAYING) R.drawable.ic_pause else R.drawable.ic_video_play_button)

        when {
            state == PLAYING || state == PAUSED || state == VIDEO_CUED -> {
                progressBuffering.visibility = View.GONE
                playPauseBtn.visibility = View.VISIBLE
                panel.setBackgroundColor(ContextCompat.getColor(activity, R.color.transparent))

            }
            // INVISIBLE keeps the button's layout space while the spinner sits in its place.
            state == BUFFERING -> {
                playPauseBtn.visibility = View.INVISIBLE
                progressBuffering.visibility = View.VISIBLE
                panel.setBackgroundColor(ContextCompat.getColor(activity, R.color.transparent))

            }
        }

        // On ENDED the panel turns black and the controls fade in; they stay up because fadeIn's
        // later check needs PLAYING and fadeOut returns on ENDED.
        if (state == ENDED) {
            panel.setBackgroundColor(ContextCompat.getColor(activity, R.color.black))
            fadeIn()
        }
    }

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onYouTubePlayerEnterFullScreen() {
        // The overlay fills its parent in fullscreen and returns to wrap-content height on exit.
        controlUi.layoutParams.apply {
            height = ViewGroup.LayoutParams.MATCH_PARENT
            width = ViewGroup.LayoutParams.MATCH_PARENT
        }
        listener.onToggleFullScreenClick(true)
    }

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onYouTubePlayerExitFullScreen() {
        controlUi.layoutParams.apply {
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            width = ViewGroup.LayoutParams.MATCH_PARENT
        }
        listener.onToggleFullScreenClick(false)
    }

    /**
     * No-op; progress is tracked by playerTracker and ytSeekbar, registered in init.
     */
    @SuppressLint("SetTextI18n")
    override fun onCurrentSecond(youTubePlayer: YouTubePlayer, second: Float) {
    }

    @SuppressLint("SetTextI18n")
    override fun onVideoDuration(youTubePlayer: YouTubePlayer, duration: Float) {
    }

    /**
     * Callbacks fire after the matching player command has been issued; the Boolean gives the new
     * play or fullscreen state.
     */
    public interface OnYoutubePlayerInteractListener {
        fun onPlayPauseClick(isPlaying: Boolean)
        fun onBackwardClick()
        fun onForwardClick()
        fun onBackButtonClicked()
        fun onHiddenPanelClicked()
        fun onSeekBarProgressChanged(isPlaying: Boolean)
        fun onToggleFullScreenClick(isFullScreen: Boolean)
    }
}
