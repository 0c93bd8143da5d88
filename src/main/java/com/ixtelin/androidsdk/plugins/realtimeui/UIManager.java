/*
 * Turns a remote JSON config into in-app, inline and onboarding messages, shows them when SDK
 * events name them, and reports what happens to them as analytics events. parseConfig fills maps
 * keyed by message id, and init registers this listener for named event types and stores the
 * context. onEvent then reads the event's "uuid", checks canShowMessage, and passes the message to
 * the in-app handler or to the inline coordinator. The show paths use a global "action being
 * shown" flag in ContextEvaluator plus the local inAppShowing and inLineShowing flags to keep one
 * blocking message on screen at a time. lock serializes those paths and the rotation check.
 * trackEvent adds the message id, name and configured attributes to every analytics event, and
 * calls the registered ApxActionCallbacks on the main thread for shown and dismissed events.
 */
package com.ixtelin.androidsdk.plugins.realtimeui;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.ixtelin.androidsdk.core.IxtelinSDK;
import com.ixtelin.androidsdk.core.Attributes;
import com.ixtelin.androidsdk.core.EventListener;
import com.ixtelin.androidsdk.core.SDKController;
import com.ixtelin.androidsdk.core.ce.ContextEvaluator;
import com.ixtelin.androidsdk.core.ce.ExecutionListener;
import com.ixtelin.androidsdk.core.models.BaseIxtelinEvent;
import com.ixtelin.androidsdk.core.utils.Logger;
import com.ixtelin.androidsdk.plugins.realtimeui.inapp.ActivityViewHandler;
import com.ixtelin.androidsdk.plugins.realtimeui.inline.MessageCoordinator;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.play.core.tasks.OnCompleteListener;
import com.google.android.play.core.tasks.Task;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Single process-wide instance that is also the EventListener registered in init. Most maps are
 * keyed by message id; viewIds and additionalInfos are keyed by the event name of "clt_events"
 * events instead.
 */
final public class UIManager implements EventListener {

    /**
     * Created lazily by getInstance; the private constructor means no other instance is made in
     * this class.
     */
    private static UIManager instance;
    private static final String TAG = "UIManager";
    private OnBeforeShowListener beforeShowListener;
    /**
     * Held by showOnboardingSteps, showInLine and showInAppIfForeground while they check rotation
     * and start a display, so those steps do not interleave.
     */
    private final Object lock = new Object();
    /**
     * Event name of the most recent "scr_events" event; null until one arrives.
     */
    private String screenName;

    public static UIManager getInstance() {
        if(instance == null)
            instance = new UIManager();
        return instance;
    }

    /**
     * Replaces any earlier listener on the singleton; passing null clears it.
     * getOnBeforeShowListener returns it.
     */
    public static void registerOnBeforeShowListener(OnBeforeShowListener listener) {
        UIManager uiManager = getInstance();
        uiManager.beforeShowListener = listener;
    }

    /**
     * The stored callback is read inside the main-thread task of notifyActionCallback, so a
     * callback set after an event is tracked but before that task runs is the one invoked.
     */
    public static void setApxActionCallbacks(ApxActionCallbacks actionCallbacks) {
        getInstance().setActionCallback(actionCallbacks);
    }

    /**
     * Local showing flags; canShowMessage requires both to be false, along with the global flag in
     * ContextEvaluator.
     */
    private boolean inAppShowing = false;
    private boolean inLineShowing = false;
    /**
     * Starts true and is overwritten by every "system_events" event; only the event name
     * "FOREGROUND" sets it true.
     */
    private boolean inForeground = true;

    /**
     * Set by init and compared with each config's "min_version". A config whose positive
     * min_version is greater than this value is rejected, e.g. min_version 12 against 10.
     */
    private int minVersion;
    /**
     * One list of steps per onboarding message id, ordered by their "step" values.
     */
    private final HashMap<String, ArrayList<InlineMessage>> onboardingConfigs = new HashMap<>();
    private final ConcurrentHashMap<String, String> viewIds = new ConcurrentHashMap<>();
    /**
     * Merged "additional_info" objects; keys that repeat across events become JSON arrays through
     * accumulate.
     */
    private final ConcurrentHashMap<String, JSONObject> additionalInfos = new ConcurrentHashMap<>();
    /**
     * Per message id: key 0 holds the allowed count from frequency.count, and key 1 holds the
     * shown count. clearFilesWithPrefix compares the two.
     */
    private final ConcurrentHashMap<String, SparseIntArray> shownCounts = new ConcurrentHashMap<>();

    /**
     * True only when the Play review classes could be loaded in init.
     */
    private boolean reviewSupported;
    /**
     * Weak, so the manager does not keep the context alive; checkRotation tolerates it being null
     * or cleared.
     */
    private WeakReference<Context> contextRef = null;
    /**
     * Integer.MAX_VALUE marks that no rotation has been recorded yet.
     */
    private int lastRotation = Integer.MAX_VALUE;
    private ApxActionCallbacks actionCallback = null;

