/*
 * Thin static wrappers, each forwarding to a single platform call on an accessibility, audio or
 * view object.
 */
package androidx.transition;

import android.media.AudioAttributes;
import android.media.AudioTrack;
import android.view.View;
import android.view.accessibility.AccessibilityManager;

public final class a_2 {
    public static int b(AccessibilityManager accessibilityManager, int timeoutMillis) {
        // The flag argument is fixed at 4, so callers only choose the default timeout that the
        // manager may adjust.
        return accessibilityManager.getRecommendedTimeoutMillis(timeoutMillis, 4);
    }

    public static AudioTrack.Builder e(AudioTrack.Builder builder, boolean offload) {
        return builder.setOffloadedPlayback(offload);
    }

    public static void i(int visibility, View view) {
        view.setTransitionVisibility(visibility);
    }

    public static void k(AudioAttributes.Builder builder, int capturePolicy) {
        builder.setAllowedCapturePolicy(capturePolicy);
    }

    public static void p(View view) {
        // Passing null clears any animation matrix set earlier on the view.
        view.setAnimationMatrix(null);
    }
}
