/*
 * Plays a configured video in-app message full screen with ExoPlayer. It lets the user close it,
 * mute it, minimise it into picture-in-picture or follow a redirect button, and reports each of
 * these actions as an analytics event. onCreate looks up the message by the config_id intent
 * extra, styles the overlay controls, and builds the player from either a downloaded file or a
 * streaming URL. It then logs inapp_shown and may go straight into picture-in-picture. Watch time
 * comes from the player position plus whole replays, and enterPip and onResume split it into
 * maximised and minimised time. onStop settles the dismiss type, and onDestroy logs the dismissal
 * summary, clears downloaded files and releases the player.
 */
package com.ixtelin.androidsdk.plugins.realtimeui.inapp.activities;

import android.app.AppOpsManager;
import android.app.PictureInPictureParams;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.util.Rational;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;

import com.ixtelin.androidsdk.core.IxtelinSDK;
import com.ixtelin.androidsdk.core.Attributes;
import com.ixtelin.androidsdk.core.SDKController;
import com.ixtelin.androidsdk.core.ce.ContextEvaluator;
import com.ixtelin.androidsdk.plugins.realtimeui.R;
import com.ixtelin.androidsdk.plugins.realtimeui.UIManager;
import com.ixtelin.androidsdk.plugins.realtimeui.InAppMessage;
import com.ixtelin.androidsdk.plugins.realtimeui.model.ButtonConfig;
import com.ixtelin.androidsdk.plugins.realtimeui.model.RedirectionCallback;
import com.ixtelin.androidsdk.plugins.realtimeui.model.RedirectionConfig;
import com.ixtelin.androidsdk.plugins.realtimeui.utils.InAppUtils;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;

import java.io.File;
import java.util.List;

/**
 * Picture-in-picture parameters need API 26, which is why the whole activity is restricted to that
 * level.
 */
@RequiresApi(api = Build.VERSION_CODES.O)
public class VideoInAppActivity extends AppCompatActivity {

    private final static String logTag = VideoInAppActivity.class.getSimpleName();

    /**
     * Set from the intent in onCreate. It keys the message lookup in UIManager, the id attribute
     * of every event, and the name of the downloaded video file.
     */
    private String configId = null;
    private String messageName = null;

    private SimpleExoPlayer player;
    private UIManager uiManager;
    private SDKController sdkController;

    private ImageView closeButton;
    private Button redirectButton;
    private ImageView minimizeButton;
    private boolean minimizeEnabled;
    private ImageView audioButton;

    /**
     * Copied from the message config. They give the picture-in-picture aspect ratio and the
     * reported videoResolution.
     */
    private int videoWidth;
    private int videoHeight;
    /**
     * One builder is reused, so each enterPip call overwrites the aspect ratio set by the previous
     * call.
     */
    private final PictureInPictureParams.Builder pipParamsBuilder = new PictureInPictureParams.Builder();
    /**
     * The first onResume is the initial show. Every later resume is counted as a return to full
     * screen.
     */
    private int resumeCount = 0;
    /**
     * Updated by onPictureInPictureModeChanged and read by onStop to decide whether the stop was
     * the user closing the PiP window.
     */
    private boolean inPictureInPicture;

    /**
     * Kept in step with the audio button icon. The click handler flips it to choose between mute
     * and unmute.
     */
    private boolean muted = true;
    /**
     * Stays null until a close click or a redirect sets it. onStop fills in a default if it is
     * still null.
     */
    private String dismissType;
    /**
     * Set only after setup succeeds, so onDestroy logs inapp_dismissed only for a video that
     * actually started.
     */
    private boolean started = false;

    /**
     * Incremented by the auto-replay listener each time playback ends. getWatchedSeconds
     * multiplies the full duration by this count.
     */
    private int replayCount = 0;
    private int maximiseCount = 0;
    private int minimiseCount = 0;
    private int volumeClickCount = 0;

    /**
     * The two durations are computed from each other. enterPip sets maximised time to total
     * watched minus the last minimised value, and onResume sets minimised time to total watched
     * minus the last maximised value.
     */
    private int maximisedDuration = 0;
    private int minimisedDuration = 0;

    /**
     * Every event starts from a fresh set holding the message id and name, so attributes added for
     * one event never leak into another.
     */
    private Attributes createAttributes() {
        Attributes attributes = new Attributes();
        attributes.putAttribute("id", configId);
        attributes.putAttribute("message_name", messageName);
        return attributes;
    }

