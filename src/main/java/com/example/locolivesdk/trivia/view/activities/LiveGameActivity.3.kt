package com.example.locolivesdk.trivia.view.activities

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.media.AudioManager
import android.media.SoundPool
import android.net.Uri
import android.util.SparseIntArray
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.example.locolivesdk.R
import com.example.locolivesdk.trivia.AlitaLogger
import com.example.locolivesdk.trivia.AlitaTextView
import com.example.locolivesdk.trivia.BaseActivity
import com.example.locolivesdk.trivia.Sound
import com.example.locolivesdk.trivia.TrLoadControl
import com.example.locolivesdk.trivia.UserStatus
import com.example.locolivesdk.trivia.contracts.AlerConfirmationListener
import com.example.locolivesdk.trivia.core.LocoSdk
import com.example.locolivesdk.trivia.model.trivia.Contest
import com.example.locolivesdk.trivia.model.trivia.Streams
import com.example.locolivesdk.trivia.color
import com.example.locolivesdk.trivia.gone
import com.example.locolivesdk.trivia.isVisible
import com.example.locolivesdk.trivia.now
import com.example.locolivesdk.trivia.getUserPreferences
import com.facebook.network.connectionclass.ConnectionClassManager
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.ExoPlayerFactory
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ext.rtmp.RtmpDataSourceFactory
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.PlayerView
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel

// This file holds one part of the LiveGameActivity class. This part wires up the
// click handlers and the live-game observers, and it sets up the RTMP video player,
// the sound effects and the video mode menu. Members used here but declared in
// other parts of the class:
//   private fun backButtonFunctionality()
//   private fun checkForUpgradeQuality()
//   private fun displayWinners(winnerResult: WinnerResult)
//   internal fun endContest()
//   private fun handleConnection(networkState: NetworkState)
//   private fun onNewContest(contest: Contest)
//   private fun onRevivalResult(revived: Boolean)
//   private fun onVideoClick()
//   private fun processContestStatus(status: ContestStatus)
//   private fun releasePlayer()
//   private fun renderQuestion(question: Question)
//   private fun setMediaVolume(volume: Float)
//   internal fun setUpPlayer(url: String)
//   private fun showCard(nextCard: View)
//   private fun showEliminated()
//   private fun showError(errorMessage: String)
//   private fun showLate()
//   private fun toggleLifeView()
//   private fun updateLiveCount(count: Int)
//   fun afterSeconds(tag: String, seconds: Int, block: () -> Unit)
//   private fun getLiveGameViewModel(): LiveGameViewModel
class LiveGameActivity : BaseActivity(), AlerConfirmationListener, ConnectionClassManager.ConnectionClassStateChangeListener {

    private var canDisplayEliminatedCard = false

    var autoScrollJob: CompletableJob = Job()

    private var currentMode: Streams.VideoMode? = null

    internal var player: SimpleExoPlayer? = null

    private var mLastQualityChangeTime: Long = 0

    private var lastSeekAt : Long = 0

    private var mUrlSetByUser: Boolean = false

    private var isSoundLoaded = false
    private var soundPool: SoundPool? = null
    private val soundPoolMap = SparseIntArray()

    private var isActive: Boolean = false

    private var mCurrentUrl: String? = null

    private lateinit var gameContest : Contest

    private fun handleModeClickRtmp(texView: AlitaTextView, i: Int) {
        // The mode now playing is shown with a white check mark and cannot be clicked again.
        texView.isEnabled = !isSelectedVideoMode(i)
        if (isSelectedVideoMode(i)) {
            texView.setTextColor(ContextCompat.getColor(this, android.R.color.white))
            ContextCompat.getDrawable(this, R.drawable.ic_done_24dp)?.also {
                it.setColorFilter(
                    PorterDuffColorFilter(
                        color(this, android.R.color.white),
                        PorterDuff.Mode.SRC_IN
                    )
                )
                texView.setCompoundDrawablesWithIntrinsicBounds(null, null, it, null)
            }

        }

        texView.setOnClickListener {
            hideCard(findViewById<LinearLayout>(R.id.videoModeMenu))
            val anchor = findViewById<RelativeLayout>(R.id.videoModeAnchor)
            gone(anchor)
            // The tag is the menu index: 0 maps to HD, 1 to SD, 2 to LD, and anything else falls
            // back to SD. This must match isSelectedVideoMode and the order of the array that
            // builds the menu.
            val mode = when(it.tag as Int) {
                0 -> Streams.VideoMode.HD
                1 -> Streams.VideoMode.SD
                2 -> Streams.VideoMode.LD
                else -> Streams.VideoMode.SD
            }

            // Fetch url for selected mode
            val streamUrl = gameContest.streamConfig?.getStreamUrl(mode)

            // The comparison ignores case. A URL equal to the current one does not rebuild the
            // player, and a null URL for the mode does nothing.
            if (streamUrl != null && !streamUrl.equals(mCurrentUrl, true)) {
                mUrlSetByUser = true
                setUpPlayer(streamUrl)
            }
        }

        findViewById<LinearLayout>(R.id.videoModeMenu).addView(texView)
    }

