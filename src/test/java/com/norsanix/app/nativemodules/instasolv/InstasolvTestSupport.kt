package com.norsanix.app.nativemodules.instasolv

import android.content.Context
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import com.norsanix.app.nativemodules.awaitUntil
import com.norsanix.app.nativemodules.common.data.remote.InstasolvApiService
import com.norsanix.app.nativemodules.common.di.module.InstasolvOkHttpModule
import com.norsanix.app.nativemodules.common.di.module.InstasolvServiceModule
import com.norsanix.app.nativemodules.common.util.NetworkUtil
import com.norsanix.app.nativemodules.common.util.SharedPreferenceUtil
import com.norsanix.stubs.backend.BackendServer
import java.io.File
import java.nio.file.Files
import java.time.Duration
import okhttp3.OkHttpClient
import org.robolectric.Shadows.shadowOf

/** The clock step of awaitUntil that lets frames run, so that lists lay out their rows. */
val FRAME_TIME: Duration = Duration.ofMillis(50)

/** The list's row at the position, scrolled into view. */
fun RecyclerView.row(position: Int): RecyclerView.ViewHolder {
    scrollToPosition(position)
    awaitUntil("row $position", FRAME_TIME) { findViewHolderForAdapterPosition(position) != null }
    return findViewHolderForAdapterPosition(position)!!
}

/** The OkHttp client as the Hilt module builds it (same interceptors and cache). */
fun instasolvClient(context: Context, prefs: SharedPreferenceUtil): OkHttpClient {
    val http = InstasolvOkHttpModule()
    val cacheControl = http.cacheControl()
    return http.okHttpClient(
        http.customInterceptor(prefs),
        http.networkInterceptor(NetworkUtil(context), cacheControl),
        http.staleIfErrorInterceptor(cacheControl),
        http.cacheInterceptor(cacheControl),
        http.loggingInterceptor(),
        http.cache(http.file(context))
    )
}

/** The API as the Hilt modules build it (same client, host and converter). */
fun instasolvApi(context: Context, prefs: SharedPreferenceUtil): InstasolvApiService {
    val service = InstasolvServiceModule()
    return service.instaSolvService(service.retrofit(instasolvClient(context, prefs), service.gson(), prefs))
}

/** The backend stand-in, from its seed with a smaller page so that lists take several pages. */
fun startBackend(pageSize: Int = 2): BackendServer {
    val seedPath = System.getProperty("backend.seed", "stubs/backend/seed.json")
    val seed = File(seedPath).readText()
        .replace(Regex("\"pageSize\"\\s*:\\s*\\d+"), "\"pageSize\": $pageSize")
    val file = Files.createTempFile("seed", ".json").toFile().apply { writeText(seed); deleteOnExit() }
    System.setProperty("backend.seed", file.path)
    try {
        return BackendServer.start()
    } finally {
        System.setProperty("backend.seed", seedPath)
    }
}

/** Runs the main looper until the LiveData holds a value that passes the check. */
fun <T> LiveData<T>.await(check: (T) -> Boolean): T {
    val deadline = System.currentTimeMillis() + 20_000
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        value?.let { if (check(it)) return it }
        if (System.currentTimeMillis() > deadline) throw AssertionError("no matching value; last: $value")
        Thread.sleep(20)
    }
}
