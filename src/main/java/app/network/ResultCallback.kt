/*
 * Bridges a Retrofit callback into a suspended coroutine by resuming its continuation with either
 * a Result2 success or a typed Result2 error.
 */
package app.network

import app.result2.Result2
import app.result2.Result2.Error.ErrorType
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.HttpException
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class ResultCallback<A>(private val continuation: Continuation<Result2<out A>>) :
    Callback<A> {

    /**
     * HttpException is classified by its status code. Any other throwable becomes UNKNOWN, with
     * its message (when present) joined to a fixed marker by ". ".
     */
    override fun onFailure(call: Call<A>, t: Throwable) {
        continuation.resume(
            when (t) {
                is HttpException -> Result2.Error(
                    when (t.code()) {
                        // Status 403 is read as a per-minute call limit; every other HTTP status
                        // maps to SERVER_ERROR.
                        403 -> ErrorType.CALL_PER_MINUTE
                        else -> ErrorType.SERVER_ERROR
                    },
                    message = t.message(),
                    cause = t
                )
                else -> Result2.Error(
                    type = ErrorType.UNKNOWN,
                    message = listOfNotNull(t?.message, "From toCoroutineWithAppResult()")
                        .joinToString(". "),
                    cause = t
                )
            }
        )
    }

    /**
     * Only a non-null body counts as success, so even a 2xx reply with no body resolves to an
     * error.
     */
    override fun onResponse(call: Call<A>, response: Response<A>) {
        continuation.resume(
            when (val apiData: A? = response.body()) {
                // A null body is CALL_PER_MINUTE for 403, else SERVER_ERROR, carrying the error body text, or empty.
                null -> Result2.Error(
                    if (response.code() == 403) ErrorType.CALL_PER_MINUTE else ErrorType.SERVER_ERROR,
                    message = response.errorBody()?.string().orEmpty()
                )
                else -> Result2.Success(apiData)
            }
        )
    }
}
