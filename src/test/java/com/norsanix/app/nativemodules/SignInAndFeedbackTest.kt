/*
 * Drives three native modules from the JavaScript side through a hosted MainActivity and checks
 * what each one reports back. Calls go in through callFromJs, and the answers are read from jsLog,
 * whose entries carry a kind ("callback" or "event"), a name and a value. Each section clears the
 * log first, so that the single and index lookups see only its own entries. The picker is answered
 * by passing result intents into onActivityResult, Truecaller by setting a device profile on
 * TruecallerSDK, and the feedback screen by building the activity from the intent the module
 * started, against a BackendServer that records what is posted.
 */
package com.norsanix.app.nativemodules

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.facebook.react.bridge.ReadableMap
import com.google.android.gms.auth.api.identity.SignInCredential
import com.google.android.gms.common.api.Status
import com.google.android.gms.common.internal.safeparcel.SafeParcelableSerializer
import android.widget.EditText
import com.norsanix.app.MainActivity
import com.norsanix.app.R
import com.norsanix.app.nativemodules.inAppFeedback.inAppFeedback.InAppFeedbackActivity
import com.norsanix.stubs.backend.BackendServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import com.truecaller.android.sdk.TrueProfile
import com.truecaller.android.sdk.TruecallerSDK

@RunWith(RobolectricTestRunner::class)
class SignInAndFeedbackTest {
    @Test
    fun pickPhoneAndEmailAnswerWithWhatTheSignInScreenReturns() {
        val js = startMainActivityHost()
        // The picker results below are delivered by calling this activity's onActivityResult
        // directly, so the cast has to hold.
        val activity = js.currentActivity as MainActivity
        js.callFromJs("PickEmailAndPhone", "getPhoneNumber")
        // The request passes the manifest's Play services version check and meets Play services' absence here.
        awaitUntil("the picker's request") { js.jsLog.any { it.kind == "callback" } }
        // Only a fragment of the message is matched, because the callback's value is turned into a
        // string that holds more than the message text.
        assertTrue(js.jsLog.single { it.kind == "callback" }.value.toString().contains("SignIn.API is not available on this device"))
        // Without this clear, the next single { callback } would find two callbacks and throw.
        js.jsLog.clear()
        val hint = Intent().putExtra("phone_number_hint_result", "+919800000001")
        // The result intent carries both the number under the hint key and a success Status
        // serialized under "status", in the same way the email result below does.
        SafeParcelableSerializer.serializeToIntentExtra(Status.RESULT_SUCCESS, hint, "status")
        // The test expects request code 10001 with RESULT_OK to reach the phone callback, with the
        // number as a one-element list.
        activity.onActivityResult(10001, Activity.RESULT_OK, hint)
        assertEquals(listOf("+919800000001"), js.jsLog.single { it.kind == "callback" }.value)

        js.jsLog.clear()
        js.callFromJs("PickEmailAndPhone", "getEmail")
        // The One Tap screen returns the chosen account's credential, as the sign-in service writes it.
        val credential = SignInCredential::class.java.declaredConstructors.single().apply { isAccessible = true }
            .newInstance("asha@example.com", null, null, null, null, null, null, null, null) as SignInCredential
        val data = Intent()
        SafeParcelableSerializer.serializeToIntentExtra(Status.RESULT_SUCCESS, data, "status")
        // The credential sits next to the status in the same intent, each under its own key.
        SafeParcelableSerializer.serializeToIntentExtra(credential, data, "sign_in_credential")
        activity.onActivityResult(10002, Activity.RESULT_OK, data)
        assertEquals(listOf("asha@example.com"), js.jsLog.single { it.kind == "callback" }.value)
    }

