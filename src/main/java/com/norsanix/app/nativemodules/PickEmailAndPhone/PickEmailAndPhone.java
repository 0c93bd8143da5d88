/*
 * Lets JavaScript ask the user to pick a phone number or a Google account email through Google
 * Identity Services, and returns the choice through a pair of callbacks. getPhoneNumber and
 * getEmail store their callbacks in shared fields, ask the SignInClient for a PendingIntent, and
 * launch it on the current activity with a request code that is distinct for each picker. The
 * result comes back to CustomActivityEventListener, which routes it by request code to
 * handlePhoneResult or handleEmailResult and then clears both fields. Only one callback pair is
 * held at a time, so starting a second pick before the first one returns replaces the first
 * caller's callbacks.
 */
package com.norsanix.app.nativemodules.PickEmailAndPhone;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentSender;

import androidx.annotation.NonNull;

import com.facebook.react.bridge.BaseActivityEventListener;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.google.android.gms.auth.api.identity.BeginSignInRequest;
import com.google.android.gms.auth.api.identity.BeginSignInResult;
import com.google.android.gms.auth.api.identity.GetPhoneNumberHintIntentRequest;
import com.google.android.gms.auth.api.identity.Identity;
import com.google.android.gms.auth.api.identity.SignInClient;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.norsanix.app.R;

public class PickEmailAndPhone extends ReactContextBaseJavaModule {
    /**
     * These request codes tag the launched pickers, so onActivityResult can tell their results
     * apart from each other and from other activities' results.
     */
    private static final int NEW_PHONE_REQUEST_CODE = 10001;
    private static final int NEW_EMAIL_REQUEST_CODE = 10002;
    /**
     * Built once in the constructor and reused to launch both pickers and to read the email
     * result.
     */
    private final SignInClient signInClient;

    private String TAG = "PickEmailAndPhone";

    /**
     * Set by the latest getPhoneNumber or getEmail call and cleared once an activity result has
     * been handled; null means no pick is pending.
     */
    private Callback successCallback;
    private Callback errorCallback;
    /**
     * Registered with the React context in the constructor, so it receives every activity result
     * delivered to the app, not only results from this module's pickers.
     */
    public class CustomActivityEventListener extends BaseActivityEventListener {

        private CustomActivityEventListener() {
        }

        @Override
        public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
            // Ensure that both callbacks are not null
            if (successCallback == null || errorCallback == null) {
                // A result that arrives with no pick pending, or after the callbacks were already
                // cleared, is ignored.
                return;
            }

            // A result with any other request code runs neither handler but still reaches the
            // reset below.
            if (requestCode == NEW_PHONE_REQUEST_CODE) {
                handlePhoneResult(resultCode, data);
            } else if (requestCode == NEW_EMAIL_REQUEST_CODE) {
                handleEmailResult(resultCode, data);
            }

