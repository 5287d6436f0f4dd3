/*
 * Adapts either a Throwable or an ApiResponse to RequestError. getStatus returns the response's
 * code, or -1 when no ApiResponse is held. getReason prefers the throwable's message; otherwise it
 * uses the raw response message, falling back to the numeric code, and it returns an empty string
 * when neither applies.
 */
package app.result

import api.response.RequestError
import app.satisfaction2.SatisfactionHolder
import app.util.collections.StringChecks
import responses.DefaultResponse
import network.ApiResponse

class FailureInfo private constructor(
    var cause: Any?,
    var response: Any?
) : RequestError {

    constructor(cause: Throwable): this(cause, null)
    constructor(response: ApiResponse): this(null, response)
    constructor(): this(SatisfactionHolder.instance, DefaultResponse(1))

    override fun getStatus(): Int {
        val apiResponse = response as? ApiResponse
        return if (apiResponse != null) {
            apiResponse.code()
        } else {
            -1
        }
    }

    override fun getReason(): String? {
        val error = cause as? Throwable
        if (error != null) {
            return error.message
        }

        val builder = StringBuilder()

        val apiResponse = response as? ApiResponse
        if (apiResponse != null) {
            // An empty raw message with code 404 gives the reason "404".
            if (StringChecks.isNotEmpty(apiResponse.rawResponse.message())) {
                builder.append(apiResponse.rawResponse.message())
            } else {
                builder.append(apiResponse.code())
            }
        }

        return builder.toString()
    }
}
