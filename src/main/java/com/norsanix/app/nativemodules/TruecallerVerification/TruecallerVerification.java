/*
 * Bridges the Truecaller SDK to JavaScript so the user can share a verified profile. The
 * constructor initializes the SDK with a bottom-sheet consent screen and registers an activity
 * listener that forwards results with request code 100 to the SDK, which then calls sdkCallback.
 * sdkCallback reports each outcome twice: once as a device event, and once through the success or
 * error callback that click stored, after which it clears both. requestTrueProfile starts the same
 * flow but answers only through events.
 */
package com.norsanix.app.nativemodules.TruecallerVerification;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.facebook.react.bridge.ActivityEventListener;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.BaseActivityEventListener;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.modules.core.DeviceEventManagerModule;
import com.truecaller.android.sdk.ITrueCallback;
import com.truecaller.android.sdk.TrueError;
import com.truecaller.android.sdk.TrueProfile;
import com.truecaller.android.sdk.TruecallerSDK;
import com.truecaller.android.sdk.TruecallerSdkScope;

import javax.annotation.Nullable;

public class TruecallerVerification extends ReactContextBaseJavaModule {
    private String TAG = "MyModule";
    private String mTruecallerRequestNonce;
    /**
     * Single-use callbacks set by click and cleared by either sdkCallback outcome; they are null
     * when no click is pending.
     */
    private Callback  mSuccessCall;
    private Callback  mErrorCall;
    private ReactContext reactContext;



    public TruecallerVerification(ReactApplicationContext reactContext) {
        super(reactContext);
        // This has to be assigned before initializeClient runs, because the SDK builder and the
        // listener registration both use the field.
        this.reactContext = reactContext;
        // Field initializers run right after super(), so sdkCallback and mEventListener are
        // already non-null here even though they are declared further down.
        initializeClient("CONSENT_MODE_BOTTOMSHEET", "SDK_CONSENT_TITLE_GET_STARTED", "FOOTER_TYPE_CONTINUE");

    }

