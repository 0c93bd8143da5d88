package com.norsanix.app.nativemodules

import android.app.Activity
import android.content.Intent
import android.widget.Button
import com.google.android.gms.auth.api.identity.SignInCredential
import com.google.android.gms.common.api.Status
import com.google.android.gms.common.internal.safeparcel.SafeParcelableSerializer
import com.norsanix.app.nativemodules.PickEmailAndPhone.PickEmailAndPhoneReactPackage
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import com.norsanix.app.R
import com.norsanix.app.nativemodules.TruecallerVerification.TruecallerVerificationPackage
import com.norsanix.app.nativemodules.inAppFeedback.InAppFeedbackReactPackage
import com.norsanix.app.nativemodules.inAppFeedback.inAppFeedback.InAppFeedbackActivity
import com.norsanix.stubs.backend.BackendServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
    fun pickEmailAnswersWithTheChosenAccountsId() {
        val js = bridgeWith(PickEmailAndPhoneReactPackage())
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        js.onHostResume(activity)
        js.callFromJs("PickEmailAndPhone", "getEmail")
        // The One Tap screen returns the chosen account's credential, as the sign-in service writes it.
        val credential = SignInCredential::class.java.declaredConstructors.single().apply { isAccessible = true }
            .newInstance("asha@example.com", null, null, null, null, null, null, null, null) as SignInCredential
        val data = Intent()
        SafeParcelableSerializer.serializeToIntentExtra(Status.RESULT_SUCCESS, data, "status")
        SafeParcelableSerializer.serializeToIntentExtra(credential, data, "sign_in_credential")
        js.onActivityResult(activity, 10002, Activity.RESULT_OK, data)
        assertEquals(listOf("asha@example.com"), js.jsLog.single { it.kind == "callback" }.value)
    }

    @Test
    fun truecallerClickCallsBackWithTheErrorOrTheProfile() {
        val js = bridgeWith(TruecallerVerificationPackage())
        js.onHostResume(Robolectric.buildActivity(FragmentActivity::class.java).setup().get())
        js.callFromJs("TruecallerModule", "click", "verify")
        assertEquals(listOf("event didReceiveTrueProfileResponseError", "callback TruecallerModule.click#1"),
            js.jsLog.map { it.kind + " " + it.name })
        assertEquals(listOf(4), js.jsLog[1].value)

        js.jsLog.clear()
        TruecallerSDK.setDeviceProfile(TrueProfile().apply { firstName = "Asha"; phoneNumber = "+919800000001" })
        try {
            js.callFromJs("TruecallerModule", "click", "verify")
        } finally {
            TruecallerSDK.setDeviceProfile(null)
        }
        val ok = js.jsLog.single { it.kind == "callback" }
        assertEquals("TruecallerModule.click#2", ok.name)
        assertEquals("+919800000001", ((ok.value as List<*>)[0] as com.facebook.react.bridge.ReadableMap).getString("phoneNumber"))
    }

    @Test
    fun inAppFeedbackIsTypedSentAndClosed() {
        val server = BackendServer.start()
        try {
            val js = bridgeWith(InAppFeedbackReactPackage())
            js.callFromJs("InAppFeedback", "startInAppFeedback", "v-1001", "ved-asha", "profile", "", "")
            val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            assertEquals(InAppFeedbackActivity::class.java.name, intent.component!!.className)
            val activity = Robolectric.buildActivity(InAppFeedbackActivity::class.java, intent).setup().get()
            val text = activity.findViewById<EditText>(R.id.feedbackEditText)
            val send = activity.findViewById<Button>(R.id.sendFeedbackBtn)

            text.setText("   ")
            awaitUntil("the button state") { true }
            assertFalse("blank feedback cannot be sent", send.isEnabled)
            text.setText("Please add more physics videos")
            awaitUntil("the send button") { send.isEnabled }
            send.performClick()
            awaitUntil("the success toast") { ShadowToast.getLatestToast() != null }
            assertNotNull(ShadowToast.getLatestToast().view!!.findViewById(R.id.customToast))
            val post = server.posted("feedback").single().asJsonObject
            assertEquals("Please add more physics videos", post["body"].asJsonObject["text"].asString)
            assertEquals("profile", post["body"].asJsonObject["feedbackSource"].asString)
            assertEquals("", text.text.toString())

            activity.findViewById<android.view.View>(R.id.backButton).performClick()
            assertTrue(activity.isFinishing)
        } finally {
            server.stop()
        }
    }
}
