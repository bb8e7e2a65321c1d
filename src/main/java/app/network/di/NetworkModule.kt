/*
 * Assembles the HTTP stack step by step: an OkHttp builder with 30-second read and connect
 * timeouts and a headers interceptor, optional debug logging, extra interceptors added to a given
 * builder, clients built from it, and Retrofit instances aimed at base URLs from
 * EndpointsProvider. One Retrofit.Builder carrying the RxJava2 call adapter and Gson converter
 * serves every Retrofit method. The class keeps no state. The caller decides which builder,
 * interceptor and client feed each provider, and must add interceptors before building a client.
 */
package app.network.di

import activity.BooleanConstants
import android.content.Context
import app.auth2.AuthInterceptor
import app.di.services.AuthenticationInterceptor
import app.factory.EndpointsProvider
import app.features2.FeaturesDataSource
import logging.Logger
import app.usecases.Interactor
import app.usecases.StreamProvider
import app.user.AppUser
import authentication.AuthenticationRepository
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.OkHttpClient.Builder
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class NetworkModule {

    /**
     * Mutates and returns the builder it is given, so the interceptor also lands in every client
     * later built from that same builder; interceptors run in the order they were added.
     */
    fun addHeadersInterceptor(
        okHttpClientBuilder: Builder,
        authInterceptor: Interceptor
    ): Builder {
        okHttpClientBuilder.addInterceptor(authInterceptor)
        return okHttpClientBuilder
    }

    /**
     * build() copies the builder's current settings, so interceptors added to the builder
     * afterwards don't reach this client.
     */
    fun buildDefaultClient(
        okHttpClientBuilder: Builder
    ): OkHttpClient {
        return okHttpClientBuilder.build()
    }

    fun provideGsonConverterFactory(): GsonConverterFactory {
        return GsonConverterFactory.create()
    }

    fun addAuthInterceptor(
        okHttpClientBuilder: Builder,
        authInterceptor: Interceptor
    ): Builder {
        okHttpClientBuilder.addInterceptor(authInterceptor)
        return okHttpClientBuilder
    }

    fun buildMainClient(
        okHttpClientBuilder: Builder
    ): OkHttpClient {
        return okHttpClientBuilder.build()
    }

    fun provideRxJavaCallAdapterFactory(): RxJava2CallAdapterFactory {
        return RxJava2CallAdapterFactory.create()
    }

    fun provideSelectedLanguageInterceptor(
        logger: Logger,
        getUserLanguageInteractor: StreamProvider<AppUser.UserLanguage>
    ): Interceptor {
        return SelectedLanguageInterceptor(getUserLanguageInteractor, logger)
    }

    /**
     * The shared Retrofit.Builder is mutated, but each provider sets both baseUrl and client
     * before build, so these two values don't carry over between calls. baseUrl throws
     * IllegalArgumentException unless the URL's path ends in '/'.
     */
    fun provideApiRetrofit(
        endpointsProvider: EndpointsProvider,
        okHttpClient: OkHttpClient,
        retrofitBuilder: Retrofit.Builder
    ): Retrofit {
        return retrofitBuilder
                .baseUrl(endpointsProvider.c())
                .client(okHttpClient)
                .build()
    }

    /**
     * Takes its base URL from the same c() call as provideApiRetrofit, so the two differ only in
     * the client passed in.
     */
    fun provideCdnRetrofit(
        endpointsProvider: EndpointsProvider,
        okHttpClient: OkHttpClient,
        retrofitBuilder: Retrofit.Builder
    ): Retrofit {
        return retrofitBuilder
                .baseUrl(endpointsProvider.c())
                .client(okHttpClient)
                .build()
    }

    fun provideRetrofitBuilder(
        rxJava2CallAdapterFactory: RxJava2CallAdapterFactory,
        gsonConverterFactory: GsonConverterFactory
    ): Retrofit.Builder {
        return Retrofit.Builder()
                .addCallAdapterFactory(rxJava2CallAdapterFactory)
                .addConverterFactory(gsonConverterFactory)
    }

    /**
     * The headers interceptor goes first. In debug mode the BODY-level logger is added after it,
     * so logs show those headers and full bodies, but not anything that interceptors added later
     * to this builder put on the request.
     */
    fun provideOkHttpClientBuilder(headersInterceptor: Interceptor): Builder {
        val builder = Builder()
                .readTimeout(30, TimeUnit.SECONDS)
                .connectTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(headersInterceptor)

        if (BooleanConstants.DEBUG_MODE) {
            val logging = HttpLoggingInterceptor()
            logging.level = HttpLoggingInterceptor.Level.BODY
            builder.addInterceptor(logging)
        }

        return builder
    }

    /**
     * The logout interactor stays a dagger.Lazy, so it is not created until AuthInterceptor first
     * calls get on it.
     */
    fun provideAuthInterceptor(
        logger: Logger,
        authenticationRepository: AuthenticationRepository,
        featuresRepository: FeaturesDataSource,
        logoutInteractor: dagger.Lazy<Interactor>,
        context: Context
    ): Interceptor {
        return AuthInterceptor(
                logger, authenticationRepository, featuresRepository, logoutInteractor,
                context
        )
    }

    fun provideAuthRetrofit(
        endpointsProvider: EndpointsProvider,
        okHttpClient: OkHttpClient,
        retrofitBuilder: Retrofit.Builder
    ): Retrofit {
        return retrofitBuilder
                .baseUrl(endpointsProvider.e())
                .client(okHttpClient)
                .build()
    }

    fun provideAuthenticationInterceptor(
        logger: Logger,
        authenticationRepository: AuthenticationRepository
    ): Interceptor {
        return AuthenticationInterceptor(logger, authenticationRepository)
    }

    fun buildAuthClient(
        okHttpClientBuilder: Builder
    ): OkHttpClient {
        return okHttpClientBuilder.build()
    }

    fun provideAltApiRetrofit(
        endpointsProvider: EndpointsProvider,
        okHttpClient: OkHttpClient,
        retrofitBuilder: Retrofit.Builder
    ): Retrofit {
        return retrofitBuilder
            .baseUrl(endpointsProvider.d())
            .client(okHttpClient)
            .build()
    }

    companion object NetworkModuleCompanion
}
