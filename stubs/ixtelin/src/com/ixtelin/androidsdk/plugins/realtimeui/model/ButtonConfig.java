// Stand-in for the in-app messaging SDK (com.ixtelin.androidsdk), which is not served here: only what the app's ixtelin files call.
package com.ixtelin.androidsdk.plugins.realtimeui.model;

import android.graphics.Color;
import org.json.JSONException;
import org.json.JSONObject;

/** The redirect button of a message: colours, text, border and where it leads. */
public class ButtonConfig {
  public static class TextConfig {
    private final JSONObject json;

    TextConfig(JSONObject json) {
      this.json = json;
    }

    public String getColor() {
      return json.optString("color", "#FFFFFF");
    }

    public float getSize() {
      return (float) json.optDouble("size", 14);
    }

    public String getFontFamily() {
      return json.optString("font_family", "sans-serif");
    }

    public String getText() {
      return json.optString("text");
    }

    public String getFormat() {
      return json.optString("format");
    }
  }

  public static class BorderConfig {
    private final JSONObject json;

    BorderConfig(JSONObject json) {
      this.json = json;
    }

    public float getRadius() {
      return (float) json.optDouble("radius", 0);
    }

    public int getWidth() {
      return json.optInt("width", 0);
    }

    public int getColor() {
      return Color.parseColor(json.optString("color", "#00000000"));
    }
  }

  private final boolean enabled;
  private final int backgroundColor;
  private final TextConfig textConfig;
  private final BorderConfig borderConfig;
  private final RedirectionConfig redirection;

  public ButtonConfig(JSONObject json) throws JSONException {
    JSONObject b = json == null ? new JSONObject() : json;
    enabled = b.optBoolean("enabled", false);
    backgroundColor = Color.parseColor(b.optString("bg_color", "#00000000"));
    textConfig = new TextConfig(b.optJSONObject("text") == null ? new JSONObject() : b.getJSONObject("text"));
    borderConfig = new BorderConfig(b.optJSONObject("border") == null ? new JSONObject() : b.getJSONObject("border"));
    redirection = new RedirectionConfig(b.optJSONObject("redirection") == null ? new JSONObject() : b.getJSONObject("redirection"));
  }

  public boolean isEnabled() {
    return enabled;
  }

  public int getBackgroundColor() {
    return backgroundColor;
  }

  public TextConfig getTextConfig() {
    return textConfig;
  }

  public BorderConfig getBorderConfig() {
    return borderConfig;
  }

  public RedirectionConfig getRedirection() {
    return redirection;
  }
}