    private fun mute() {
        setMediaVolume(0F)
    }

    internal fun handleStatus(status: UserStatus?) {
        // A null status returns early, so toggleLifeView is skipped. Every non-null status reaches
        // it.
        status ?: return

        when(status) {
            UserStatus.VIEWER -> {
                isViewer = true
                showLate()
            }
            UserStatus.LOST -> {
                // The eliminated card is shown at most once, and only after
                // canDisplayEliminatedCard is set.
                if (!isEliminated && canDisplayEliminatedCard) {
                    isEliminated = true
                    showEliminated()
                }
            }
            UserStatus.WINNER -> {
                // The winner card opens only on the first WINNER status.
                if (!isWinner) {
                    AlitaLogger.localLog("Show Winner", "show winner bottomsheet")
                    val view = findViewById<View>(R.id.mWinnerCardLayout)
                    showCard(view)
                    isWinner = true
                }
            }
            else -> {}
        }

        toggleLifeView()
    }

    private fun isSelectedVideoMode(option: Int): Boolean {
        val mode = when(option) {
            0 -> Streams.VideoMode.HD
            1 -> Streams.VideoMode.SD
            2 -> Streams.VideoMode.LD
            else -> {
                Streams.VideoMode.SD
            }
        }

        return this.currentMode == mode
    }

    private fun isLdUrl(): Boolean = gameContest.streamConfig?.ld.equals(mCurrentUrl, true)

    internal fun hideCard(nextCard: View) {
        // Skipped while finishing. Posting to the UI thread lets callers run on any thread.
        if (isFinishing) return
        runOnUiThread { gone(nextCard) }
    }

    private fun hideNavigationIfVisible() {
        val decorView = window.decorView
        decorView.setOnSystemUiVisibilityChangeListener { visibility ->
            // Hides the navigation bar again once it shows up
            if ((visibility and View.SYSTEM_UI_FLAG_HIDE_NAVIGATION) == 0) {
                window.decorView.systemUiVisibility =
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
            }
        }
    }

    private fun hideStatusView() {
        // translationY is in pixels, so the bar is left 120 px above its layout position while
        // gone.
        findViewById<LinearLayout>(R.id.socketStatusLayout).translationY = -120f
        gone(findViewById<LinearLayout>(R.id.socketStatusLayout))
    }

    private fun initListeners() {
        findViewById<Button>(R.id.showEliminatedLayout).setOnClickListener { }

        findViewById<Button>(R.id.showWinnerLayout).setOnClickListener { }

        findViewById<ImageView>(R.id.winnerListClose).setOnClickListener {
            // Closing the winner list stops the auto-scroll job first.
            autoScrollJob.cancel()
            hideCard(findViewById<View>(R.id.mWinnerListLayout))
            // For a live host, the contest is neither recorded as closed nor ended here.
            if (!gameContest.isLiveHost) {
                getUserPreferences().closedContestUID().put(gameContest.uid + gameContest.startTime)
                endContest()
            }
        }

        findViewById<ImageView>(R.id.specialCardClose).setOnClickListener {
            hideCard(findViewById<View>(R.id.mSpecialCardLayout))
        }

        findViewById<Button>(R.id.specialCardCta).setOnClickListener {
            hideCard(findViewById<View>(R.id.mSpecialCardLayout))
        }

        findViewById<ImageButton>(R.id.gameCloseButton).setOnClickListener {
            backButtonFunctionality()
        }

        findViewById<RelativeLayout>(R.id.videoModeAnchor).setOnClickListener {
            onVideoClick()
        }

        findViewById<FrameLayout>(R.id.mModeSwitch).setOnClickListener {
            // The menu is rebuilt only when hidden. removeAllViews prevents duplicate entries when
            // it is reopened.
            if (!findViewById<LinearLayout>(R.id.videoModeMenu).isVisible) {
                findViewById<LinearLayout>(R.id.videoModeMenu).removeAllViews()
                arrayOf("HD", "SD", "LD").withIndex().forEach {
                    val texView = LayoutInflater.from(this)
                        .inflate(R.layout.layout_menu_item, findViewById<LinearLayout>(R.id.videoModeMenu), false) as AlitaTextView
                    texView.text = it.value
                    texView.tag = it.index
                    // Only the last item, LD, drops its background.
                    if(it.index == 2) {
                        texView.background = null
                    }
                    texView.setTextColor(color(this, android.R.color.white))

                    handleModeClickRtmp(texView, it.index)
                }
            }
        }
    }

