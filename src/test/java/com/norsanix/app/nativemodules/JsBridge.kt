package com.norsanix.app.nativemodules

import android.os.Looper
import com.facebook.react.ReactPackage
import com.facebook.react.bridge.ReactApplicationContext
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.norsanix.stubs.backend.BackendServer
import org.robolectric.RuntimeEnvironment
import java.time.Duration
import org.robolectric.Shadows.shadowOf

/** A React context holding the modules of these packages, as the host registers getPackages(). */
fun bridgeWith(vararg packages: ReactPackage): ReactApplicationContext {
    val context = ReactApplicationContext(RuntimeEnvironment.getApplication())
    val modules = packages.flatMap { it.createNativeModules(context) }
    modules.forEach(context::registerModule)
    modules.forEach { it.initialize() }
    return context
}

/**
 * Runs the main looper until the condition holds (background work included), at most 20 s. With a
 * step, its clock also moves on by that much each round, so delayed posts and frames run too.
 */
fun awaitUntil(what: String, step: Duration? = null, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 20_000
    while (true) {
        if (step == null) shadowOf(Looper.getMainLooper()).idle() else shadowOf(Looper.getMainLooper()).idleFor(step)
        if (condition()) return
        check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
        Thread.sleep(50)
    }
}

/** What the stand-in backend stored of the posts to one of its lists (feedback, analytics, ...). */
fun BackendServer.posted(list: String): JsonArray {
    val db = BackendServer::class.java.getDeclaredField("db").apply { isAccessible = true }
    synchronized(this) { return (db.get(this) as JsonObject).getAsJsonArray(list) }
}
