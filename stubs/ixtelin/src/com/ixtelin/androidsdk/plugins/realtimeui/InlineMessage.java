// Stand-in for the in-app messaging SDK (com.ixtelin.androidsdk), which is not served here: only what the app's ixtelin files call.
package com.ixtelin.androidsdk.plugins.realtimeui;

import org.json.JSONObject;

/** An inline message (shown inside a screen); its fields as the config gives them. */
public class InlineMessage {
  private String id;
  private String name;
  private String displayType;
  private int onboardingStep;
  private boolean onboarding;
  private int innerStep;
  private long autoDismissDuration = -1L;
  private boolean walkthrough;
  private boolean webView;
  private JSONObject webViewConfig;
  private String webViewTag;

  public boolean parse(JSONObject ui, String id, String name) {
    this.id = id;
    this.name = name;
    displayType = ui.optString("display_type", "inline");
    return true;
  }

  public String getId() {
    return id;
  }

  public String getName() {
    return name;
  }

  public String getDisplayType() {
    return displayType;
  }

  public void setOnboardingStep(int step) {
    onboardingStep = step;
  }

  public void setOnboarding(boolean onboarding) {
    this.onboarding = onboarding;
  }

  public void setInnerStep(int step) {
    innerStep = step;
  }

  public void setAutoDismissDuration(long duration) {
    autoDismissDuration = duration;
  }

  public boolean requiresMainThread() {
    return webView;
  }

  public void markAsWalkthrough() {
    walkthrough = true;
  }

  public void setWebView(boolean webView) {
    this.webView = webView;
  }

  public void setWebViewConfig(JSONObject config) {
    webViewConfig = config;
  }

  public void setWebViewTag(String tag) {
    webViewTag = tag;
  }
}
