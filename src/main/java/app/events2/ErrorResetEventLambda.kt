/*
 * Posts a new ErrorResetEvent on any failure and ignores the Throwable.
 */
package app.events2

import app.upload.model2.ErrorResetEvent

object ErrorResetEventLambda : (Throwable) -> Unit {
    override fun invoke(error: Throwable) = EventPoster.post(ErrorResetEvent())
}
