/*
 * Exposes the device build ID, model and OS release, reading the Build fields on every access.
 */
package com.datadog.android.core.internal.system

import android.os.Build

internal object StaticAndroidInfoProvider : AndroidInfoProvider {

    override val deviceBuildId: String
        get() = Build.ID

    override val deviceModel: String
        get() = Build.MODEL

    override val deviceVersion: String
        get() = Build.VERSION.RELEASE
}
