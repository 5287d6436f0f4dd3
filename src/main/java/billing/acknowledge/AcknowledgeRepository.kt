/*
 * Acknowledges a subscription with the backend and reduces the outcome to a BillingResultCode:
 * SUCCESS when the request succeeds with a body, otherwise the errorType parsed from the server's
 * error body, or UNKNOWN when none can be read.
 */
package billing.acknowledge

import apiconfig.JsonConfigs
import app.billing3.BillingResultCode
import app.billing3.SubscriptionInfo
import app.util2.RetrofitClients
import com.ecwid.android.data.billing.acknowledgement.model.AcknowledgeBody
import com.ecwid.android.data.billing.acknowledgement.model.AcknowledgementError
import com.ecwid.android.retrofit.EmptyBodyException
import com.ecwid.android.retrofit.RetrofitError
import java.io.IOException
import java.io.InputStreamReader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AcknowledgeRepository {

    private val apiLazy: AcknowledgeApi by lazy {
        RetrofitClients.baseUrlApi
            .create(
                AcknowledgeApi::class.java
            )
    }

    suspend fun acknowledge(data: SubscriptionInfo): BillingResultCode {
        val body = AcknowledgeBody(data)
        // execute() blocks, so the call runs on the IO dispatcher; runCatching turns any thrown
        // exception into a failure for fold.
        return withContext(Dispatchers.IO) {
            runCatching {
                try {
                    val call = apiLazy.acknowledge(body)
                    call?.let {
                        val request = it.request()
                        val result = it.execute()
                        // A non-2xx response is thrown as a RetrofitError and rewrapped as an
                        // IOException, so the failure branch can recover the response from its
                        // cause.
                        if (!result.isSuccessful) {
                            throw RetrofitError(request, result)
                        }
                        // A successful response with no body also fails, ending as UNKNOWN.
                        result.body() ?: throw EmptyBodyException()
                    }
                } catch (e: RetrofitError) {
                    throw IOException(e)
                }
            }
        }
            .fold(onSuccess = { BillingResultCode.SUCCESS }, onFailure = {
                when(it) {
                    is IOException -> {
                        (it.cause as? RetrofitError)?.let {
                            runCatching {
                                // A missing error body, malformed JSON or null errorType leaves
                                // null here, which falls back to UNKNOWN.
                                val reader = InputStreamReader(it.response.errorBody()?.byteStream())
                                reader.use { stream ->
                                    JsonConfigs.nullSerializingGson
                                        .fromJson(
                                            stream,
                                            AcknowledgementError::class.java
                                        )
                                }?.errorType
                            }.getOrNull()
                        } ?: BillingResultCode.UNKNOWN
                    }
                    else -> BillingResultCode.UNKNOWN
                }
            })
    }


}