    @ReactMethod
    public void click(String action, Callback errorCall, Callback successCall) {
        try {
            mErrorCall = errorCall;
            mSuccessCall = successCall;
            // The SDK's answer calls back successCall with the profile or errorCall with the error
            // type. An exception from getUserDetail, such as a failed cast, is only printed.
            getUserDetail();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Casts the current activity for the SDK; a non-FragmentActivity throws ClassCastException,
     * which click catches and prints.
     */
    public void getUserDetail(){
        Activity activity = getCurrentActivity();
        TruecallerSDK.getInstance().getUserProfile((FragmentActivity) activity);
    }

    @ReactMethod
    public void initializeClient(String consentMode, String consentTitle, String footerType) {
        // Each call re-initializes the SDK with sdkCallback as the result receiver and registers
        // mEventListener with the context.
        TruecallerSDK.init(new TruecallerSdkScope.Builder(reactContext, sdkCallback)
                .consentMode(getConsentMode(consentMode))
                .buttonColor(Color.parseColor("#ff6d26"))
                .consentTitleOption(getConsentTitle(consentTitle))
                .footerType(getFooterType(footerType))
                .build());

        reactContext.addActivityEventListener(mEventListener);
    }

    @ReactMethod
    public void isUsable(Callback cb) {
        // Answers with the SDK's usability flag as a boolean.
        cb.invoke(TruecallerSDK.getInstance().isUsable());
    }

    @ReactMethod
    public void isUsablePromise(Promise promise) {
        promise.resolve(TruecallerSDK.getInstance().isUsable());
    }

    @ReactMethod
    public void requestTrueProfile() {
        try {
            // When the SDK is present but not usable, no request is made and no event is sent.
            if (TruecallerSDK.getInstance() != null) {
                if (TruecallerSDK.getInstance().isUsable()) {

                    TruecallerSDK.getInstance().getUserProfile((FragmentActivity) getCurrentActivity());
                }
            } else {
                WritableMap params = Arguments.createMap();
                params.putString("error", "ERROR_TYPE_NOT_SUPPORTED");
                sendEvent(reactContext, "didReceiveTrueProfileResponseError", params);
            }
        } catch (Exception e) {
            WritableMap params = Arguments.createMap();
            params.putString("error", "ERROR_TYPE_NOT_SUPPORTED");
            sendEvent(reactContext, "didReceiveTrueProfileResponseError", params);
        }
    }

    private ActivityEventListener mEventListener = new BaseActivityEventListener() {
        @Override
        public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
            super.onActivityResult(activity, requestCode, resultCode, data);

            // Only results with request code 100 go to the SDK, which finishes its flow and then
            // calls sdkCallback.
            if (requestCode == 100) {
                TruecallerSDK.getInstance().onActivityResultObtained(
                        (FragmentActivity) activity,
                        requestCode,
                        resultCode,
                        data
                );
            }
        }
    };

    // Maps the JS option names to the SDK's consent mode values
    private int getConsentMode(String consentMode) {
        // Switching on a null String throws NullPointerException; any other unknown name falls to
        // the default. For example, the constructor's CONSENT_MODE_BOTTOMSHEET gives 128.
        switch (consentMode) {
            case "CONSENT_MODE_FULLSCREEN":
                return 8;
            case "CONSENT_MODE_BOTTOMSHEET":
                return 128;
            default:
                return 4;
        }
    }

    // Maps the JS option names to the SDK's consent title values
    private int getConsentTitle(String consentTitle) {
        // An unknown name gives 5, and a null name throws as in getConsentMode.
        switch (consentTitle) {
            case "SDK_CONSENT_TITLE_SIGN_UP":
                return 1;
            case "SDK_CONSENT_TITLE_LOG_IN":
                return 0;
            case "SDK_CONSENT_TITLE_SIGN_IN":
                return 2;
            case "SDK_CONSENT_TITLE_VERIFY":
                return 3;
            case "SDK_CONSENT_TITLE_REGISTER":
                return 4;
            default:
                return 5;
        }
    }

    // Maps the JS option names to the SDK's footer type values
    private int getFooterType(String footerType) {
        // Only FOOTER_TYPE_SKIP is matched; the constructor's FOOTER_TYPE_CONTINUE falls to the
        // default 2.
        switch (footerType) {
            case "FOOTER_TYPE_SKIP":
                return 1;
            default:
                return 2;
        }
    }

    /**
     * Receives the SDK's answer. Both outcomes emit an event and invoke the stored callback if one
     * is set, then clear both callbacks so that a stale pair is never answered twice.
     */
    private final ITrueCallback sdkCallback = new ITrueCallback() {
        @Override
        public void onSuccessProfileShared(@NonNull TrueProfile profile) {

            // Add data to the map
            WritableMap map = Arguments.createMap();
            map.putString("firstName", profile.firstName);
            map.putString("lastName", profile.lastName);
            map.putString("phoneNumber", profile.phoneNumber);
            map.putString("gender", profile.gender);
            map.putString("street", profile.street);
            map.putString("city", profile.city);
            map.putString("zipcode", profile.zipcode);
            map.putString("countryCode", profile.countryCode);
            map.putString("facebookId", profile.facebookId);
            map.putString("twitterId", profile.twitterId);
            map.putString("email", profile.email);
            map.putString("url", profile.url);


            map.putString("avatarUrl", profile.avatarUrl);
            map.putBoolean("isTrueName", profile.isTrueName);
            map.putBoolean("isAmbassador", profile.isAmbassador);
            map.putString("companyName", profile.companyName);
            map.putString("jobTitle", profile.jobTitle);
            map.putString("payload", profile.payload);
            map.putString("signature", profile.signature);
            map.putString("signatureAlgorithm", profile.signatureAlgorithm);
            map.putString("requestNonce", profile.requestNonce);
            map.putBoolean("isSimChanged", profile.isSimChanged);
            map.putString("verificationMode", profile.verificationMode);
            // WritableMap has no long setter, so the timestamp is sent as a decimal string to keep
            // every digit.
            map.putString("verificationTimestamp", Long.toString(profile.verificationTimestamp));

            // A separate native copy is needed because a WritableMap can be handed across the
            // bridge only once, and map itself goes to the event below.
            WritableMap callbackMap = Arguments.makeNativeMap(map.toHashMap());
            sendEvent(reactContext, "didReceiveTrueProfileResponse", map);
            if (mSuccessCall != null) mSuccessCall.invoke(callbackMap);
            mSuccessCall = null;
            mErrorCall = null;
        }

        @Override
        public void onFailureProfileShared(@NonNull TrueError trueError) {
            WritableMap map = Arguments.createMap();
            map.putString("profile", "error");
            // The event carries the SDK's numeric error type under errorCode, while the callback
            // below receives only that number.
            map.putInt("errorCode", trueError.getErrorType());
            sendEvent(reactContext, "didReceiveTrueProfileResponseError", map);
            if (mErrorCall != null) mErrorCall.invoke(trueError.getErrorType());
            mSuccessCall = null;
            mErrorCall = null;
        }

        @Override
        public void onVerificationRequired(TrueError trueError) {

        }
    };

    /**
     * Emits to JavaScript listeners through the device event emitter; params may be null.
     */
    private void sendEvent(ReactContext reactContext, String eventName, @Nullable WritableMap params) {
        reactContext
            .getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
        .emit(eventName, params);
    }

    @Override
    public String getName() {
        // JavaScript reaches this module under this name, not under the class name or TAG.
        return "TruecallerModule";
    }
}
