package routing

import android.content.Intent

/**
 * A screen host's router: its request handler takes the results of the activities started for a
 * result, before the host's own onActivityResult does.
 */
interface Router {
    fun requestHandler(): RequestHandler
}

fun interface RequestHandler {
    fun handle(requestCode: Int, resultCode: Int, data: Intent?): RequestResult
}

/**
 * A handled result carries the value it returned, or null when it returned none.
 */
class RequestResult(private val handled: Boolean, private val value: String? = null) {
    fun isHandled(): Boolean = handled

    fun data(): String? = value
}
