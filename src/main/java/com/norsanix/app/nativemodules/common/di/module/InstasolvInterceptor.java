/*
 * Wraps three static interception routines of InstasolvOkHttpModule behind one OkHttp Interceptor.
 * The constructor stores a routine selector and that routine's argument, and intercept dispatches
 * on the selector.
 */
package com.norsanix.app.nativemodules.common.di.module;

import com.norsanix.app.nativemodules.common.util.SharedPreferenceUtil;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.Response;

public final class InstasolvInterceptor implements Interceptor {

    public final int kind;
    public final Object target;

    public InstasolvInterceptor(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    // kind selects which InstasolvOkHttpModule interception runs; target is its argument
    @Override
    public final Response intercept(Chain chain) {
        switch (kind) {
            case 0:
                return InstasolvOkHttpModule.applyCacheControl((CacheControl) target, chain);
            case 1:
                return InstasolvOkHttpModule.applyForcedCacheControl((CacheControl) target, chain);
            // Any kind other than 0 or 1 lands here, so target must then be a
            // SharedPreferenceUtil, or the cast throws ClassCastException.
            default:
                return InstasolvOkHttpModule.interceptWithPreferences((SharedPreferenceUtil) target, chain);
        }
    }
}
