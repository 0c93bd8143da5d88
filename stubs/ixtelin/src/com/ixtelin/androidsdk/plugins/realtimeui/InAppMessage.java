// Stand-in for the in-app messaging SDK (com.ixtelin.androidsdk), which is not served here: only what the app's ixtelin files call.
package com.ixtelin.androidsdk.plugins.realtimeui;

import com.ixtelin.androidsdk.plugins.realtimeui.model.ButtonConfig;
import org.json.JSONException;
import org.json.JSONObject;

/** A full-screen message (here the video in-app), read from its "ui" config. */
public class InAppMessage {
  private String id;
  private String name;
  private JSONObject ui;
  private String html;
  private boolean hasPreConditions;
  private long autoDismissDuration = -1L;
  private ButtonConfig buttonConfig;

  public boolean parse(JSONObject ui, String id, String name, boolean havePreCS) {
    this.ui = ui;
    this.id = id;
    this.name = name;
    hasPreConditions = havePreCS;
    html = ui.optString("html");
    try {
      buttonConfig = new ButtonConfig(ui.optJSONObject("button"));
    } catch (JSONException | IllegalArgumentException e) {
      return false;
    }
    return ui.has("video_url") || ui.has("html");
  }

  public String getId() {
    return id;
  }

  public String getName() {
    return name;
  }

  public void setAutoDismissDuration(long duration) {
    autoDismissDuration = duration;
  }

  public long getDelay() {
    return ui.optLong("delay", 0L);
  }

  public void setHtml(String html) {
    this.html = html;
  }

  public String getHtml() {
    return html;
  }

  public String getOriginalHtml() {
    return ui.optString("html");
  }

  public boolean hasScripts() {
    return ui.has("scripts");
  }

  public JSONObject getScripts() {
    return ui.optJSONObject("scripts");
  }

  public boolean hasPreConditions() {
    return hasPreConditions;
  }

  /** Preconditions would download the video ahead; nothing is fetched here. */
  public void prepare() {}

  public boolean isCloseButtonEnabled() {
    return ui.optBoolean("close_enabled", true);
  }

  public boolean isAudioButtonEnabled() {
    return ui.optBoolean("audio_enabled", true);
  }

  public ButtonConfig getButtonConfig() {
    return buttonConfig;
  }

  public int getVideoWidth() {
    return ui.optInt("video_width", 9);
  }

  public int getVideoHeight() {
    return ui.optInt("video_height", 16);
  }

  public String getCloseButtonColor() {
    return ui.optString("close_color");
  }

  public String getAudioButtonColor() {
    return ui.optString("audio_color");
  }

  public String getMinimizeButtonColor() {
    return ui.optString("minimize_color");
  }

  public boolean isMinimizeEnabled() {
    return ui.optBoolean("minimize_enabled", false);
  }

  public long getDismissTimeout() {
    return autoDismissDuration;
  }

  public boolean isDownloadAndPlay() {
    return ui.optBoolean("download_and_play", false);
  }

  public String getVideoUrl() {
    return ui.optString("video_url");
  }

  public boolean isFillScreen() {
    return ui.optBoolean("fill_screen", false);
  }

  public String getBackgroundColor() {
    return ui.optString("bg_color");
  }

  public boolean isMutedByDefault() {
    return ui.optBoolean("muted", true);
  }

  public boolean isAutoReplay() {
    return ui.optBoolean("auto_replay", false);
  }

  public double getVideoSize() {
    return ui.optDouble("video_size", 0);
  }

  public boolean isPipEnabled() {
    return ui.optBoolean("pip", false);
  }
}
