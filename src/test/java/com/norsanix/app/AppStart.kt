package com.norsanix.app

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.facebook.react.ReactApplication
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * The start command (README): starts the app from its manifest under Robolectric, then plays the
 * JavaScript side: each call `Module.method(args...)` (from -Djs=... or the file -Djs.file=...,
 * one per line or separated by ';') goes to the module by its JS name as the bridge would send it.
 * Promise and callback parameters are made by the bridge, so only the data arguments are given.
 * After each call it prints what reached JavaScript, the activity in front and the texts it shows.
 * Not matched by the test run's name patterns: it runs only when named (-Dtest=AppStart).
 */
@RunWith(RobolectricTestRunner::class)
class AppStart {
    private var front: Activity? = null

    @Test
    fun run() {
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        front = launchActivity(launch)
        println("started ${app.javaClass.name}, front: ${front?.javaClass?.name}")
        val context = (app as ReactApplication).reactNativeHost.reactInstanceManager.currentReactContext!!
        println("native modules: ${context.nativeModuleNames}")
        val script = System.getProperty("js.file")?.let { File(it).readText() } ?: System.getProperty("js", "")
        for (call in script.split('\n', ';').map { it.trim() }.filter { it.isNotEmpty() }) {
            val match = Regex("""(\w+)\.(\w+)\((.*)\)""").matchEntire(call)
                ?: throw IllegalArgumentException("not a call: $call")
            val (module, method, args) = match.destructured
            val seen = context.jsLog.size
            println("> $call")
            context.callFromJs(module, method, *toJava(JSONArray("[$args]")).toTypedArray())
            settle()
            context.jsLog.drop(seen).forEach { println("  $it") }
            front?.let { println("  front: ${it.javaClass.name} ${texts(it.window.decorView)}") }
        }
    }

    private fun launchActivity(intent: android.content.Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent)
            .setup().get()

    /** Runs what the call posted and opens each activity it started, as the system would. */
    private fun settle() {
        shadowOf(Looper.getMainLooper()).idle()
        while (true) {
            val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity ?: break
            if (next.component != null) front = launchActivity(next)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun toJava(v: Any?): Any? = when (v) {
        JSONObject.NULL -> null
        is JSONObject -> v.keys().asSequence().associateWith { toJava(v.get(it)) }
        is JSONArray -> (0 until v.length()).map { toJava(v.get(it)) }
        else -> v
    }

    private fun toJava(a: JSONArray): List<Any?> = (0 until a.length()).map { toJava(a.get(it)) }
}
