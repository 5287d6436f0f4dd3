package app.network

import apiconfig.JsonConfigs
import com.ecwid.android.data.common.network.ErrorResponse
import com.ecwid.android.retrofit.RetrofitError
import com.google.gson.JsonParseException

/** Reads the error body of a failed call (written from its callers). */
object ErrorResponses {

    /** The error body as an [ErrorResponse]; null when the body is absent or does not parse. */
    @JvmStatic
    fun fromRetrofitError(error: RetrofitError): ErrorResponse? {
        val body = error.response.errorBody()?.string() ?: return null
        return try {
            JsonConfigs.nullSerializingGson.fromJson(body, ErrorResponse::class.java)
        } catch (e: JsonParseException) {
            null
        }
    }
}
