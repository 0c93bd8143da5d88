/*
 * Turns MoEngage notification payloads into app events. notificationMessage sends selected payload
 * fields to JavaScript as a device event when a React context is registered, and otherwise posts
 * them as an analytics record over Retrofit. saveNotificationData appends a record to a JSON array
 * kept under one shared preferences key, which MoEngageListener reads and clears.
 * sendAppNotificationClicked gathers click details into a JSON object.
 */
package com.norsanix.app.nativemodules.moengage.moEngageListeners.pushNotificationListener;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.modules.core.DeviceEventManagerModule;
import com.norsanix.app.MainApplication;
import com.norsanix.app.nativemodules.network.ApiClient;
import com.norsanix.app.nativemodules.network.ApiInterface;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PNUtil {

    private static final String TAG = "PNUtil";

    /**
     * type labels the event and screenName is the event name JavaScript subscribes to; payload
     * must not be null, because its fields are read directly.
     */
    public static void notificationMessage(String type, Bundle payload, Context context, String screenName) {

        // Non-null only after a React context has been registered with MainApplication, as
        // ScreenAwakeLibManager's constructor does.
        ReactContext mReactContext = MainApplication.getReactContext();

        if (mReactContext != null) {
            WritableMap params = Arguments.createMap();
            params.putString("type", type);
            // Bundle.getString returns null for a missing key, so absent payload fields reach
            // JavaScript as null values rather than being left out.
            params.putString("gcm_webUrl", payload.getString("gcm_webUrl"));
            params.putString("gcm_title", payload.getString("gcm_title"));
            params.putString("gcm_alert", payload.getString("gcm_alert"));
            params.putString("moe_cid_attr", payload.getString("moe_cid_attr"));
            params.putString("utm_campaign", payload.getString("utm_campaign"));
            params.putString("utm_source", payload.getString("utm_source"));
            params.putString("utm_medium", payload.getString("utm_medium"));

            mReactContext
                    .getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
                    .emit(screenName, params);
        } else {
            try {
                // No React context: report the notification event to the analytics backend instead
                HashMap<String, Object> DataMap = new HashMap<>();

                // These fields are fixed for every record; only el and the k/v pairs change per
                // event, el carrying the type label such as app_notif_clicked.
                DataMap.put("dvct", "MOBILE");
                DataMap.put("cid", "000");
                DataMap.put("sid", "000");
                DataMap.put("t", "event");
                DataMap.put("an", "GROWTHAPP");
                DataMap.put("aid", "2.7.2");
                DataMap.put("on", "Android");
                DataMap.put("ec", "growth_app");
                DataMap.put("ea", "notification");
                DataMap.put("rl", "STUDENT");
                DataMap.put("el", type);
                DataMap.put("k1", "gcm_webUrl");
                DataMap.put("v1", payload.getString("gcm_webUrl"));
                DataMap.put("k2", "gcm_title");
                DataMap.put("v2", payload.getString("gcm_title"));
                DataMap.put("k3", "gcm_alert");
                DataMap.put("v3", payload.getString("gcm_alert"));

                // The k4/v4 pair is added only when the payload has the campaign attribute, so the
                // record may lack it entirely.
                if (payload.containsKey("moe_cid_attr")) {
                    DataMap.put("k4", "moe_cid_attr");
                    DataMap.put("v4", payload.getString("moe_cid_attr"));
                }

                // Dot-separated two-digit day, month, hour, minute and second with a four-digit
                // year on a 24-hour clock, in the default time zone; Locale.US keeps the digits
                // ASCII whatever the device language.
                SimpleDateFormat sdf = new SimpleDateFormat("dd.MM.yyyy.HH.mm.ss", Locale.US);
                String updatedAt = sdf.format(new Date());

                DataMap.put("k6", "timestamp");
                DataMap.put("v6", updatedAt);

                ApiInterface analyticsService = ApiClient.getClient("https://analytics.example/").create(ApiInterface.class);
                Call<Object> call = analyticsService.sendEvent(DataMap);

                // enqueue runs the request on Retrofit's background executor and returns at once;
                // both outcomes are only logged, so a failed post is not retried.
                call.enqueue(new Callback<Object>() {
                    @Override
                    public void onResponse(@NonNull Call<Object> call, @NonNull Response<Object> response) {
                        Log.d(TAG, response.toString());
                    }

                    @Override
                    public void onFailure(@NonNull Call<Object> call, @NonNull Throwable t) {
                        Log.d(TAG, t.toString());
                    }
                });

            } catch (Exception e) {
                // Any exception while building or enqueuing the record is logged and swallowed, so
                // the push listener never sees it.
                Log.e(TAG, "JSONException --> " + e.toString());
            }
        }
    }

    /**
     * Appends one record to the JSON array stored under notif_data, creating the array when
     * nothing is stored, then rewrites the preferences file with the result.
     */
    public static void saveNotificationData(String type, Bundle payload, Context context) {
        SharedPreferences settings;

        settings = context.getSharedPreferences("norsanix_notif_data", Context.MODE_PRIVATE);
        String notifListString = settings.getString("notif_data", null);

        String notifData = null;

        // Example: a stored [A] plus a new delivery B becomes [A,B]; the list grows with each
        // notification until MoEngageListener clears it.
        if (notifListString != null) {
            try {
                JSONArray notifArray = new JSONArray(notifListString);
                JSONObject eachNotif = new JSONObject();

                try {
                    eachNotif.put("type", type);
                    // Android's JSONObject.put with a null value removes the key, so payload
                    // fields that are missing are simply absent from the record.
                    eachNotif.put("gcm_webUrl", payload.getString("gcm_webUrl"));
                    // Title and alert default to empty strings, and their commas turn into spaces,
                    // e.g. "Hi, all" becomes "Hi  all"; the default keeps replace from failing on
                    // a missing key.
                    eachNotif.put("gcm_title", payload.getString("gcm_title", "").replace(',', ' '));
                    eachNotif.put("gcm_alert", payload.getString("gcm_alert", "").replace(',', ' '));
                    eachNotif.put("moe_cid_attr", payload.getString("moe_cid_attr"));
                    eachNotif.put("gcm_campaign_id", payload.getString("gcm_campaign_id"));
                } catch (JSONException e) {
                    Log.e(TAG, "JSONException");
                }
                // The record is appended even if a put failed, holding whatever fields were set
                // before the exception.
                notifArray.put(eachNotif);

                notifData = notifArray.toString();

            } catch (Throwable t) {
                // When the stored string is not a JSON array, notifData stays null and the old
                // list is discarded by the rewrite below.
                Log.e(TAG, "Could not parse malformed JSON: \"" + notifListString + "\"");
                notifData = null;
            }
        } else {
            JSONArray notifArray = new JSONArray();
            JSONObject eachNotif = new JSONObject();

            try {
                eachNotif.put("type", type);
                eachNotif.put("gcm_webUrl", payload.getString("gcm_webUrl"));
                eachNotif.put("gcm_title", payload.getString("gcm_title", "").replace(',', ' '));
                eachNotif.put("gcm_alert", payload.getString("gcm_alert", "").replace(',', ' '));
                eachNotif.put("moe_cid_attr", payload.getString("moe_cid_attr"));
                eachNotif.put("gcm_campaign_id", payload.getString("gcm_campaign_id"));
            } catch (JSONException e) {
                Log.e("LISTNER", "JSONException");
            }

            notifArray.put(eachNotif);
            notifData = notifArray.toString();
        }

        //clean up shared preference
        SharedPreferences.Editor deleter = context.getSharedPreferences("norsanix_notif_data", Context.MODE_PRIVATE).edit();
        // The clear is committed synchronously before the new value is written, so afterwards the
        // file holds only notif_data.
        deleter.clear();
        deleter.commit();

        //save data to shared preference
        SharedPreferences.Editor saver = context.getSharedPreferences("norsanix_notif_data", Context.MODE_PRIVATE).edit();
        // putString with null acts as remove, so after a parse failure the key is left unset;
        // apply writes to disk asynchronously.
        saver.putString("notif_data", notifData);
        saver.apply();
    }

    /**
     * Gathers click details into a JSON object, reading from_background from MainApplication plus
     * the payload fields that are sent to JavaScript on a click.
     */
    public static void sendAppNotificationClicked(Bundle payload) {
        JSONObject notification_clicked_event = new JSONObject();

        try {
            notification_clicked_event.put("from_background", MainApplication.FROM_BACKGROUND);
            notification_clicked_event.put("gcm_webUrl", payload.getString("gcm_webUrl"));
            notification_clicked_event.put("gcm_title", payload.getString("gcm_title"));
            notification_clicked_event.put("gcm_alert", payload.getString("gcm_alert"));
            notification_clicked_event.put("moe_cid_attr", payload.getString("moe_cid_attr"));
            notification_clicked_event.put("utm_campaign", payload.getString("utm_campaign"));
            notification_clicked_event.put("utm_source", payload.getString("utm_source"));
            notification_clicked_event.put("utm_medium", payload.getString("utm_medium"));

        } catch (JSONException e) {
            Log.e("LISTNER", "JSONException");
        }

    }

}
