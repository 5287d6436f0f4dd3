/*
 * Filters throwables before they go to crash reporting. reportNonFatal walks each cause chain and
 * drops network, TLS and Realm migration failures, plus Retrofit errors with ignored status codes.
 * Anything left is logged and recorded. A RetrofitError anywhere in the chain is wrapped in
 * DetailedRetrofitErrorException, whose lazily built message adds the request URL without its
 * query, followed by the error body.
 */
package com.ecwid.android.utils

import android.net.Uri
import com.ecwid.android.retrofit.RetrofitError
import app.account2.UtilsModule
import org.slf4j.LoggerFactory
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.security.cert.CertPathValidatorException
import java.security.cert.CertificateException
import javax.net.ssl.SSLHandshakeException
import javax.net.ssl.SSLPeerUnverifiedException
import kotlin.reflect.KClass

object NonFatalExceptionsManager {
    val ignoredHttpCodes = setOf(402, 404)
    val logger = LoggerFactory.getLogger("NonFatal")

    @JvmStatic
    fun reportNonFatal(e: Throwable) {
        // Matching is by exact class, not by subclass, so ConnectException is listed even though
        // it extends SocketException.
        val ignoredError = e.hasCauseOfType(UnknownHostException::class) ||
                e.hasCauseOfType(SocketTimeoutException::class) ||
                e.hasCauseOfType(SocketException::class) ||
                e.hasCauseOfType(ConnectException::class) ||
                e.hasCauseOfType(SSLPeerUnverifiedException::class) ||
                e.hasCauseOfType(SSLHandshakeException::class) ||
                e.hasCauseOfType(CertPathValidatorException::class) ||
                e.hasCauseOfType(CertificateException::class) ||
                isRealmMigrationError(e)


        // Only the outermost RetrofitError in the chain is checked. A 404 wrapped inside another
        // exception is skipped, while a 500 goes on to be reported.
        val ignoredCodeError = e.unwrapRetrofitError()?.let {
            it.statusCode in ignoredHttpCodes
        } ?: false

        if (ignoredError || ignoredCodeError) return

        val messageInLogs = "${e.message}"
        logger.info(messageInLogs)

        // When e only wraps a RetrofitError, the outer exceptions are not recorded, and the
        // wrapper's cause is the RetrofitError itself.
        val detailedRetrofitError = e.unwrapRetrofitError()?.let(::DetailedRetrofitErrorException)
        val throwable = detailedRetrofitError ?: e

        val crashReporting = UtilsModule
        crashReporting.checkInitialized()
        crashReporting.configStoreProvider.invoke().recordException(throwable)
    }

    fun Throwable.unwrapRetrofitError(): RetrofitError? {
        return (this as? RetrofitError) ?: cause?.unwrapRetrofitError()
    }

    fun isRealmMigrationError(throwable: Throwable?): Boolean {
        return if (throwable == null)
            // Comparing the simple class name matches without a reference to the Realm class, and
            // any such class anywhere in the chain counts.
            false
        else if (throwable::class.java.simpleName == "RealmMigrationNeededException" || isRealmMigrationError(throwable.cause))
            return true
        else false
    }

    fun Throwable?.hasCauseOfType(type: KClass<*>): Boolean {
        return this?.let {
            val throwable = it
            throwable::class == type || throwable.cause.hasCauseOfType(type)
        } ?: false
    }

    class DetailedRetrofitErrorException(
            val retrofitError: RetrofitError
    ) : RuntimeException() {
        override val cause: RetrofitError = retrofitError

        /**
         * The message is lazy, so the error body is read only when the message is first requested,
         * and that text is reused afterwards.
         */
        override val message by lazy {
            val error = retrofitError
            val request = error.request
            // Clearing the query keeps only scheme, host and path.
            val url = Uri.parse(request.url.toString())
                    .buildUpon()
                    .clearQuery()
                    .build()
                    .toString()

            // With no error body, the message ends in "returned " followed by nothing.
            val bodyString = error.response.errorBody()?.let { body ->
                body.bytes().toString(Charsets.UTF_8)
            } ?: ""

            val retrofitBase = error.message
            "$retrofitBase: $url returned $bodyString"
        }
    }
}
