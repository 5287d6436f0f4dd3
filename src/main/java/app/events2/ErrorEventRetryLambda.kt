/*
 * Posts an UploadKey with the stored text, which may be null, on any failure and ignores the
 * error.
 */
package app.events2

import app.upload.model2.UploadKey

class ErrorEventRetryLambda(
    private val text: String?
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        return EventPoster.post(UploadKey(text))
    }
}
