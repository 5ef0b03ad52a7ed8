/*
 * Builds the single Retrofit Api used for server calls on an OkHttp client, whose interceptors run
 * in the order they are added. The first interceptor rewrites each URL with toServerHost, attaches
 * the stored token and a JSON Accept header, reports error responses to Sentry and turns a 401
 * into UnauthorizedException. The logging interceptor runs after it, so it logs the rewritten
 * request and the raw response.
 */
package com.mitaza.software.color_my_life.di.module

import android.content.Context

import com.mitaza.software.color_my_life.data.network.Api
import com.mitaza.software.color_my_life.data.network.toServerHost
import com.mitaza.software.color_my_life.data.preference.SharedPrefHelper
import com.mitaza.software.color_my_life.ui.enums.CMLLog
import com.mitaza.software.color_my_life.util.exception.UnauthorizedException
import com.mitaza.software.color_my_life.util.extension.isError

import dagger.Module
import dagger.Provides

import io.sentry.ScopeCallback
import io.sentry.Sentry
import io.sentry.SentryLevel

import java.io.IOException
import java.util.concurrent.TimeUnit

import javax.inject.Singleton

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

@Module
class NetworkModule() {

    /**
     * Timeouts are in seconds: a read may stall up to 100 s and connecting may take up to 120 s
     * before OkHttp fails the call.
     */
    companion object {
        const val READ_TIMEOUT: Long = 100
        const val CONNECT_TIMEOUT: Long = 120
    }

    @Singleton
    @Provides
    fun api(context: Context, sharedPrefHelper: SharedPrefHelper): Api {
        val logging = HttpLoggingInterceptor()
        // BODY logs headers and full bodies, and the Authorization header is redacted so the
        // bearer token stays out of the log.
        logging.level = HttpLoggingInterceptor.Level.BODY
        logging.redactHeader("Authorization")
        val httpClient: OkHttpClient.Builder = OkHttpClient.Builder()
            // adds the user token to every request and reports error responses to Sentry
            .addInterceptor(object : Interceptor {
                @Throws(IOException::class)
                override fun intercept(chain: Interceptor.Chain): Response {
                    // The token is read on every request, so a changed token takes effect without
                    // rebuilding the client. An empty token still produces the header, with
                    // nothing after "Bearer".
                    val token = sharedPrefHelper.getUserToken()

                    val originalRequest: Request = chain.request()
                    val newRequestBuilder: Request.Builder = originalRequest
                        .newBuilder()
                        .url(originalRequest.url().toServerHost(context))
                        .addHeader("Authorization", "Bearer $token")

                    newRequestBuilder.addHeader("Accept", "application/json")

                    val response = chain.proceed(newRequestBuilder.build())

                    if(response.isError()) {
                        Sentry.withScope(ScopeCallback { sentryScope ->
                            sentryScope.setExtra("httpCode", response.code().toString())
                            sentryScope.setExtra("url", response.request().url().toString())
                            sentryScope.setExtra("isNotEmptyToken", (token.isNotEmpty()).toString())
                            Sentry.captureMessage(CMLLog.ERROR_RESPONSE.message, SentryLevel.ERROR)
                        })
                    }

                    // The Sentry report runs first, so a 401 that isError flags is both reported
                    // and thrown. The response is closed before throwing because no caller will
                    // ever receive it to release its body.
                    when (response.code()) {
                        401 -> {
                            response.close()
                            throw UnauthorizedException()
                        }
                    }

                    return response
                }
            })
            .addInterceptor(logging)
            .readTimeout(READ_TIMEOUT, TimeUnit.SECONDS)
            .connectTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS)

        // Gson converts request and response bodies, and the RxJava2 adapter lets Api methods
        // return RxJava 2 types.
        val retrofit = Retrofit.Builder()
            .baseUrl("https://api.example/")
            .client(httpClient.build())
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
        return retrofit.create(Api::class.java)
    }
}