            // Reset callbacks to null after invoking
            successCallback = null;
            errorCallback = null;
        }
    }


    public PickEmailAndPhone(@NonNull ReactApplicationContext reactContext) {
        super(reactContext);
        // The listener has to be in place before either picker is launched, or the result would go
        // unseen; this code never removes it.
        reactContext.addActivityEventListener(new PickEmailAndPhone.CustomActivityEventListener());
        signInClient = Identity.getSignInClient(reactContext);
    }

    @Override
    @NonNull
    public String getName() {
        // TAG doubles as the JavaScript module name, so changing the string changes how JavaScript
        // finds this module.
        return TAG;
    }

    /**
     * A non-OK result or null data counts as a cancel. An OK result without a sign-in credential
     * gets a separate error message. Each path invokes at most one callback.
     */
    private void handleEmailResult(int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK && data != null) {
            String newEmail = null;
            try {
                // The One Tap result carries the chosen account's credential; its id is the email.
                newEmail = signInClient.getSignInCredentialFromIntent(data).getId();
            } catch (ApiException e) {
                // No credential in the result: reported below.
            }
            // newEmail is still null here both after an ApiException and when the credential's id
            // is null.
            if (newEmail != null) {
                if (successCallback != null) {
                    successCallback.invoke(newEmail);
                }

            } else {
                if (errorCallback != null) {
                    errorCallback.invoke("Failed to retrieve email.");
                }
            }
        } else {
            if (errorCallback != null) {
                errorCallback.invoke("User cancelled email picker.");
            }
        }
    }

    /**
     * Works like handleEmailResult, except that an ApiException is reported with its message and
     * returns early. A non-OK result or null data gives the cancel message, and each path invokes
     * at most one callback.
     */
    private void handlePhoneResult(int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK && data != null) {
            String number;
            try {
                // This gets a fresh SignInClient from the application context instead of using the
                // signInClient field.
                number = Identity.getSignInClient(getReactApplicationContext())
                        .getPhoneNumberFromIntent(data);
            } catch (ApiException e) {
                if (errorCallback != null) {
                    errorCallback.invoke("Failed to retrieve phone number: " + e.getMessage());
                }
                return;
            }

            if (number != null) {
                if (successCallback != null) {
                    successCallback.invoke(number);
                }
            } else {
                if (errorCallback != null) {
                    errorCallback.invoke("Failed to retrieve phone number.");
                }
            }
        } else {
            if (errorCallback != null) {
                errorCallback.invoke("User cancelled phone picker.");
            }
        }
    }


    @ReactMethod
    public void getPhoneNumber(Callback successCallback, Callback errorCallback) {
        // Replaces any pending pair, so only the latest caller receives the picked number.
        this.successCallback = successCallback;
        this.errorCallback = errorCallback;

        // A default request with no options set.
        GetPhoneNumberHintIntentRequest request = GetPhoneNumberHintIntentRequest.builder().build();

        // These listeners only deal with obtaining the hint PendingIntent; the user's actual
        // choice arrives later through onActivityResult with NEW_PHONE_REQUEST_CODE.
        signInClient.getPhoneNumberHintIntent(request)
                .addOnSuccessListener(new OnSuccessListener<PendingIntent>() {
                    @Override
                    public void onSuccess(PendingIntent pendingIntent) {
                        Activity activity = getCurrentActivity();
                        if (activity == null) {
                            // Inside the listener, errorCallback is the method parameter captured
                            // by the closure, not the field, so a later call that replaces the
                            // field does not change who gets this error.
                            if (errorCallback != null) {
                                errorCallback.invoke("Failed to launch phone picker: no current activity.");
                            }
                            return;
                        }
                        try {
                            // The trailing arguments pass a null fill-in intent and zero for the
                            // flag mask, the flag values and the extra flags.
                            activity.startIntentSenderForResult(
                                    pendingIntent.getIntentSender(), NEW_PHONE_REQUEST_CODE,
                                    null, 0, 0, 0);
                        } catch (IntentSender.SendIntentException e) {
                            if (errorCallback != null) {
                                errorCallback.invoke("Failed to launch phone picker: " + e.getMessage());
                            }
                        }
                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {
                        if (errorCallback != null) {
                            errorCallback.invoke("Failed to launch phone picker: " + e.getMessage());
                        }
                    }
                });
    }

    @ReactMethod
    public void getEmail(Callback successCallback, Callback errorCallback) {
        // Same callback handling as getPhoneNumber: any pending pair is replaced.
        this.successCallback = successCallback;
        this.errorCallback = errorCallback;

        // Requests a Google ID token flow tied to the app's web client id. It offers every Google
        // account on the device rather than only accounts that already authorized the app, and
        // allows automatic selection.
        BeginSignInRequest signInRequest = BeginSignInRequest.builder()
                .setGoogleIdTokenRequestOptions(
                        BeginSignInRequest.GoogleIdTokenRequestOptions.builder()
                                .setSupported(true)
                                .setServerClientId(getReactApplicationContext().getString(R.string.default_web_client_id))
                                .setFilterByAuthorizedAccounts(false)
                                .build())
                .setAutoSelectEnabled(true).build();

        // The PendingIntent from beginSignIn opens the account chooser; its result returns with
        // NEW_EMAIL_REQUEST_CODE, and handleEmailResult parses it.
        signInClient.beginSignIn(signInRequest)
                .addOnSuccessListener(new OnSuccessListener<BeginSignInResult>() {
                    @Override
                    public void onSuccess(BeginSignInResult result) {
                        Activity activity = getCurrentActivity();
                        if (activity == null) {
                            if (errorCallback != null) {
                                errorCallback.invoke("Failed to launch email picker: no current activity.");
                            }
                            return;
                        }
                        try {
                            // The same null fill-in intent and zero flags as the phone launch.
                            activity.startIntentSenderForResult(result.getPendingIntent().getIntentSender(),
                                    NEW_EMAIL_REQUEST_CODE,
                                    null,
                                    0,
                                    0,
                                    0);
                        } catch (IntentSender.SendIntentException e) {
                            if(errorCallback != null){
                                errorCallback.invoke("Failed to launch email picker: " + e.getMessage());
                            }
                        }
                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {
                        if (errorCallback != null) {
                            errorCallback.invoke("Failed to launch email picker: " + e.getMessage());
                        }
                    }
                });
    }

}