    private final HashMap<String, InlineMessage> inlineMessages = new HashMap<>();
    private final HashMap<String, InAppMessage> inAppMessages = new HashMap<>();
    /**
     * The "attr" object from a message's meta; trackEvent merges it into every event logged for
     * that id.
     */
    private final HashMap<String, JSONObject> attributesByMessage = new HashMap<>();

    private final MessageCoordinator coordinator = new MessageCoordinator(); //UI
    private final ActivityViewHandler activityHandler = new ActivityViewHandler();

    private UIManager() {

    }

    /**
     * Returns 0 when the id or the key is absent. For example, an unknown id gives 0 for both
     * keys.
     */
    private int getShownCount(final String configKey, final int key) {
        if(shownCounts.containsKey(configKey)) {
            SparseIntArray parameters = shownCounts.get(configKey);
            if(parameters != null) {
                return parameters.get(key, 0);
            }
        }
        return 0;
    }

    public String getConfigKey(final InlineMessage inlineMessage) {
        return coordinator.getConfigKey(inlineMessage);
    }

    static String getTag() {
        return TAG;
    }

    public String getViewId(String key) {
        return viewIds.get(key);
    }

    private void setActionCallback(ApxActionCallbacks actionCallback) {
        this.actionCallback = actionCallback;
    }

    /**
     * Marks in-app as showing before dispatching, so canShowMessage refuses other messages during
     * getDelay(). The flag is cleared here only when no activity exists or the show throws; after
     * a successful show it stays set.
     */
    private void showInApp(final InAppMessage inAppMessage) {
        setShowingState("IN_APP", true);
        Runnable showTask = new Runnable() {
            @Override
            public void run() {
                try{
                    final Activity activity = ContextEvaluator.getInstance().getCurrentActivity();
                    if(activity != null)
                        activityHandler.show(activity, inAppMessage);
                    else {
                        setShowingState("IN_APP", false);
                        Logger.e(TAG, "Current activity is null", null);
                    }
                } catch (Exception e) {
                    SDKController.getInstance().logException("IN_APP_SHOWN_FAILED", e);
                    e.printStackTrace();
                    setShowingState("IN_APP", false);
                }
            }
        };

        SDKController.getInstance().dispatchToMainThread(showTask, inAppMessage.getDelay());
    }