    // livedata sent from view model is been observed here
    // to perform an action accordingly
    private fun initObservers() {
        getLiveGameViewModel().contestLiveData.observe(this, Observer {
            onNewContest(it)
        })

        getLiveGameViewModel().endGameLiveData.observe(this, Observer {
            endContest()
        })

        getLiveGameViewModel().connectionLiveData.observe(this, Observer {
            handleConnection(it)
        })

        getLiveGameViewModel().contestStatusLiveData.observe(this, Observer {
            processContestStatus(it)
        })

        getLiveGameViewModel().questionLiveData.observe(this, Observer {
            renderQuestion(it)
            // The SDK listener is told the question rank after rendering, and is skipped when no
            // listener is set.
            LocoSdk.locoCallbackListener?.onQuestionRendered(it.questionRank)
        })

        getLiveGameViewModel().errorLiveData.observe(this, Observer {
            showError(it)
        })

        getLiveGameViewModel().userCountLiveData.observe(this, Observer {
            updateLiveCount(it)
        })

        getLiveGameViewModel().winnerLiveData.observe(this, Observer {
            displayWinners(it)
        })

        getLiveGameViewModel().revivalResultLiveData.observe(this, Observer {
            onRevivalResult(it)
        })
    }

    private fun initRTMPPlayer(url: String, mode: Streams.VideoMode) {

        // The URL and mode are stored first, so the menu and the mode-switch URL comparison
        // reflect the stream being set up. The buffer cache is cleared for each new stream.
        mCurrentUrl = url
        mPlayerBufferCache.clear()
        currentMode = mode

        AlitaLogger.localLog("STREAM_URL", url)

        // The old player is released before a new one is built, so at most one instance holds the
        // view and the stream.
        releasePlayer()

        val trackSelectionFactory = AdaptiveTrackSelection.Factory()
        val trackSelector = DefaultTrackSelector(trackSelectionFactory)

        player = ExoPlayerFactory.newSimpleInstance(this,  DefaultRenderersFactory(this).setExtensionRendererMode(
            DefaultRenderersFactory.EXTENSION_RENDERER_MODE_OFF), trackSelector, TrLoadControl())
        findViewById<PlayerView>(R.id.mPlayerView).setPlayer(player)

        // This is the MediaSource representing the media to be played.
        val factory   = RtmpDataSourceFactory()
        val factoryProgressive = ProgressiveMediaSource.Factory(factory, DefaultExtractorsFactory())
        // RTMP options ride in the URL string after spaces: the stream is marked live and the
        // client-side buffer is set to zero.
        val videoSource = factoryProgressive.createMediaSource(Uri.parse("${url} live=1 buffer=0") )
        player?.prepare(videoSource)

        // A player built while the activity is inactive starts muted.
        if (!isActive) player?.volume = 0f

        // The loader thread may not exist right after prepare, so the same call runs again one
        // second later under the "threadFix" tag.
        fixThread(getThreadByName("Loader:ExtractorMediaPeriod"))
        afterSeconds("threadFix", 1) { fixThread(getThreadByName("Loader:ExtractorMediaPeriod")) }

        val contestId = gameContest.uid

        player?.addListener(object : Player.EventListener {
            override fun onPlayerError(error: ExoPlaybackException) {
                AlitaLogger.localLog("PLAYER_ERROR", "$contestId: ${error.message} ($url)")
            }
        })

        player?.playWhenReady = true

        // For keeping buffer within limit
        forEveryMilliSeconds("playerSeek", 500) {
            // The repeating check ends itself once no player is left, so it does not outlive the
            // player.
            if (player == null) {
                cancel()
                return@forEveryMilliSeconds
            }

            // Checked every 500 ms: once more than 1500 ms is buffered ahead of playback, the
            // player seeks forward so the live stream stays close to real time. lastSeekAt records
            // when that last happened.
            if (player!!.bufferedPosition - player!!.currentPosition > 1500) {
                lastSeekAt = now()
                player!!.seekTo(player!!.currentPosition + player!!.bufferedPosition - 1000)
            }
        }

        // For checking bandwidth
        mLastQualityChangeTime = now();
        // Bandwidth is re-checked every 20 s, and only while a player exists. The timestamp above
        // is reset for each new stream.
        forEverySeconds("quality", 20) {
            if (player != null) {
                checkForUpgradeQuality()
            }
        }

    }

    private fun initSoundEffects() {
        // The pool and its samples are created only once per activity.
        if (soundPool == null) {
            // At most 4 sounds play at once on the music stream.
            soundPool = SoundPool(4, AudioManager.STREAM_MUSIC, 100)
            soundPool?.setOnLoadCompleteListener { soundPool, sampleId, status ->
                isSoundLoaded = true
            }
            // If no pool exists, -1 is stored as the sample ID.
            soundPoolMap.put(Sound.BUTTON_CLICK.ID(), soundPool?.load(this, R.raw.button_click, 1) ?: -1)
            soundPoolMap.put(Sound.UPDATE_COINS.ID(), soundPool?.load(this, R.raw.coin, 1) ?: -1)
        }
    }

    val mPlayerBufferCache = ConcurrentHashMap<Long, Long>()

    /**
     * These flags live in the companion, so every instance shares them and they outlive one
     * activity.
     */
    companion object {
        private var isViewer = false
        private var isEliminated = false
        private var isWinner = false
    }
}