    @Test
    fun truecallerClickCallsBackWithTheErrorOrTheProfile() {
        val js = startMainActivityHost()
        js.jsLog.clear()
        js.callFromJs("TruecallerModule", "click", "verify")
        // The filter keeps only Truecaller entries, so other log traffic from the host cannot
        // break the ordered comparison.
        val truecaller = js.jsLog.filter { it.name.contains("TrueProfile") || it.name.startsWith("TruecallerModule") }
        // With no profile on the device, the error event comes before the click callback.
        assertEquals(listOf("event didReceiveTrueProfileResponseError", "callback TruecallerModule.click#1"),
            truecaller.map { it.kind + " " + it.name })
        // The click callback's arguments are a one-element list holding 4.
        assertEquals(listOf(4), truecaller[1].value)

        // With a Truecaller account on the device: usable, and the profile reaches JavaScript.
        js.jsLog.clear()
        // The device profile is set on the SDK class itself, so the finally block below resets it
        // to null, even when a call fails, so that no later test sees an account.
        TruecallerSDK.setDeviceProfile(TrueProfile().apply { firstName = "Asha"; phoneNumber = "+919800000001" })
        try {
            js.callFromJs("TruecallerModule", "isUsable")
            js.callFromJs("TruecallerModule", "requestTrueProfile")
            js.callFromJs("TruecallerModule", "click", "verify")
        } finally {
            TruecallerSDK.setDeviceProfile(null)
        }
        val shared = js.jsLog.filter { it.name.contains("TrueProfile") || it.name.startsWith("TruecallerModule") }
        // Expected order: the isUsable callback, then two response events (one each from
        // requestTrueProfile and click), then the click callback.
        assertEquals(listOf("callback TruecallerModule.isUsable#0", "event didReceiveTrueProfileResponse",
            "event didReceiveTrueProfileResponse", "callback TruecallerModule.click#2"), shared.map { it.kind + " " + it.name })
        assertEquals(listOf(true), shared[0].value)
        assertEquals("+919800000001", (shared[1].value as ReadableMap).getString("phoneNumber"))
        // The click callback's first argument is the same profile map that the events carry.
        assertEquals("+919800000001", ((shared[3].value as List<*>)[0] as ReadableMap).getString("phoneNumber"))
    }

    @Test
    fun inAppFeedbackIsTypedSentAndClosed() {
        // The server is started before the host, so that posts reach it, and it is stopped in
        // finally even when an assertion fails.
        val server = BackendServer.start()
        try {
            val js = startMainActivityHost()
            // The second argument is the session token; the refused case below passes an empty one
            // instead.
            js.callFromJs("InAppFeedback", "startInAppFeedback", "v-1001", "ved-asha", "profile", "", "")
            // Robolectric records started activities rather than launching them, so the screen is
            // built by hand from the recorded intent, with its extras.
            val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            assertEquals(InAppFeedbackActivity::class.java.name, intent.component!!.className)
            val activity = Robolectric.buildActivity(InAppFeedbackActivity::class.java, intent).setup().get()
            val text = activity.findViewById<EditText>(R.id.feedbackEditText)
            val send = activity.findViewById<Button>(R.id.sendFeedbackBtn)
            assertEquals("Send", send.text.toString())

            // The three steps check that Send turns on for text, off for whitespace only, and on
            // again; awaitUntil polls because the state is read only after it settles.
            text.setText("Please")
            awaitUntil("the send button") { send.isEnabled }
            text.setText("   ")
            awaitUntil("blank feedback cannot be sent") { !send.isEnabled }
            text.setText("Please add more physics videos")
            awaitUntil("the send button") { send.isEnabled }
            send.performClick()
            awaitUntil("the success toast") { ShadowToast.getLatestToast() != null }
            // The success toast uses a custom view that holds customToast, while the error toast
            // below is checked as a plain TextView.
            assertNotNull(ShadowToast.getLatestToast().view!!.findViewById(R.id.customToast))
            // single() also asserts that exactly one feedback body was recorded.
            val post = server.posted("feedback").single().asJsonObject
            assertEquals("Please add more physics videos", post["body"].asJsonObject["text"].asString)
            assertEquals("profile", post["body"].asJsonObject["feedbackSource"].asString)
            // After a successful send, the text box is emptied.
            assertEquals("", text.text.toString())
            activity.findViewById<View>(R.id.backButton).performClick()
            assertTrue(activity.isFinishing)

            // Without a session token the service refuses it: the error toast, and Send stays for a retry.
            js.callFromJs("InAppFeedback", "startInAppFeedback", "v-1001", "", "profile", "", "")
            // A second screen from the second start's intent, this time without the token.
            val refused = Robolectric.buildActivity(InAppFeedbackActivity::class.java, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).setup().get()
            refused.findViewById<EditText>(R.id.feedbackEditText).setText("Hello")
            awaitUntil("the send button") { refused.findViewById<Button>(R.id.sendFeedbackBtn).isEnabled }
            refused.findViewById<Button>(R.id.sendFeedbackBtn).performClick()
            awaitUntil("the error toast") { (ShadowToast.getLatestToast().view as? TextView)?.text?.toString() == "Something went wrong!" }
            assertEquals(View.VISIBLE, refused.findViewById<Button>(R.id.sendFeedbackBtn).visibility)
            // The recorded posts still number one, so the refused request adds no body.
            assertEquals(1, server.posted("feedback").size())
        } finally {
            server.stop()
        }
    }
}