    /**
     * Runs when requestReviewFlow completes. On success it launches the flow against the
     * coordinator's current activity and logs ApxInAppReviewCompleted with the final task state.
     * If there is no activity, nothing is launched or logged. A failed request logs
     * ApxInAppRequestReviewFailed.
     */
    private void handleReviewTask(ReviewManager manager, String messageId, String messageName, Task<ReviewInfo> task) {
        if (task.isSuccessful()) {
            final ReviewInfo reviewInfo = task.getResult();
            final Activity activity = getCurrentActivity2();
            if(activity != null) {
                Task<Void> flow = manager.launchReviewFlow(activity, reviewInfo);
                flow.addOnCompleteListener(new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(@NonNull Task<Void> task) {
                        Attributes attributes = new Attributes();
                        attributes.putAttribute("isComplete", task.isComplete());
                        attributes.putAttribute("isSuccessful", task.isSuccessful());
                        trackEvent("ApxInAppReviewCompleted", messageId, messageName, attributes);
                    }
                });
            }
        } else {
            Logger.e(TAG, "Failed to show review", null);
            trackEvent("ApxInAppRequestReviewFailed", messageId, messageName, new Attributes());
        }
    }

    /**
     * Adds to the caller's Attributes object: id and message_name first, then the configured
     * attributes for that id. Only the four names inapp_shown, inline_shown, inapp_dismissed and
     * inline_dismissed trigger a callback; every other name is just logged.
     */
    private void trackEvent(String eventName, String messageId, String messageName, Attributes eventAttributes) {
        eventAttributes.putAttribute("id", messageId);
        eventAttributes.putAttribute("message_name", messageName);
        if(attributesByMessage.get(messageId) != null)
            eventAttributes.putAttributes(attributesByMessage.get(messageId));
        IxtelinSDK.logAppEvent(eventName, eventAttributes);
        // For example, "inline_shown" makes shownEvent true and leads to onAfterShowAction with
        // type "inline".
        boolean shownEvent = eventName.equals("inapp_shown") || eventName.equals("inline_shown");
        boolean dismissEvent = eventName.equals("inapp_dismissed") || eventName.equals("inline_dismissed");
        if(shownEvent) {
            notifyActionCallback( true, eventName, messageId, messageName);
        }
        if(dismissEvent) {
            notifyActionCallback( false, eventName, messageId, messageName);
        }
    }

    public void trackSimpleEvent(String eventName, String messageId, String messageName) {
        trackEvent(eventName, messageId, messageName, new Attributes());
    }

    /**
     * Same as trackSimpleEvent, with the onboarding step number added as "step".
     */
    public void trackStepEvent(String eventName, String messageId, String messageName, int step) {
        Attributes attributes = new Attributes();
        attributes.putAttribute("step", step);
        trackEvent(eventName, messageId, messageName, attributes);
    }

    /**
     * Adds a caller-supplied "type" attribute before logging.
     */
    public void trackTypeEvent(String eventName, String messageId, String messageName, String type) {
        Attributes attributes = new Attributes();
        attributes.putAttribute("type", type);
        trackEvent(eventName, messageId, messageName, attributes);
    }

    /**
     * The first step's id and name stand for the whole flow. The list must not be empty; onEvent
     * checks its size before calling.
     */
    private void showOnboarding(final ArrayList<InlineMessage> inLineMessages) {
        InlineMessage inLineMessage = inLineMessages.get(0);
        showOnboardingSteps(inLineMessages, inLineMessage.getId(), inLineMessage.getName());
    }

    private void showOnboardingSteps(final ArrayList<InlineMessage> inLineMessages, String id, String name) {
        if(inLineMessages.size() == 0)
            return;
        synchronized (lock) {
            // Runs before the coordinator is asked to show, so showing flags left stale by a
            // screen rotation are reset first.
            checkRotation();
            coordinator.showOnboarding(inLineMessages, id, name);
        }
    }

    /**
     * Sets the global flag to the same value whatever the type. A type other than IN_LINE or
     * IN_APP changes only the global flag.
     */
    public void setShowingState(String eventType, boolean showing) {
        ContextEvaluator.getInstance().setIsActionBeingShown(showing);
        switch (eventType) {
            case "IN_LINE":
                inLineShowing = showing;
                break;
            case "IN_APP":
                inAppShowing = showing;
                break;
        }
    }

    /**
     * Builds a Bundle with type, id and name and invokes the callback on the main thread.
     * Exceptions from the callback are logged through logException and not rethrown.
     */
    private void notifyActionCallback(boolean isShown, String eventName, String messageId, String messageName) {
        final SDKController ixtelin = SDKController.getInstance();
        ixtelin.dispatchToMainThread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Compares with the in-app name matching the direction. For example,
                    // "inline_dismissed" with isShown false is compared against "inapp_dismissed",
                    // gives false, and yields type "inline".
                    boolean isInApp = eventName.equals(isShown ? "inapp_shown" : "inapp_dismissed");
                    ApxActionCallbacks callbacks = actionCallback;
                    if (callbacks != null) {
                        String messageType = isInApp ? "in-app" : "inline";
                        Bundle bundle = new Bundle();
                        bundle.putString("type", messageType);
                        bundle.putString("id", messageId);
                        bundle.putString("name", messageName);
                        if (isShown)
                            callbacks.onAfterShowAction(bundle);
                        else
                            callbacks.onAfterDismissAction(bundle);
                    }
                } catch (Exception e) {
                    ixtelin.logException("tCbk", e);
                }
            }
        }, 0L);
    }

    /**
     * Builds the onboarding step list for one message id. An id that already has a list is
     * refused. Steps are sorted by "step" and then renumbered from 1 by position. Every step must
     * be display_type "inline", must pass the min_version check and must parse. The list is stored
     * in onboardingConfigs after each step is added.
     */
    private boolean parseOnboardingConfig(String messageId, String messageName, JSONObject config) throws JSONException {
        if(onboardingConfigs.containsKey(messageId)) {
            Logger.e(TAG, "Config with same ID already exists", null);
            return false;
        }
        // terminate_info applies to every step; steps keep duration only when auto_dismiss is
        // true.
        JSONObject terminateInfo = config.getJSONObject("terminate_info");
        boolean autoDismiss = terminateInfo.getBoolean("auto_dismiss");
        long duration = terminateInfo.getLong("duration");
        JSONArray uis = config.getJSONArray("uis");
        int length = uis.length();
        if(length > 0) {
            ArrayList<JSONObject> stepsInJSONArray = new ArrayList<>();
            for (int i = 0; i < length; i++)
                stepsInJSONArray.add(uis.getJSONObject(i));
            // A missing "step" reads as 0 through optInt, so such steps sort first.
            // Collections.sort is stable, so equal steps keep their array order.
            Collections.sort(stepsInJSONArray, new Comparator<JSONObject>() {
                @Override
                @RequiresApi(api = Build.VERSION_CODES.KITKAT)
                public int compare(JSONObject json1, JSONObject json2) {
                    return Integer.compare(json1.optInt("step"), json2.optInt("step"));
                }
            });

            ArrayList<InlineMessage> inLineMessages = new ArrayList<>();

            // Sorted steps 3, 7, 5 become positions 1, 2, 3 holding steps 3, 5, 7.
            int step = 0;
            for (; step < length; step++) {
                JSONObject onBoardingConfig = stepsInJSONArray.get(step);
                // This local shadows the field. A value of 0 or the default -1 skips the check.
                int minVersion = onBoardingConfig.optInt("min_version", -1);
                if ((minVersion > 0) && (this.minVersion < minVersion)) {
                    Logger.e(TAG, "Minimum version check failed", null);
                    onboardingConfigs.remove(messageId);
                    return false;
                }
                String displayType = onBoardingConfig.getString("display_type");
                if (!displayType.equals("inline")) {
                    Logger.e(TAG, "Other types are not allowed", null);
                    return false;
                }
                InlineMessage inLineMessage = new InlineMessage();
                inLineMessage.setOnboardingStep(step + 1);         /* OnboardingStep */
                if(!inLineMessage.parse(onBoardingConfig, messageId, messageName)) {
                    Logger.e(TAG, "Failed to parse config item: " + messageId, null);
                    onboardingConfigs.remove(messageId);
                    return false;
                }
                inLineMessage.setOnboarding(true);             /* Onboarding */
                inLineMessage.setInnerStep(step+1);  /* InnerStep */
                // -1 is the value used when auto dismiss is off, as in parseMessageConfig.
                inLineMessage.setAutoDismissDuration(autoDismiss? duration : -1L);
                inLineMessages.add(inLineMessage);
                onboardingConfigs.put(messageId, inLineMessages);
            }
        }
        return false;
    }



    /**
     * Each call restores the HTML from the original, so substitutions from an earlier show do not
     * carry over. Scripts are evaluated one at a time in the order of "keys", each result replaces
     * its placeholder, and the message is shown after the last one. For example, keys ["a","b"]
     * evaluate macros["a"], replace apx_evaluate(a), evaluate macros["b"], replace
     * apx_evaluate(b), then call showInApp.
     */
    private void evaluateAndShowInApp(final InAppMessage inAppMessage) {
        inAppMessage.setHtml(inAppMessage.getOriginalHtml());
        String p_html = inAppMessage.getHtml();
        if(inAppMessage.hasScripts()) {
            final JSONObject macros = inAppMessage.getScripts();
            final ContextEvaluator eval = ContextEvaluator.getInstance();
            try {
                final JSONObject vmap = macros.optJSONObject("vmap");
                final JSONArray keys = macros.getJSONArray("keys");
                final int count = keys.length();
                // With zero keys and no placeholder, keys.getString(0) below throws, and the outer
                // catch clears the showing state.
                if (p_html.contains("apx_evaluate") && count == 0) {
                    Logger.e(TAG, "HTML contains scripts but length is zero", null);
                    setShowingState("IN_APP", false);
                    return;
                }
                // A one-element array lets the anonymous listener advance the index. The listener
                // passes itself as the callback for the next script, so evaluations chain
                // asynchronously.
                final int[] index = {0};
                final ExecutionListener eListener = new ExecutionListener() {
                    @Override
                    public void onAfterExecute(Object result, boolean isResultFilled) {
                        // A missing or non-string result stops the chain and clears the in-app
                        // flag. The partly substituted HTML is reset on the next call.
                        if (!isResultFilled || !(result instanceof String)) {
                            Logger.e(TAG, "InApp: Failed to evaluate script", null);
                            setShowingState("IN_APP", false);
                            return;
                        }
                        final String result_str = String.valueOf(result);
                        try {
                            final String key = keys.getString(index[0]);
                            // String.replace swaps every occurrence of the exact text
                            // apx_evaluate(key), not just the first.
                            String search = "apx_evaluate" + "(" + key + ")";
                            String pHTML = inAppMessage.getHtml();
                            String replace = pHTML.replace(search, result_str);
                            inAppMessage.setHtml(replace);
                            if (index[0] + 1 < count) {
                                index[0] += 1;
                                String script = macros.getString(keys.getString(index[0]));
                                // Each '#' is percent-encoded as %23 before the script goes to
                                // evaluateScript, as is done for the first script below.
                                script = script.replace("#", "%23");
                                eval.evaluateScript(script, vmap, this);
                            } else {
                                showInApp(inAppMessage);
                            }
                        } catch (JSONException e) {
                            Logger.e(TAG, "InApp: Failed to show " + e.getMessage());
                            setShowingState("IN_APP", false);
                        }
                    }
                };
                String script = macros.getString(keys.getString(index[0]));
                script = script.replace("#", "%23");
                eval.evaluateScript(script, vmap, eListener);
            } catch (JSONException e) {
                Logger.e(TAG, "InApp: Failed to show " + e.getMessage());
                setShowingState("IN_APP", false);
            }
        } else {
            showInApp(inAppMessage);
        }
    }

    /**
     * Messages that need the main thread are posted to coordinator.showNow, and their exceptions
     * are printed and swallowed. Other messages go to coordinator.show on the calling thread. The
     * lock covers only the dispatch, not the later run of the posted task.
     */
    private void showInLine(final InlineMessage inLineMessage) {
        synchronized (lock) {
            checkRotation();
            if(inLineMessage.requiresMainThread()) {
                SDKController.getInstance().dispatchToMainThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            coordinator.showNow(inLineMessage);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, 0);
            } else {
                coordinator.show(inLineMessage);
            }
        }
    }

    /**
     * Parses one IN_APP or IN_LINE item into its map. shownCounts is filled before the min_version
     * check, so rejected messages still get counts. It returns false for an unknown type, a failed
     * version check or an in-app parse failure.
     */
    private boolean parseMessageConfig(String type, String name, JSONObject config) throws JSONException {
        boolean random = false;
        String messageId = config.getString("_id");
        JSONObject terminateInfo = config.getJSONObject("terminate_info");
        boolean autoDismiss = terminateInfo.getBoolean("auto_dismiss");
        long duration = terminateInfo.getLong("duration");
        JSONObject meta = config.getJSONObject("meta");
        JSONObject frequency = config.optJSONObject("frequency");
        // A missing frequency object or count gives 1. For example, {"count":3} allows 3 shows.
        int count = frequency != null ? frequency.optInt("count", 1) : 1;
        SparseIntArray parameters = new SparseIntArray();
        parameters.put(0, count);
        // Key 1 starts from the shown count ContextEvaluator already holds for this id.
        parameters.put(1, ContextEvaluator.getInstance()
                .getShownCountForUuid(messageId, random));
        shownCounts.put(messageId, parameters);
        JSONObject ui = config.getJSONObject("ui");
        int minVersion = ui.optInt("min_version", -1);
        if ((minVersion > 0) && (this.minVersion < minVersion)) {
            Logger.e(TAG, "Minimum version check failed", null);
            return false;
        }
        JSONArray preCS = config.optJSONArray("pre_cs");
        // Passed to the in-app parse. PRE_IN_APP events later call prepare only on messages
        // reporting preconditions.
        boolean havePreCS = preCS != null && preCS.length() > 0;
        switch (type) {
            case "IN_APP": {
                InAppMessage inAppMessage = new InAppMessage();
                if(!inAppMessage.parse(ui, messageId, name, havePreCS)) return false;
                if(autoDismiss)
                    inAppMessage.setAutoDismissDuration(duration);
                else
                    inAppMessage.setAutoDismissDuration(-1L);
                inAppMessages.put(messageId, inAppMessage);
                break;
            }
            case "IN_LINE": {
                // optString gives "" when config_type is missing, so the equals check below cannot
                // fail on null.
                String configType = meta.optString("config_type");
                String displayType = ui.getString("display_type");
                boolean isWebView = ui.optBoolean("is_wv", false);
                // Passive nudges go into inlineMessages. onEvent lets them through even while
                // another message is showing.
                if(displayType.equals("passive_nudge")) {
                    PassiveNudge passiveNudge = new PassiveNudge();
                    if(!passiveNudge.parse(ui, messageId, name))
                        return true;
                    inlineMessages.put(messageId, passiveNudge);
                } else {
                    InlineMessage inLineMessage = new InlineMessage();
                    if(inLineMessage.parse(ui, messageId, name)) {
                        if(autoDismiss)
                            inLineMessage.setAutoDismissDuration(duration);
                        else
                            inLineMessage.setAutoDismissDuration(-1L);
                        if(configType.equals("walkthrough"))
                            inLineMessage.markAsWalkthrough();
                        inLineMessage.setWebView(isWebView);
                        // Web-view messages require "wv_tag" and "url". A missing key throws
                        // JSONException out to parseConfig's catch.
                        if (isWebView){
                            inLineMessage.setWebViewConfig(ui);
                            inLineMessage.setWebViewTag(ui.getString("wv_tag"));
                            coordinator.registerWebViewUrl(ui.getString("url"));
                        }
                        inlineMessages.put(messageId, inLineMessage);
                    }
                }
                break;
            }
            default:
                return false;
        }
        return true;
    }

    /**
     * The first successful read records the rotation. Any later change resets all showing flags,
     * so a message interrupted by rotation does not block later ones. Every exception is
     * swallowed, including a null contextRef before init or a collected context.
     */
    private void checkRotation() {
        try {
            WindowManager windowManager = (WindowManager) contextRef.get().getSystemService(Context.WINDOW_SERVICE);
            int rotation = windowManager.getDefaultDisplay().getRotation();
            if(lastRotation == Integer.MAX_VALUE)
                lastRotation = rotation;
            if(rotation != lastRotation) {
                lastRotation = rotation;
                /* Reset */
                inLineShowing = false;
                inAppShowing = false;
                ContextEvaluator.getInstance().setIsActionBeingShown(false);
            }
        } catch (Exception e) { /*do nothing */}
    }

    private void showInAppIfForeground(final InAppMessage inAppMessage) {
        synchronized (lock) {
            // onEvent has already set the global flag, so the background path clears it and logs
            // inapp_show_failed with a reason.
            if (!inForeground) {
                setShowingState("IN_APP", false);
                Attributes attributes = new Attributes();
                attributes.putAttribute("reason", "App is in background");
                trackEvent("inapp_show_failed", inAppMessage.getId(), inAppMessage.getName(), attributes);
            } else {
                checkRotation();
                evaluateAndShowInApp(inAppMessage);
            }
        }
    }

    /**
     * Must run before events arrive. It sets the version used by the parsers, registers event
     * types, and stores the context used by checkRotation. INAPP_REVIEW is registered only when
     * Class.forName finds the Play review classes.
     */
    public void init(Context context, int minVersion) {
        this.minVersion = minVersion;
        SDKController sdk = SDKController.getInstance();
        sdk.registerToEvent("DROP", this);
        sdk.registerToEvent("IN_APP", this);
        sdk.registerToEvent("PRE_IN_APP", this);
        sdk.registerToEvent("IN_LINE", this);
        sdk.registerToEvent("ONBOARDING", this);
        reviewSupported = false;
        try {
            // Reference the ReviewManager class to see if it's available
            Class.forName("com.google.android.play.core.review.ReviewManager");
            reviewSupported = true;
        } catch (ClassNotFoundException ignored) {}
        if(reviewSupported) {
            sdk.registerToEvent("INAPP_REVIEW", this);
        }
        sdk.registerToEvent("system_events", this);
        sdk.registerToEvent("clt_events", this);
        sdk.registerToEvent("scr_events", this);

        coordinator.init();
        activityHandler.init();
        // Clears the local flags so canShowMessage can pass after a previous unregisterEvents.
        inAppShowing = false;
        inLineShowing = false;
        contextRef = new WeakReference<>(context);
    }

    /**
     * Leaves both local flags true while clearing the global one, so canShowMessage returns false
     * until init resets them. It then cleans up the coordinator and the in-app handler.
     */
    void unregisterEvents() {
        SDKController sdk = SDKController.getInstance();
        sdk.deregisterFromEvent("DROP", this);
        sdk.deregisterFromEvent("IN_APP", this);
        sdk.deregisterFromEvent("PRE_IN_APP", this);
        sdk.deregisterFromEvent("IN_LINE", this);
        sdk.deregisterFromEvent("ONBOARDING", this);
        sdk.deregisterFromEvent("system_events", this);
        sdk.deregisterFromEvent("clt_events", this);
        sdk.deregisterFromEvent("scr_events", this);
        /* Set Showing State*/
        this.inAppShowing = this.inLineShowing = true;
        ContextEvaluator.getInstance().setIsActionBeingShown(false);
        coordinator.cleanup();
        activityHandler.cleanup();
    }

    public ApxActionCallbacks getApxActionCallback() {
        return actionCallback;
    }

    public OnBeforeShowListener getOnBeforeShowListener() {
        return beforeShowListener;
    }

    /**
     * Taken from the coordinator, while showInApp asks ContextEvaluator for the activity.
     */
    public Activity getCurrentActivity2() {
        return coordinator.getCurrentActivity();
    }

    /**
     * Deletes files in the SDK files directory whose names start with prefix plus messageId, but
     * only once the shown count reaches the allowed count. For example, allowed 1 and shown 1
     * deletes them. An unknown id compares 0 with 0 and also deletes. The result of delete is
     * ignored.
     */
    public void clearFilesWithPrefix(String messageId, String prefix_search) {
        if(getShownCount(messageId, 1) >= getShownCount(messageId, 0)) {
            String filesDir = SDKController.getInstance().getFilesDirPath();
            File folder = new File(filesDir);
            File[] listFiles = folder.listFiles();
            if (listFiles != null) {
                for (File file : listFiles) {
                    if (file.getName().startsWith(prefix_search + messageId)) {
                        file.delete();
                    }
                }
            }
        }
    }

    public String getScreenName() {
        return screenName;
    }

    /**
     * Clears only the data collected from "clt_events"; message maps and counts stay.
     */
    public void clearCaches() {
        additionalInfos.clear();
        viewIds.clear();
    }

    /**
     * An array value is the result of accumulate, and its last element (the latest one) is
     * returned. An empty array, a missing key or a JSONException gives null. Other values come
     * back through getString.
     */
    public String getAdditionalInfo(String messageName, String key) {
        if(additionalInfos.containsKey(messageName)) {
            JSONObject jsonObject = additionalInfos.get(messageName);
            if(jsonObject != null && jsonObject.has(key)) {
                try {
                    Object obj = jsonObject.get(key);
                    if(obj instanceof JSONArray) {
                        JSONArray jsonArray = (JSONArray) obj;
                        if(jsonArray.length() > 0) {
                            return jsonArray.getString(jsonArray.length()-1);
                        }
                    } else {
                        return jsonObject.getString(key);
                    }
                } catch (JSONException ignored) {}
            }
        }
        return null;
    }

    public void trackGestureEvent(String eventName, String messageId, String messageName, String gestureType) {
        Attributes attributes = new Attributes();
        attributes.putAttribute("gesture_type", gestureType);
        trackEvent(eventName, messageId, messageName, attributes);
    }

    /**
     * True only when the global flag and both local flags are clear.
     */
    public boolean canShowMessage() {
        return !ContextEvaluator.getInstance().isActionBeingShown() && !inAppShowing && !inLineShowing;
    }

    /**
     * A missing entry is created with allowed count 0 before key 1 is incremented. For example, an
     * entry with allowed count 1 and shown count 0 reaches 1 and 1, so clearFilesWithPrefix would
     * then delete.
     */
    public void incrementShownCount(String messageId) {
        SparseIntArray parameters = null;
        if(shownCounts.containsKey(messageId)) {
            parameters = shownCounts.get(messageId);
        }
        if(parameters == null) {
            parameters = new SparseIntArray();
            parameters.put(0, 0);
            parameters.put(1, 0);
        }
        int count = parameters.get(1, 0);
        count += 1;
        parameters.put(1, count);
        shownCounts.put(messageId, parameters);
    }

    public InAppMessage getInAppMessage(String id) {
        if (inAppMessages.containsKey(id)) {
            return inAppMessages.get(id);
        }
        return null;
    }

    /**
     * Only ids parsed as inline messages are forwarded. The key is passed to the coordinator
     * unchanged.
     */
    public void removeMessage(String key, String id) {
        if(inlineMessages.containsKey(id)) {
            coordinator.removeMessage(key, id);
        }
    }

    /**
     * Handles each registered event type by name. A JSONException, such as from a missing "uuid",
     * ends handling silently.
     */
    @Override
    public void onEvent(BaseIxtelinEvent event) {
        try {
            final JSONObject data = event.getJSONData();
            switch (event.getEventType()) {
                // Only messages that report preconditions are prepared ahead of their IN_APP
                // event.
                case "PRE_IN_APP": {
                    String preId = data.getString("uuid");
                    if (inAppMessages.containsKey(preId)) {
                        InAppMessage inAppMessage = inAppMessages.get(preId);
                        if (inAppMessage == null)
                            return;
                        if(inAppMessage.hasPreConditions()) {
                            inAppMessage.prepare();
                        }
                    }
                    break;
                }
                // Stores the allowed count plus one as the shown count. For example, allowed 2
                // gives shown 3, so clearFilesWithPrefix below deletes the "apx_via_" files for
                // this id.
                case "DROP":
                    String id = data.getString("uuid");
                    SparseIntArray parameters = null;
                    if (shownCounts.containsKey(id))
                        parameters = shownCounts.get(id);
                    if (parameters == null) {
                        parameters = new SparseIntArray();
                        parameters.put(0, 0);
                        parameters.put(1, 0);
                    }
                    int count = parameters.get(0, 0);
                    count += 1;
                    parameters.put(1, count);
                    shownCounts.put(id, parameters);
                    clearFilesWithPrefix(id, "apx_via_");
                    break;
                case "IN_APP":
                    String messageId = data.getString("uuid");
                    if (inAppMessages.containsKey(messageId)) {
                        if (!canShowMessage()) {
                            Logger.e(TAG, "A helper message is already being shown", null);
                            return;
                        }
                        // Set before showing, so a second IN_APP event is refused while this one
                        // is in progress. The show paths clear it on failure.
                        ContextEvaluator.getInstance().setIsActionBeingShown(true);
                        InAppMessage inAppMessage = inAppMessages.get(messageId);
                        showInAppIfForeground(inAppMessage);
                    } else {
                        Logger.e(TAG, "Failed to find the Message with id: " + messageId, null);
                    }
                    break;
                case "IN_LINE":
                    String mId = data.getString("uuid");
                    if (inlineMessages.containsKey(mId)) {
                        InlineMessage inlineMessage = inlineMessages.get(mId);
                        if (inlineMessage == null)
                            return;
                        String type = inlineMessage.getDisplayType();
                        // Passive nudges skip canShowMessage but still set the global flag below.
                        if (!type.equals("passive_nudge") && !canShowMessage()) {
                            Logger.e(TAG, "A helper message is already being shown", null);
                            return;
                        }
                        ContextEvaluator.getInstance().setIsActionBeingShown(true);
                        showInLine(inlineMessage);
                    } else {
                        Logger.e(TAG, "Failed to find the Message with id: " + mId, null);
                    }
                    break;
                case "ONBOARDING":
                    String uuid = data.getString("uuid");
                    if (onboardingConfigs.containsKey(uuid)) {
                        if (!canShowMessage()) {
                            Logger.e(TAG, "A helper message is already being shown", null);
                            return;
                        }
                        ArrayList<InlineMessage> inLineMessages = onboardingConfigs.get(uuid);
                        // An empty or null list returns before the flag is set, which keeps
                        // showOnboarding's get(0) safe.
                        if (inLineMessages == null || inLineMessages.size() < 1)
                            return;
                        ContextEvaluator.getInstance().setIsActionBeingShown(true);
                        showOnboarding(inLineMessages);
                    } else {
                        Logger.e(TAG, "Failed to find the Message with id: " + uuid, null);
                    }
                    break;
                case "INAPP_REVIEW":
                    if(!reviewSupported) // Review SDK
                        return;
                    String reviewMessageID = data.getString("uuid");
                    String reviewMessageName = data.getString("message_name");
                    // Without a current activity, no review is requested and no event is logged.
                    final Activity activity = getCurrentActivity2();
                    if(activity != null) {
                        final ReviewManager manager = ReviewManagerFactory.create(activity);
                        Task<ReviewInfo> request = manager.requestReviewFlow();
                        request.addOnCompleteListener(task -> handleReviewTask(manager, reviewMessageID, reviewMessageName, task));
                    }
                    break;
                case "system_events":
                    String lifeCycleType = event.getEventName();
                    // Any name other than "FOREGROUND" marks the app as in the background.
                    inForeground = lifeCycleType.equals("FOREGROUND");
                    break;
                case "clt_events":
                    JSONObject jsonObject = event.getJSONData().optJSONObject("additional_info");
                    if (jsonObject != null) {
                        String messageName = event.getEventName();
                        // Only a non-empty viewId replaces the stored one for this event name.
                        String viewID = jsonObject.optString("viewId");
                        if(!TextUtils.isEmpty(viewID)) {
                            viewIds.put(messageName, viewID);
                        }
                        // Later events merge into the stored object in place. For example,
                        // {"k":"a"} then {"k":"b"} gives {"k":["a","b"]}, and getAdditionalInfo
                        // returns "b".
                        if (additionalInfos.containsKey(messageName)) {
                            JSONObject retrieved = additionalInfos.get(messageName);
                            JSONObject toPlace = retrieved != null ? retrieved : new JSONObject();
                            Iterator<String> keys = jsonObject.keys();
                            while (keys.hasNext()) {
                                String key = keys.next();
                                toPlace.accumulate(key, jsonObject.get(key));
                            }
                            jsonObject = toPlace;
                        }
                        additionalInfos.put(messageName, jsonObject);
                    }
                    break;
                case "scr_events":
                    event.getJSONData();
                    this.screenName = event.getEventName();
                    break;
            }
        } catch (JSONException ignored) {}
    }

    /**
     * Reads each item of "configs" in turn. A JSONException inside an item is caught, so later
     * items still parse. The reads of "enabled" and "_id" sit outside that try, so a failure there
     * propagates to the caller and stops the loop.
     */
    public void parseConfig(JSONObject config) throws JSONException {
        JSONArray jsonArray = config.getJSONArray("configs");
        for(int index = 0; index < jsonArray.length(); index++) {
            boolean isParsed = false;
            JSONObject jsonObject = jsonArray.getJSONObject(index);
            boolean enabled = jsonObject.getBoolean("enabled");
            if (!enabled) {
                Logger.e(TAG, "Disabled UI", null);
                continue;
            }
            String messageID = jsonObject.getString("_id");
            try {
                JSONObject meta = jsonObject.getJSONObject("meta");
                String type = meta.getString("type");
                String messageName = meta.getString("name");
                JSONObject ui = jsonObject.getJSONObject("ui");
                // "ui" is required even for onboarding items. When it is empty, "uis" must exist
                // or the read throws. Items marked only_context are skipped.
                if ((ui.length() > 0 || jsonObject.getJSONArray("uis").length() > 0) && !meta.optBoolean("only_context", false)) {
                    JSONObject attributes = meta.optJSONObject("attr");
                    if(attributes != null && attributes.length() > 0) {
                        attributesByMessage.put(messageID, attributes);
                    }
                    switch (type) {
                        case "ONBOARDING":
                            isParsed = parseOnboardingConfig(messageID, messageName, jsonObject);
                            break;
                        case "IN_APP":
                        case "IN_LINE":
                            isParsed = parseMessageConfig(type, messageName, jsonObject);
                            break;
                    }
                } else {
                    Logger.i(TAG, "Ignoring OnlyContext type");
                }
            } catch (JSONException exception) {
                exception.printStackTrace();
            }
            if(!isParsed) {
                Logger.w(TAG, "Failed to parseConfig config item: " + messageID);
            }
        }
        Logger.i(TAG, "Initialized UI Manager");
    }

}
