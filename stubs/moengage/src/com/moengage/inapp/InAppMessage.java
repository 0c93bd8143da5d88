// Stand-in for the MoEngage Android SDK (9.x API), which is not served here: listeners are kept and called back as the SDK would; no network.
package com.moengage.inapp;

/** An in-app campaign as the SDK hands it to listeners. */
public class InAppMessage {
  public static class Rules {
    public String campaignId;
  }

  public Rules rules;

  public InAppMessage(String campaignId) {
    rules = new Rules();
    rules.campaignId = campaignId;
  }
}
