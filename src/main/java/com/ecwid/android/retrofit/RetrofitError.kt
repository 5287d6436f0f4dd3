/*
 * Pairs an OkHttp request with its Retrofit response in an unchecked exception whose message is
 * "HTTP " followed by the status code, e.g. "HTTP 404".
 */
package com.ecwid.android.retrofit

import retrofit2.Response
import okhttp3.Request

class RetrofitError(
    val request: Request,
    val response: Response<*>
) : RuntimeException("HTTP " + response.code()) {

    val statusCode: Int
        get() = response.code()
}
