package com.norsanix.app;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.react.ReactApplication;
import com.facebook.react.bridge.ReactContext;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.norsanix.stubs.backend.BackendServer;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

/**
 * The start command (README): starts the app under Robolectric (MainApplication from the manifest,
 * then MainActivity with the React host) and plays the JavaScript side. Each call, such as
 * {@code InstasolvReactModule.startInstasolv("token", null, "home")}, comes from the arguments or,
 * with none, one a line from standard input; it prints what reached JavaScript, then the screen in
 * front and the texts it shows.
 */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF) // the platform TLS, which trusts the stand-in backend's certificate
public class AppStart {
  private static final Pattern CALL = Pattern.compile("\\s*(\\w+)\\.(\\w+)\\((.*)\\)\\s*;?\\s*");
  private final Deque<Activity> screens = new ArrayDeque<>();

  public static void main(String[] args) throws Exception {
    System.setProperty("appstart.calls", new Gson().toJson(args));
    BackendServer backend = BackendServer.start();
    Result result = JUnitCore.runClasses(AppStart.class);
    for (Failure failure : result.getFailures()) System.out.println(failure.getTrace());
    backend.stop();
    System.exit(result.wasSuccessful() ? 0 : 1);
  }

  @Test
  public void run() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    // Robolectric does not install the manifest's providers, as the platform does at start.
    for (ProviderInfo info : app.getPackageManager().getPackageInfo(app.getPackageName(),
        PackageManager.GET_PROVIDERS | PackageManager.GET_META_DATA).providers) {
      try {
        Robolectric.buildContentProvider(Class.forName(info.name).asSubclass(ContentProvider.class)).create(info);
      } catch (ClassNotFoundException e) {
        System.out.println("provider not in the build: " + info.name);
      }
    }
    // Robolectric's MediaPlayer has no decoder: as a device's, it opens a sound of res/raw (WAV), as long as its data.
    ShadowMediaPlayer.setMediaInfoProvider(source -> {
      for (Field sound : R.raw.class.getFields()) {
        int id = ReflectionHelpers.getStaticField(sound);
        if (source.equals(DataSource.toDataSource("android.resource://" + app.getPackageName() + "/" + id))) {
          return new MediaInfo(wavMillis(app, id), 0);
        }
      }
      return null;
    });
    System.out.println("App started: " + app.getClass().getName());
    for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("SDKs")) System.out.println("  " + item.msg);
    screens.push(Robolectric.buildActivity(MainActivity.class).setup().get());
    ReactContext context = ((ReactApplication) app).getReactNativeHost().getReactInstanceManager()
        .getCurrentReactContext();
    System.out.println("React modules: " + context.getNativeModuleNames());
    showFront(context, 0);

    String[] calls = new Gson().fromJson(System.getProperty("appstart.calls", "[]"), String[].class);
    if (calls.length > 0) {
      for (String call : calls) call(context, call);
    } else {
      BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
      for (String line; (line = in.readLine()) != null; ) if (!line.trim().isEmpty()) call(context, line);
    }
  }

  private void call(ReactContext context, String call) throws InterruptedException {
    Matcher m = CALL.matcher(call);
    if (!m.matches()) {
      System.out.println("? expected Module.method(args): " + call);
      return;
    }
    System.out.println("> " + call.trim());
    int seen = context.getJsLog().size();
    try {
      JsonArray json = JsonParser.parseString("[" + m.group(3) + "]").getAsJsonArray();
      List<Object> args = new ArrayList<>();
      for (JsonElement e : json) args.add(e.isJsonNull() ? null : new Gson().fromJson(e, Object.class));
      context.callFromJs(m.group(1), m.group(2), args.toArray());
    } catch (RuntimeException e) {
      System.out.println("  error: " + e);
    }
    showFront(context, seen);
  }

  /** Runs what the call posted, opens each screen it started, and prints the outcome. */
  private void showFront(ReactContext context, int seen) throws InterruptedException {
    settle();
    for (Intent next; (next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
      if (next.getComponent() == null) { // a system screen, such as the permission request
        System.out.println("  asks the system: " + next.getAction());
        continue;
      }
      try {
        Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        screens.push(Robolectric.buildActivity(type, next).setup().get());
      } catch (Exception | LinkageError e) {
        System.out.println("  started " + next + ": " + e);
      }
      settle();
    }
    while (screens.size() > 1 && screens.peek().isFinishing()) screens.pop();
    List<ReactContext.JsMessage> log = context.getJsLog();
    for (int i = seen; i < log.size(); i++) System.out.println("  to JS: " + log.get(i));
    Activity front = screens.peek();
    List<String> texts = new ArrayList<>();
    collectTexts(front.getWindow().getDecorView(), texts);
    System.out.println("  front: " + front.getClass().getSimpleName() + " " + texts);
  }

  /** A WAV's length: its data, after the 44-byte header, over the byte rate the header gives. */
  private static int wavMillis(Application app, int id) {
    try (InputStream in = app.getResources().openRawResource(id)) {
      byte[] wav = in.readAllBytes();
      return (int) ((wav.length - 44) * 1000L / ByteBuffer.wrap(wav).order(ByteOrder.LITTLE_ENDIAN).getInt(28));
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
  }

  /** Runs the main looper, frames included, for a while, so that server replies and layouts arrive. */
  private static void settle() throws InterruptedException {
    for (int i = 0; i < 30; i++) {
      Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
      Thread.sleep(50);
    }
  }

  private static void collectTexts(View view, List<String> texts) {
    if (view.getVisibility() != View.VISIBLE) return;
    if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
      texts.add(((TextView) view).getText().toString());
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collectTexts(((ViewGroup) view).getChildAt(i), texts);
    }
  }
}
