/*
 * OkHttp interceptor that turns failed responses into app reactions such as restarting the session
 * or refreshing data. intercept reads the error body without consuming it and pushes the code and
 * text into the ErrorProcessor's subject. The processor skips repeats of the same code, moves to
 * the main thread and maps the code to an ErrorKind that picks the action. The InterceptMode
 * decides whether a processor exists and which actions it may take.
 */
package app.util2

import android.os.Handler
import android.os.Looper
import app.account2.NetworkModule
import app.errors.ErrorCode
import app.store.status.ErrorKind
import apiconfig.JsonConfigs
import com.google.gson.JsonParseException
import com.ecwid.android.data.common.network.ErrorResponse
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.PublishSubject
import java.io.IOException
import java.io.InputStreamReader
import java.util.zip.GZIPInputStream
import okhttp3.Interceptor
import okhttp3.Response

class ErrorHandlingInterceptor(mode: InterceptMode) : Interceptor {
    val app = NetworkModule.application
    /**
     * NONE leaves this null, so intercept still buffers error bodies but emits nothing.
     * IGNORE_PAYMENTS turns off the actions for 403 and for a 402 without the suspension code.
     */
    val processor = when (mode) {
        InterceptMode.NONE -> null
        InterceptMode.IGNORE_PAYMENTS -> ErrorProcessor(
            logoutOnAuthFailed = false,
            logoutOnSuspended = false
        )
        InterceptMode.FULL -> ErrorProcessor(true, true)
    }

    data class InterceptorRetrofitError(val code: Int, val body: String)

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response: Response = chain.proceed(request)
        if (!response.isSuccessful) {
            val errorData = response.body?.let { body ->
                // read the whole body into the buffer and parse a copy, so the body stays readable downstream
                val buffer = body.source().apply {
                    // Requesting Long.MAX_VALUE loads the full body into the source's buffer, so
                    // the clones below see every byte.
                    request(Long.MAX_VALUE)
                }.buffer
                val bodyStr = InputStreamReader(
                    when (response.headers["Content-Encoding"]) {
                        "gzip" -> GZIPInputStream(buffer.clone().inputStream())
                        else -> buffer.clone().inputStream()
                    }
                ).use(InputStreamReader::readText)
                InterceptorRetrofitError(response.code, bodyStr)
            }
            errorData?.let {
                // The lock keeps onNext calls apart, since OkHttp may run calls on several threads
                // and a subject must not be fed concurrently.
                synchronized(this) {
                    processor?.errors?.onNext(it)
                }
            }
        }
        return response
    }

    inner class ErrorProcessor(
        val logoutOnAuthFailed: Boolean,
        val logoutOnSuspended: Boolean
    ) {
        val errors: PublishSubject<InterceptorRetrofitError> = PublishSubject.create()

        init {
            // distinctUntilChanged by code drops an error whose code equals the previous one, so a
            // burst of 403 responses triggers one reaction until a different code arrives.
            val observable = errors.distinctUntilChanged(ErrorCodeSelector).observeOn(
                AndroidSchedulers.mainThread()
            )
            observable.subscribe(::processError)
        }

        fun processError(error: InterceptorRetrofitError) {
            when (
                when (error.code) {
                    404 -> ErrorKind.DELETED
                    403 -> ErrorKind.AUTH_FAILED
                    // A 402 body that parses to the suspended error code means SUSPENDED. Any
                    // other code, or a body Gson rejects, means UPGRADE_REQUIRED.
                    402 -> try {
                        JsonConfigs.nullSerializingGson.fromJson(error.body, ErrorResponse::class.java)
                    } catch (e: JsonParseException) {
                        null
                    }.let {
                        when (it?.errorCode) {
                            ErrorCode.STORE_IS_SUSPENDED -> ErrorKind.SUSPENDED
                            else -> ErrorKind.UPGRADE_REQUIRED
                        }
                    }
                    in ServerErrorRange.SERVER_ERROR_RANGE -> ErrorKind.SERVER_ERROR
                    else -> ErrorKind.UNKNOWN
                }
            ) {
                ErrorKind.AUTH_FAILED -> if (logoutOnAuthFailed) {
                    app.refreshData()
                }
                ErrorKind.DELETED -> app.startSession()
                ErrorKind.UPGRADE_REQUIRED -> if (logoutOnSuspended) {
                    app.startSession()
                }
                ErrorKind.SUSPENDED -> {
                    // Only an error that finds the flag false syncs data and schedules
                    // ResetFlagTask after RETRY_DELAY_MS. Suspended errors that arrive while the
                    // flag is true do nothing.
                    if (SuspendedToast.shown.compareAndSet(false, true)) {
                        NetworkModule.application.syncData()
                        Handler(Looper.getMainLooper()).postDelayed(ResetFlagTask(), SuspendedToast.RETRY_DELAY_MS)
                    }
                }
                ErrorKind.SERVER_ERROR -> Unit
                ErrorKind.UNKNOWN -> Unit
                ErrorKind.AVAILABLE -> Unit
            }
        }
    }
}
