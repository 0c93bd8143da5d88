/*
 * Launches MainActivity with the extras a push notification carries, then asks the Utility native
 * module, as JavaScript would, for its notification data and its app-open data. The test checks
 * that the extras come back under the module's own keys. The resolved helper pulls each answer out
 * of the React context's JS log.
 */
package com.norsanix.app;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.Looper;

import com.facebook.react.ReactApplication;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.ReadableMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class MainActivityLaunchTest {
  @Test
  public void notificationLaunchExtrasReachJavaScript() {
    // The gcm_ extras are expected back as notification_title, notification_message and
    // notification_link, while category passes through as notification_category.
    Intent launch = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
        .putExtra("gcm_title", "Class at 5")
        .putExtra("gcm_alert", "Your session starts soon")
        .putExtra("gcm_webUrl", "https://www.edu-app.example/app/my_schedule")
        .putExtra("category", "paid_notifications");
    // setup() takes the activity through create, start and resume, so the host's React instance
    // and its current context exist before the calls.
    MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
    ReactContext context = ((ReactApplication) activity.getApplication()).getReactNativeHost()
        .getReactInstanceManager().getCurrentReactContext();

    // callFromJs only issues the calls; the answers are recorded once the main looper runs below.
    context.callFromJs("Utility", "getNotificationData");
    context.callFromJs("Utility", "getAppOpenData");
    // Without this idle, neither call would have resolved yet, and resolved would throw its
    // AssertionError.
    Shadows.shadowOf(Looper.getMainLooper()).idle();

    ReadableMap notification = resolved(context, "Utility.getNotificationData");
    assertEquals("Class at 5", notification.getString("notification_title"));
    assertEquals("Your session starts soon", notification.getString("notification_message"));
    assertEquals("https://www.edu-app.example/app/my_schedule", notification.getString("notification_link"));
    assertEquals("paid_notifications", notification.getString("notification_category"));
    ReadableMap open = resolved(context, "Utility.getAppOpenData");
    assertEquals("notification", open.getString("app_open_source"));
    // The activity was built from scratch with the launch intent, and the module reports
    // from_background as false for that case.
    assertEquals(false, open.toHashMap().get("from_background"));
  }

  /**
   * Scans the log in order and returns the first resolve recorded under "Module.method". A reject
   * or a missing answer fails the test, and the failure message carries the whole log.
   */
  private static ReadableMap resolved(ReactContext context, String call) {
    for (ReactContext.JsMessage m : context.getJsLog()) {
      if (m.kind.equals("resolve") && m.name.equals(call)) return (ReadableMap) m.value;
    }
    throw new AssertionError(call + " not resolved: " + context.getJsLog());
  }
}