    // Buckets the watched seconds into a range label such as "11-20", "101-200" or "1000+"
    private String getSlotLabel(int watchedSeconds) {
        // Values up to ten, and any negative value, are returned as the bare number; for example 7
        // gives "7".
        if (watchedSeconds <= 10) {
            return watchedSeconds + "";
        } else if ((watchedSeconds != 1000) && (watchedSeconds / 1000) >= 1) {
            return "1000+";
        } else if ((watchedSeconds != 100) && (watchedSeconds / 100) >= 1) {
            // This check never matches, because 1000 is already caught by the hundreds test and
            // returned as "901-1000" by the round-hundred formula below.
            if (watchedSeconds == 1000) {
                return "901-1000";
            }

            int hundreds = watchedSeconds / 100;
            if (watchedSeconds % 100 == 0) {
                // A round hundred closes its own range, so 300 gives "201-300".
                return (watchedSeconds - 100 + 1) + "-" + watchedSeconds;
            } else {
                // Otherwise the value takes the next hundred; for example 250 has hundreds 2 and
                // gives "201-300".
                return (hundreds * 100 + 1) + "-" + ((hundreds + 1) * 100);
            }
        } else if (watchedSeconds == 100) {
            return "91-100";
        } else {
            // For 11 to 99, a multiple of ten ends its own range and any other value rounds up. 20
            // gives start 11 and end 20, and 25 gives "21-30".
            int end = ((watchedSeconds / 10) + ((watchedSeconds % 10) == 0 ? 0 : 1)) * 10;
            int start = ((watchedSeconds / 10) - ((watchedSeconds % 10) == 0 ? 1 : 0)) * 10 + 1;
            return start + "-" + end;
        }
    }

    private void applyButtonStyle(final ButtonConfig buttonStyle) {
        // This plain color is replaced below by the gradient drawable, which uses the same fill
        // and adds the corner radius and stroke.
        redirectButton.setBackgroundColor(buttonStyle.getBackgroundColor());
        int textColor = Color.parseColor(buttonStyle.getTextConfig().getColor());
        redirectButton.setTextColor(textColor);
        redirectButton.setTextSize(buttonStyle.getTextConfig().getSize());
        Typeface typeface = InAppUtils.getTypeface(buttonStyle.getTextConfig().getFontFamily(),
                sdkController.getContext());
        redirectButton.setTypeface(typeface);
        redirectButton.setText(InAppUtils.formatText(buttonStyle.getTextConfig().getText(),
                buttonStyle.getTextConfig().getFormat()));
        GradientDrawable redirectButtonGradient = new GradientDrawable();
        redirectButtonGradient.setColor(buttonStyle.getBackgroundColor());
        redirectButtonGradient.setCornerRadius(buttonStyle.getBorderConfig().getRadius());
        redirectButtonGradient.setStroke(buttonStyle.getBorderConfig().getWidth(), buttonStyle.getBorderConfig().getColor());
        redirectButton.setBackground(redirectButtonGradient);
    }

    private int getWatchedSeconds() {
        // Whole seconds only. For a 30 s video with two completed replays and the position at 12
        // s, the result is 30*2+12 = 72.
        int durationSec = (int) player.getDuration() / 1000;
        int spentTimeSec = (int) player.getCurrentPosition() / 1000;
        return (durationSec * replayCount) + spentTimeSec;
    }

