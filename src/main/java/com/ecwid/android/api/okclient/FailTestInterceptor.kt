/*
 * Rewrites the path of every PUT request once setFailOnPut(true) has been called, and passes all
 * other requests through unchanged.
 */
package com.ecwid.android.api.okclient

import androidx.annotation.Keep
import okhttp3.Interceptor
import okhttp3.Response

internal object FailTestInterceptor : Interceptor {

    /**
     * The singleton holds one flag for every client that installs this interceptor.
     */
    private var failOnPut = false

    @Keep
    fun setFailOnPut(value: Boolean) {
        failOnPut = value
    }

    override fun intercept(chain: Interceptor.Chain): Response {

        val request = if (chain.request().method == "PUT" && failOnPut) {
            chain.request().newBuilder()
                .url(
                    chain.request().url
                        .newBuilder()
                        .encodedPath(chain.request().url.encodedPath + "fail")
                        .build()
                ).build()
        } else {
            chain.request()
        }

        return chain.proceed(request)
    }

}
