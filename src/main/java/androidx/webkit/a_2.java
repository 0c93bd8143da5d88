/*
 * Static one-line wrappers around platform calls for HTML parsing, download and job constraints,
 * remote views and cleartext policy checks.
 */
package androidx.webkit;

import android.app.DownloadManager;
import android.app.job.JobInfo;
import android.security.NetworkSecurityPolicy;
import android.text.Html;
import android.text.Spanned;
import android.widget.RemoteViews;

import com.norsanix.app.nativemodules.common.util.HtmlImageGetter;

public final class a_2 {
    public static Spanned e(String source, HtmlImageGetter imageHandler) {
        // Images are resolved through the given getter; with a null tag handler, tags that Html
        // does not recognise get no custom handling.
        return Html.fromHtml(source, 0, imageHandler, null);
    }

    public static void g(DownloadManager.Request request, boolean requiresCharging) {
        request.setRequiresCharging(requiresCharging);
    }

    public static void h(JobInfo.Builder builder, long durationMs) {
        // Both delay setters take milliseconds: this one sets the wait after a content change is
        // seen, while w sets the longest total wait allowed.
        builder.setTriggerContentUpdateDelay(durationMs);
    }

    public static void i(JobInfo.Builder builder, JobInfo.TriggerContentUri uri) {
        builder.addTriggerContentUri(uri);
    }

    public static void o(RemoteViews views, int viewId) {
        // The count direction is hardcoded to true, so this wrapper can only switch the
        // chronometer to counting down.
        views.setChronometerCountDown(viewId, true);
    }

    public static boolean q(NetworkSecurityPolicy networkSecurityPolicy, String hostname) {
        return networkSecurityPolicy.isCleartextTrafficPermitted(hostname);
    }

    public static void w(JobInfo.Builder builder, long durationMs) {
        builder.setTriggerContentMaxDelay(durationMs);
    }
}
