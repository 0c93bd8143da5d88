// Stand-in for the in-app messaging SDK (com.ixtelin.androidsdk), which is not served here: only what the app's ixtelin files call.
package com.ixtelin.androidsdk.plugins.realtimeui.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import com.ixtelin.androidsdk.core.SDKController;
import com.ixtelin.androidsdk.core.models.BaseIxtelinEvent;
import com.ixtelin.androidsdk.plugins.realtimeui.model.RedirectionCallback;
import com.ixtelin.androidsdk.plugins.realtimeui.model.RedirectionConfig;
import org.json.JSONException;
import org.json.JSONObject;

public final class InAppUtils {
  public static Typeface getTypeface(String fontFamily, Context context) {
    return Typeface.create(fontFamily, Typeface.NORMAL);
  }

  /** The format names a text style: "bold", "italic" or "bold_italic"; anything else is plain. */
  public static CharSequence formatText(String text, String format) {
    int style = "bold".equals(format) ? Typeface.BOLD : "italic".equals(format) ? Typeface.ITALIC
        : "bold_italic".equals(format) ? Typeface.BOLD_ITALIC : Typeface.NORMAL;
    android.text.SpannableString s = new android.text.SpannableString(text);
    if (style != Typeface.NORMAL) s.setSpan(new android.text.style.StyleSpan(style), 0, text.length(), 0);
    return s;
  }

  /**
   * A deep link is opened here; any other target is handed to the app as the client event
   * "apx_redirection" (additional_info.url), for it to route.
   */
  public static void handleRedirection(String id, String name, String buttonText, Activity activity,
      RedirectionConfig config, RedirectionCallback callback) {
    if (config.isDeepLink()) {
      activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(config.getUrl())));
    } else {
      try {
        JSONObject info = new JSONObject().put("url", config.getUrl()).put("id", id)
            .put("message_name", name).put("button_text", buttonText);
        SDKController.getInstance().dispatchEvent(new BaseIxtelinEvent("clt_events", "apx_redirection",
            new JSONObject().put("additional_info", info)));
      } catch (JSONException ignored) {
        // only string values are put
      }
    }
    callback.onRedirected();
  }
}
