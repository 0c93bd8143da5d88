/*
 * Gives Hilt the recipes for shared helpers in the application-wide graph: an IO coroutine
 * dispatcher under its own qualifier, an image loader, an analytics handle and several utility
 * objects. Most of them are built from the application context. Hilt fills each provider parameter
 * from the same graph, so the compression helper gets its environment helper from the provider
 * just above it.
 */
package com.norsanix.app.nativemodules.common.di.module

import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics
import com.squareup.picasso.Picasso
import com.norsanix.app.nativemodules.common.di.IoDispatcher
import com.norsanix.app.nativemodules.common.util.CompressionUtils
import com.norsanix.app.nativemodules.common.util.EnvironmentUtil
import com.norsanix.app.nativemodules.common.util.NetworkUtil
import com.norsanix.app.nativemodules.common.util.StorageUtils
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import kotlin.jvm.JvmStatic
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import javax.inject.Singleton

/**
 * Installed in the app-wide component; only the image loader is scoped, so each other injection calls its
 * provider again.
 */
@Module
@InstallIn(SingletonComponent::class)
object UtilModule {

    @Provides
    @IoDispatcher
    @JvmStatic
    fun providesIoDispatcher(): CoroutineDispatcher {
        return Dispatchers.IO
    }

    @Provides
    fun provideNetworkUtil(@ApplicationContext context: Context): NetworkUtil {
        return NetworkUtil(
            context
        )
    }

    @Provides
    @Singleton
    fun providePicasso(@ApplicationContext context: Context): Picasso {
        // This uses the builder's defaults with the application context, so the one shared
        // instance is not tied to a single screen.
        return Picasso.Builder(context)
            .build()
    }

    @Provides
    fun provideFirebaseAnalytics(@ApplicationContext context: Context): FirebaseAnalytics {
        // getInstance returns the library's own shared object, so having no scope here does not
        // create a new analytics instance on each injection.
        return FirebaseAnalytics.getInstance(context)
    }

    @Provides
    fun provideEnvironmentUtil(@ApplicationContext context: Context): EnvironmentUtil {
        return EnvironmentUtil(context)
    }
    @Provides
    fun provideCompressionUtil(
        @ApplicationContext context: Context,
        environmentUtil: EnvironmentUtil
    ): CompressionUtils {
        // Hilt gets environmentUtil from provideEnvironmentUtil, and because that provider is
        // unscoped, each new CompressionUtils gets its own EnvironmentUtil.
        return CompressionUtils(context, environmentUtil)
    }
    @Provides
    fun provideStorageUtil(): StorageUtils {
        return StorageUtils()
    }
}