    private boolean canEnterPip() {
        // Always false below API 26. The activity annotation already demands that level, so this
        // is a runtime guard.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return false;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // From API 29 the per-app picture-in-picture app-op decides the answer. The method
            // returns true only for MODE_ALLOWED, and on this path it returns without refreshing
            // the controls.
            AppOpsManager appOpsManager = (AppOpsManager) getSystemService(Context.APP_OPS_SERVICE);
            if (appOpsManager != null) {
                int mode = appOpsManager.unsafeCheckOpNoThrow(AppOpsManager.OPSTR_PICTURE_IN_PICTURE,
                        getApplicationInfo().uid,
                        getPackageName());
                return mode == AppOpsManager.MODE_ALLOWED;
            }
        }
        // Reached on API 26 to 28, or when no AppOpsManager is available. The controls are
        // refreshed and picture-in-picture is assumed allowed.
        updateControlVisibility();
        return true;
    }

    private void updateControlVisibility() {
        // If the message is gone from UIManager, nothing changes. The minimize button is not
        // handled here; the PiP mode callback manages it.
        InAppMessage inAppMessage = uiManager.getInAppMessage(configId);
        if (inAppMessage != null) {
            if (inAppMessage.isCloseButtonEnabled()) {
                closeButton.setVisibility(View.VISIBLE);
            } else {
                closeButton.setVisibility(View.GONE);
            }

            if (inAppMessage.isAudioButtonEnabled()) {
                audioButton.setVisibility(View.VISIBLE);
            } else {
                audioButton.setVisibility(View.GONE);
            }


            if (inAppMessage.getButtonConfig().isEnabled()) {
                redirectButton.setVisibility(View.VISIBLE);
            } else {
                redirectButton.setVisibility(View.GONE);
            }
        }
    }

    private void enterPip() {
        // Counted before entering, so the logged minimisedCount includes this minimise.
        minimiseCount++;
        // Uses the configured video size, not the decoded stream size. For example, 1080 by 1920
        // gives a 1080:1920 ratio.
        final Rational rational = new Rational(videoWidth, videoHeight);
        pipParamsBuilder.setAspectRatio(rational).build();
        enterPictureInPictureMode(pipParamsBuilder.build());
        // Seeks to the current window and position, which keeps playback at the same point while
        // the window changes mode.
        player.seekTo(player.getCurrentWindowIndex(), player.getCurrentPosition());

        Attributes attributes = createAttributes();
        // Example: with 40 s watched in total and no earlier minimise, maximisedDuration becomes
        // 40 and the slot is "31-40".
        maximisedDuration = getWatchedSeconds() - minimisedDuration;
        attributes.putAttribute("durationMaximised", maximisedDuration);
        attributes.putAttribute("durationMaximisedSlot", getSlotLabel(maximisedDuration));
        attributes.putAttribute("minimisedCount", minimiseCount);
        attributes.putAttribute("replayMinimised", replayCount);
        attributes.putAttribute("totalDurationWatched", getWatchedSeconds());
        attributes.putAttribute("totalDurationWatchedSlot", getSlotLabel(getWatchedSeconds()));
        IxtelinSDK.logAppEvent("apx_video_inapp_minimised", attributes);
    }

    private void releasePlayer() {
        // player stays null if setup failed before the builder ran, so callers can use this in any
        // exit path.
        if (player != null) {
            player.release();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        uiManager = UIManager.getInstance();

        final Intent intent = getIntent();
        // Without config_id no message can be found. The showing state is cleared and the activity
        // closes before any view or player exists.
        if (!intent.hasExtra("config_id")) {
            uiManager.setShowingState("IN_APP", false);
            Log.e(logTag, "Missing intent extra");
            finish();
            return;
        }

        configId = intent.getStringExtra("config_id");
        messageName = intent.getStringExtra("message_name");
        String activityName = intent.getStringExtra("activity_name");
        // The message must already be registered in UIManager under this id. The intent carries
        // only identifiers.
        InAppMessage inAppMessage = uiManager.getInAppMessage(configId);

        if (inAppMessage == null) {
            Log.e(logTag, "Config is null. Can't proceed further");
            uiManager.setShowingState("IN_APP", false);
            finish();
            return;
        }

        videoWidth = inAppMessage.getVideoWidth();
        videoHeight = inAppMessage.getVideoHeight();

        setContentView(R.layout.apx_video_player);

        // The full-screen player is locked to portrait.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        sdkController = SDKController.getInstance();
        final PlayerView playerView = findViewById(R.id.player_view);
        closeButton = findViewById(R.id.apx_close);
        redirectButton = findViewById(R.id.apx_redirect_button);
        audioButton = findViewById(R.id.apx_audio_button);
        minimizeButton = findViewById(R.id.apx_minimize);

        final String closeButtonColor = inAppMessage.getCloseButtonColor();
        final String audioButtonColor = inAppMessage.getAudioButtonColor();
        minimizeEnabled = inAppMessage.isMinimizeEnabled();

        // Colors shorter than the seven characters of a #RRGGBB string are skipped and the
        // layout's own tint is kept.
        if (closeButtonColor.length() >= 7) {
            closeButton.setColorFilter(Color.parseColor(closeButtonColor));
        }

        if (audioButtonColor.length() >= 7) {
            audioButton.setColorFilter(Color.parseColor(audioButtonColor));
        }

        if (minimizeEnabled) {
            String minimizeIconColor = inAppMessage.getMinimizeButtonColor();

            if (minimizeIconColor.length() >= 7) {
                minimizeButton.setColorFilter(Color.parseColor(minimizeIconColor));
            }
        }

        final ButtonConfig buttonStyle = inAppMessage.getButtonConfig();
        if (buttonStyle.isEnabled()) {
            applyButtonStyle(buttonStyle);
        }

        // A positive timeout schedules an automatic close through the SDK controller. It releases
        // the player and finishes with a fade-out; zero or a negative value disables it.
        final long timeout = inAppMessage.getDismissTimeout();
        if (timeout > 0) {
            sdkController.dispatchToMainThread(new Runnable() {
                @Override
                public void run() {
                    releasePlayer();
                    overridePendingTransition(0, android.R.anim.fade_out);
                    VideoInAppActivity.this.finish();
                }
            }, timeout);
        }

        try {
            player = new SimpleExoPlayer.Builder(this).build();

            Uri videoUri;

            // Download-and-play expects the file filesDir + "apx_via_" + configId + ".mp4" to be
            // present already. The same prefix is cleared in onDestroy.
            if (inAppMessage.isDownloadAndPlay()) {
                final String videosPath = sdkController.getFilesDirPath() + "apx_via_" +
                        configId + ".mp4";
                File videoFile = new File(videosPath);
                // When the file is absent, a failure event is logged and the activity finishes.
                // started stays false and no click listeners are attached.
                if (!videoFile.exists()) {
                    final Attributes attributes = createAttributes();
                    attributes.putAttribute("failureReason", "fileNotAvailable");
                    IxtelinSDK.logAppEvent("apx_video_inapp_failed", attributes);
                    finish();
                    return;
                }
                videoUri = Uri.fromFile(videoFile);
            } else {
                videoUri = Uri.parse(inAppMessage.getVideoUrl());
            }

            DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(this, "ixtelin-video-inapp");
            MediaItem mediaItem = MediaItem.fromUri(videoUri);
            ProgressiveMediaSource videoSource = new ProgressiveMediaSource.Factory(dataSourceFactory)
                    .createMediaSource(mediaItem);
            playerView.setPlayer(player);

            // Fill mode stretches the video over the view. Otherwise the letterbox area takes the
            // configured background color when one is long enough to parse.
            if (inAppMessage.isFillScreen()) {
                playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FILL);
            } else {
                final String backgroundColor = inAppMessage.getBackgroundColor();
                if (!backgroundColor.isEmpty() && backgroundColor.length() >= 7) {
                    playerView.setBackgroundColor(Color.parseColor(backgroundColor));
                }
            }

            // The built-in playback controls are turned off, so the overlay buttons wired below
            // are the only controls.
            playerView.setUseController(false);
            playerView.setControllerShowTimeoutMs(-1);
            player.setMediaSource(videoSource);
            player.prepare();
            player.setPlayWhenReady(true);

            // The starting volume and the audio icon follow the mute-by-default setting, and muted
            // records which state was chosen for the first toggle.
            if (inAppMessage.isMutedByDefault()) {
                player.setVolume(0f);
                audioButton.setImageResource(R.drawable.apx_mute_icon);
                muted = true;
            } else {
                player.setVolume(player.getDeviceVolume());
                audioButton.setImageResource(R.drawable.apx_unmute_icon);
                muted = false;
            }

            final Attributes attributes = createAttributes();
            attributes.putAttribute("visibleScreen", activityName);
            attributes.putAttribute("inappType", "PIPInapp");
            attributes.putAttribute("autoReplay", inAppMessage.isAutoReplay());
            attributes.putAttribute("defaultSound", inAppMessage.isMutedByDefault() ? "Mute" : "UnMute");
            attributes.putAttribute("videoResolution", videoHeight + " X " + videoWidth);
            if (inAppMessage.isDownloadAndPlay()) {
                attributes.putAttribute("videoSize", inAppMessage.getVideoSize() + "MB");
            }
            attributes.putAttribute("videoConfiguration", inAppMessage.isDownloadAndPlay() ? "DownloadAndPlay" : "Streaming");
            IxtelinSDK.logAppEvent("inapp_shown", attributes);

            // Counts toward display limits only after the player is prepared and inapp_shown is
            // logged. It happens before started is set.
            ContextEvaluator.getInstance().updateShowCount(configId);
            uiManager.setShowingState("IN_APP", true);

            // When picture-in-picture is enabled and allowed, the message opens minimised straight
            // away. Otherwise the full-screen controls are shown according to the config.
            if (inAppMessage.isPipEnabled() && canEnterPip()) {
                enterPip();
            } else {
                updateControlVisibility();
            }

            uiManager.incrementShownCount(configId);

            started = true;
        } catch (Exception e) {
            releasePlayer();
            uiManager.setShowingState("IN_APP", false);
            finish();
            return;
        }

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Set before finish so that onStop, which runs afterwards, keeps this value
                // instead of the background default.
                dismissType = "full_screen_x_icon_clicked";
                Attributes attributes = createAttributes();
                attributes.putAttribute("totalDurationWatched", getWatchedSeconds());
                attributes.putAttribute("totalDurationWatchedSlot", getSlotLabel(getWatchedSeconds()));
                attributes.putAttribute("closeButtonName", "full_screen_x_icon_clicked");
                IxtelinSDK.logAppEvent("apx_video_inapp_close_button_clicked", attributes);
                overridePendingTransition(0, android.R.anim.fade_out);
                finish();

            }
        });

        redirectButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                // The button's own redirection config decides whether the event reports a deep
                // link or an activity.
                final RedirectionConfig clickAction = buttonStyle.getRedirection();
                final Attributes attributes = createAttributes();
                attributes.putAttribute("buttonName", redirectButton.getText().toString());
                attributes.putAttribute("redirection", clickAction.isDeepLink() ? "deepLink" : "activity");
                attributes.putAttribute("replayCount", replayCount);
                attributes.putAttribute("totalDurationWatched", getWatchedSeconds());
                attributes.putAttribute("totalDurationWatchedSlot", getSlotLabel(getWatchedSeconds()));
                IxtelinSDK.logAppEvent("apx_video_inapp_button_clicked", attributes);

                if (view != null) {
                    // The activity finishes only once the redirection helper calls back.
                    // dismissType is set inside the callback, so onStop keeps it.
                    InAppUtils.handleRedirection(configId, messageName,
                            buttonStyle.getTextConfig().getText(), VideoInAppActivity.this,
                            clickAction, new RedirectionCallback() {
                                @Override
                                public void onRedirected() {
                                    overridePendingTransition(0, android.R.anim.fade_out);
                                    dismissType = "buttonRedirection";
                                    finish();
                                }
                            });
                }
            }
        });

        audioButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Every toggle is counted for volumeClickedCount in the dismissal event, whichever
                // direction it goes.
                volumeClickCount++;
                final String actionPerformed;
                if (muted) {
                    muted = false;
                    audioButton.setImageResource(R.drawable.apx_unmute_icon);
                    player.setVolume(player.getDeviceVolume());
                    actionPerformed = "unmute";
                } else {
                    muted = true;
                    audioButton.setImageResource(R.drawable.apx_mute_icon);
                    player.setVolume(0);
                    actionPerformed = "mute";
                }

                Attributes attributes = createAttributes();
                attributes.putAttribute("actionPerformed", actionPerformed);
                attributes.putAttribute("totalDurationWatchedSlot", getSlotLabel(getWatchedSeconds()));
                attributes.putAttribute("totalDurationWatched", getWatchedSeconds());
                IxtelinSDK.logAppEvent("apx_video_inapp_volume_button_clicked", attributes);
            }
        });

        minimizeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the same checks as the automatic minimise in setup, so a tap does nothing
                // when PiP is disabled or not allowed.
                if (inAppMessage.isPipEnabled() && canEnterPip()) {
                    enterPip();
                }
            }
        });

        // The listener is added only for auto-replay messages. Without it, replayCount stays 0 and
        // watch time is just the current position.
        if (inAppMessage.isAutoReplay()) {
            player.addListener(new Player.Listener() {
                @Override
                public void onCues(@NonNull List<Cue> cues) {
                }

                @Override
                public void onMetadata(@NonNull Metadata metadata) {
                }

                @Override
                public void onPlaybackStateChanged(int state) {
                    if (state == Player.STATE_ENDED) {
                        // On reaching the end, playback is sent back to the start and one full
                        // replay is counted toward watch time.
                        player.seekTo(0);
                        replayCount++;
                    }
                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        overridePendingTransition(0, android.R.anim.fade_out);
        // Runs on every destroy, including early exits from onCreate, so the in-app showing flag
        // is always cleared.
        uiManager.setShowingState("IN_APP", false);
        if (started) {
            Attributes attributes = createAttributes();
            attributes.putAttribute("totalDurationWatched", getWatchedSeconds());
            attributes.putAttribute("totalReplayCount", replayCount);
            attributes.putAttribute("dismissType", dismissType);
            attributes.putAttribute("totalMaximiseCount", maximiseCount);
            attributes.putAttribute("totalMinimiseCount", minimiseCount);
            attributes.putAttribute("volumeClickedCount", volumeClickCount);
            attributes.putAttribute("inappType", "PIPInapp");
            // For example, a 30 s video watched once through and replayed gives 30 + position,
            // which is at least 30, so apx_completed is true.
            long actualVideoDuration = (player.getDuration() / 1000);
            attributes.putAttribute("VideoDuration", actualVideoDuration);
            attributes.putAttribute("apx_completed", getWatchedSeconds() >= actualVideoDuration);
            attributes.putAttribute("totalDurationWatchedSlot", getSlotLabel(getWatchedSeconds()));
            IxtelinSDK.logAppEvent("inapp_dismissed", attributes);
        }
        // Removes the downloaded video for this config, using the same apx_via_ prefix as the file
        // opened in onCreate.
        uiManager.clearFilesWithPrefix(configId, "apx_via_");
        releasePlayer();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onPictureInPictureModeChanged(boolean isInPictureInPictureMode, Configuration newConfig) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig);
        inPictureInPicture = isInPictureInPictureMode;
        // Returning to full screen restores the configured controls. The minimize button is shown
        // again only when minimize is enabled.
        if (!isInPictureInPictureMode) {
            updateControlVisibility();
            if (!minimizeEnabled) return;
            minimizeButton.setVisibility(View.VISIBLE);
        } else {
            // All four overlay controls are hidden while the video sits in the picture-in-picture
            // window.
            redirectButton.setVisibility(View.GONE);
            closeButton.setVisibility(View.GONE);
            audioButton.setVisibility(View.GONE);
            minimizeButton.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onResume() {
        resumeCount++;
        super.onResume();

        // This only re-asserts playWhenReady when the player is already playing.
        if (player != null && player.isPlaying()) {
            player.setPlayWhenReady(true);
        }

        // Example: entering PiP with 40 s maximised, then returning at 65 s watched, gives
        // minimisedDuration 25 and a slot of "21-30".
        if (resumeCount > 1) {

            maximiseCount++;
            minimisedDuration = getWatchedSeconds() - maximisedDuration;

            Attributes attributes = createAttributes();
            attributes.putAttribute("durationMinimised", minimisedDuration);
            attributes.putAttribute("durationMinimisedSlot", getSlotLabel(minimisedDuration));
            attributes.putAttribute("replayMaximised", replayCount);
            attributes.putAttribute("maximiseCount", maximiseCount);
            attributes.putAttribute("totalDurationWatched", getWatchedSeconds());
            attributes.putAttribute("totalDurationWatchedSlot", getSlotLabel(getWatchedSeconds()));
            IxtelinSDK.logAppEvent("apx_video_inapp_maximised", attributes);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // A stop keeps the dismiss type that a click set before finishing; any other stop is a
        // background dismissal. A stop while in the PiP window is reported as the user closing
        // that window.
        if (dismissType == null) {
            dismissType = "background_dismiss";
        }
        // A stop while in the PiP window overrides whatever dismiss type was set earlier.
        if (inPictureInPicture) {
            dismissType = "pip_x_icon_clicked";
            Attributes attributes = createAttributes();
            attributes.putAttribute("totalDurationWatched", getWatchedSeconds());
            attributes.putAttribute("closeButtonName", "pip_x_icon_clicked");
            attributes.putAttribute("totalDurationWatchedSlot", getSlotLabel(getWatchedSeconds()));
            IxtelinSDK.logAppEvent("apx_video_inapp_close_button_clicked", attributes);
        }
    }
}
