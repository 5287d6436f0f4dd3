/*
 * Turns any failure into an UploadKey event carrying the stored text and ignores the error.
 */
package app.events2

import app.upload.model2.UploadKey

class ErrorEventLambda(
    private val text: String
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        return EventPoster.post(UploadKey(text))
    }
}
