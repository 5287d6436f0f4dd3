/*
 * Runs a Retrofit call synchronously and returns its body. A non-successful response becomes a
 * RetrofitError, which executeCall rethrows wrapped in an IOException.
 */
package app.util2

import com.ecwid.android.retrofit.EmptyBodyException
import com.ecwid.android.retrofit.RetrofitError
import java.io.IOException
import kotlin.jvm.JvmStatic
import retrofit2.Call

object RetrofitCallUtils {

    /**
     * Used to execute api call with [Call] result and handle expected error responses
     */
    private fun <T> unwrapBody(call: Call<T>): T {
        val request = call.request()
        val response = call.execute()
        if (!response.isSuccessful) {
            throw RetrofitError(request, response)
        }
        // A successful response with a null body throws EmptyBodyException, which executeCall does
        // not wrap.
        return response.body() ?: throw EmptyBodyException()
    }

    @JvmStatic
    fun <T> executeCall(block: () -> Call<T>?): T {
        return try {
            // A null from block fails here with a NullPointerException before any request is made.
            unwrapBody(block()!!)
        } catch (err: RetrofitError) {
            throw IOException(err)
        }
    }

    @JvmStatic
    @Throws(IOException::class)
    fun <T> executeWith(factory: () -> Call<T>): T {
        return executeCall { factory() }
    }
}
