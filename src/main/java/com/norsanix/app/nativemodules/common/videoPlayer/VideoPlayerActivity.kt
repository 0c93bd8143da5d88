/*
 * Plays one YouTube video from a URL in the launch intent, with a custom controller overlay over
 * the player view. newIntent puts the URL in an extra, and readArguments copies it into videoUrl.
 * setupUi ties the player view to the activity lifecycle, inflates the custom controls and waits
 * for onReady. onReady stores the player, builds the controller, attaches it as a listener and
 * calls playVideo. Full-screen toggles from the controller go to FullScreenHelper, and the close
 * icon finishes with a slide animation.
 */
package com.norsanix.app.nativemodules.common.videoPlayer

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.loadOrCueVideo
import com.norsanix.app.R
import com.norsanix.app.databinding.ActivityVideoPlayerBinding
import com.norsanix.app.nativemodules.common.base.BaseBindingActivity

class VideoPlayerActivity :
  BaseBindingActivity<ActivityVideoPlayerBinding>(),
  CustomYtPlayerUiController.OnYoutubePlayerInteractListener {
  private var videoUrl: String? = null

  private val videoId: String
    get() = videoUrl?.takeIf { it.isNotEmpty() }?.run { YTUtil.getVideoId(this) } ?: ""
  private lateinit var fullScreenHelper: FullScreenHelper
  /**
   * Set only inside onReady, so any use before the player is ready must check isInitialized as
   * playVideo does.
   */
  private lateinit var youTubePlayer: YouTubePlayer
  private lateinit var uiControllerListener: CustomYtPlayerUiController

  companion object {
    private const val EXTRA_VIDEO_URl = "video_url_extra"

    fun newIntent(context: Context, videoUrl: String): Intent {
      val intent = Intent(context, VideoPlayerActivity::class.java)
      intent.putExtra(EXTRA_VIDEO_URl, videoUrl)
      return intent
    }
  }

  private fun playVideo() {
    // Only play once both the player and its UI controller are ready
    if (!::youTubePlayer.isInitialized || !::uiControllerListener.isInitialized) return
    uiControllerListener.hidePanel()
    // Starts at 0 seconds; the lifecycle is passed so the library can choose between loading and
    // only cueing the video.
    youTubePlayer.loadOrCueVideo(
      lifecycle,
      videoId,
      0f
    )
  }

  override fun getLayoutResource(): Int = R.layout.activity_video_player

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setStatusBarColor(R.color.black)
    val view = binding.parentLayout
    setWindowInsets(view)
  }

  override fun observeData() {
  }

  /**
   * Uses fullScreenHelper from setupUi; if setupUi has not run, the lateinit access throws.
   */
  override fun onToggleFullScreenClick(isFullScreen: Boolean) {
    if (isFullScreen) {
      fullScreenHelper.enterFullScreen()
    } else {
      fullScreenHelper.exitFullScreen()
    }
  }

  override fun onPlayPauseClick(isPlaying: Boolean) {
  }

  override fun onSeekBarProgressChanged(isTouched: Boolean) {
  }

  override fun onBackButtonClicked() {
  }

  override fun onForwardClick() {
  }

  override fun onBackwardClick() {
  }

  override fun onHiddenPanelClicked() {
  }

  override fun readArguments(extras: Intent) {
    intent?.let { videoUrl = it.getStringExtra(EXTRA_VIDEO_URl) }
  }

  override fun setListener() {
    binding.closeIv.setOnClickListener {
      finish()
      // Called right after finish so these animations apply to this exit.
      overridePendingTransition(R.anim.slide_in_right, R.anim.slide_down)
    }
  }

  override fun setupUi() {
    fullScreenHelper = FullScreenHelper(this)
    // Lets the player view follow the activity's lifecycle events.
    lifecycle.addObserver(binding.ytPlayerView)
    val customPlayerUi =
      binding.ytPlayerView.inflateCustomPlayerUi(R.layout.custom_youtube_controller_ui)

    binding.ytPlayerView.addYouTubePlayerListener(object : AbstractYouTubePlayerListener() {

      override fun onReady(initializedYouTubePlayer: YouTubePlayer) {
        youTubePlayer = initializedYouTubePlayer
        uiControllerListener = CustomYtPlayerUiController(
          this@VideoPlayerActivity,
          customPlayerUi,
          youTubePlayer,
          binding.ytPlayerView,
          this@VideoPlayerActivity,
          false
        )
        // The controller gets player events and full-screen changes from the view.
        youTubePlayer.addListener(uiControllerListener)
        binding.ytPlayerView.addFullScreenListener(uiControllerListener)
        uiControllerListener.hidePanel()
        // Both lateinit fields are set by this point, so the guard in playVideo passes.
        playVideo()
      }
    })
  }
}
