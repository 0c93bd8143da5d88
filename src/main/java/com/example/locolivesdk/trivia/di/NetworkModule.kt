/*
 * Dagger module that builds the HTTP stack: it provides interceptors, assembles two OkHttp clients
 * and wraps them in Retrofit services. The authenticated client runs the common, OAuth and
 * backend-logging interceptors in that order, while the unauthenticated one leaves out OAuth. Both
 * clients use 10-second read and connect timeouts and no cache. Named qualifiers keep the several
 * Interceptor bindings apart, since they share one type. CoinApi and LocoApi get the authenticated
 * client and DataApi gets the other, each through a Gson-converting Retrofit built per call.
 */
package com.example.locolivesdk.trivia.di

import android.app.Application
import com.example.locolivesdk.trivia.ApiManager
import com.example.locolivesdk.trivia.BackendLoggingInterceptor
import com.example.locolivesdk.trivia.CommonInterceptor
import com.example.locolivesdk.trivia.OAuthInterceptor
import com.example.locolivesdk.trivia.SocketIO
import com.example.locolivesdk.trivia.XAuthInterceptor
import com.example.locolivesdk.trivia.network.CoinApi
import com.example.locolivesdk.trivia.network.DataApi
import com.example.locolivesdk.trivia.network.LocoApi
import dagger.Module
import dagger.Provides
import java.util.concurrent.TimeUnit
import javax.inject.Named
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
object NetworkModule {

    /**
     * Qualifier names tie each provider to the parameters that request it, so the same constant
     * must be used on both sides.
     */
    private const val AUTH_CLIENT = "authClient"
    private const val COMMON_INTERCEPTOR = "commonI"
    private const val LOGGING_INTERCEPTOR = "logI"
    private const val BACKEND_LOGGING_INTERCEPTOR = "logBackendI"
    private const val NO_AUTH_CLIENT = "noAuthClient"
    private const val OAUTH_INTERCEPTOR = "oAuthI"

    /**
     * This is an unqualified Interceptor binding; it does not clash with the named ones, because a
     * qualifier makes a separate key.
     */
    @Provides
    fun providesXAuthInterceptor(): Interceptor {
        return XAuthInterceptor()
    }

    @Provides
    @Named(OAUTH_INTERCEPTOR)
    fun providesOAuthInterceptor(): Interceptor {
        return OAuthInterceptor()
    }

    @Provides
    @Named(LOGGING_INTERCEPTOR)
    fun providesLoggingInterceptor(): Interceptor {
        // BODY level logs request and response lines, headers and full bodies.
        val interceptor = HttpLoggingInterceptor()
            .setLevel(HttpLoggingInterceptor.Level.BODY);
        return interceptor

    }

    @Provides
    @Named(COMMON_INTERCEPTOR)
    fun providesCommonInterceptor(context: Application): Interceptor = CommonInterceptor(context)

    /**
     * Returns the concrete type, so consumers must request BackendLoggingInterceptor under this
     * name, not plain Interceptor.
     */
    @Provides
    @Named(BACKEND_LOGGING_INTERCEPTOR)
    fun providesBackendLoggingInterceptor(): BackendLoggingInterceptor {
        return BackendLoggingInterceptor()
    }

    @Provides
    @Named(AUTH_CLIENT)
    fun providesAuthOkHttpClient(
        @Named(LOGGING_INTERCEPTOR) loggingInterceptor: Interceptor,
        @Named(COMMON_INTERCEPTOR) commonInterceptor: Interceptor,
        @Named(OAUTH_INTERCEPTOR) oAuthInterceptor: Interceptor,
        @Named(BACKEND_LOGGING_INTERCEPTOR) backendLoggingInterceptor: BackendLoggingInterceptor
    ): OkHttpClient {
        val builder: OkHttpClient.Builder = OkHttpClient.Builder()
        // Application interceptors run in the order they are added, so the common interceptor runs
        // first and backend logging sees the request after the others have handled it.
        builder.readTimeout(10, TimeUnit.SECONDS)
            .connectTimeout(10, TimeUnit.SECONDS)
            .addInterceptor(commonInterceptor)
            .addInterceptor(oAuthInterceptor)
            .addInterceptor(backendLoggingInterceptor)
            .cache(null)
        return builder.build()
    }


    @Provides
    @Named(NO_AUTH_CLIENT)
    fun providesNoAuthOkHttpClient(
        @Named(LOGGING_INTERCEPTOR) loggingInterceptor: Interceptor,
        @Named(COMMON_INTERCEPTOR) commonInterceptor: Interceptor,
        @Named(BACKEND_LOGGING_INTERCEPTOR) backendLoggingInterceptor: BackendLoggingInterceptor
    ): OkHttpClient {
        val builder: OkHttpClient.Builder = OkHttpClient.Builder()
        builder.readTimeout(10, TimeUnit.SECONDS)
            .connectTimeout(10, TimeUnit.SECONDS)
            .addInterceptor(commonInterceptor)
            .addInterceptor(backendLoggingInterceptor)
            .cache(null)
        return builder.build()
    }

    /**
     * The provider has no scope annotation, so each injection gets a new SocketIO.
     */
    @Provides
    fun providesSocketIO(): SocketIO = SocketIO()

    /**
     * This is unscoped, and so is its client provider, so each injection builds a fresh client,
     * Retrofit and service.
     */
    @Provides
    fun providesCoinApi(
        @Named(
            AUTH_CLIENT
        ) client: OkHttpClient
    ): CoinApi = retrofit(ApiManager.COIN_API_URL, client).create(CoinApi::class.java)

    @Provides
    fun providesDataApi(
        @Named(
            NO_AUTH_CLIENT
        ) client: OkHttpClient
    ): DataApi = retrofit("http://data.example", client).create(DataApi::class.java)

    @Provides
    fun providesLocoApi(
        @Named(
            AUTH_CLIENT
        ) client: OkHttpClient
    ): LocoApi = retrofit(ApiManager.LOCO_API_URL, client).create(LocoApi::class.java)

    /**
     * Retrofit rejects a base URL whose path does not end in a slash, so every value passed here
     * must follow that rule.
     */
    @JvmStatic
    private fun retrofit(baseURL: String, client: OkHttpClient): Retrofit {
        return Retrofit.Builder()
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .baseUrl(
                baseURL
            )
            .build()
    }
}
