/*
 * On any failure, posts an UploadKey with null text and ignores the error.
 */
package app.events2

import app.upload.model2.UploadKey

object NullErrorEventLambda: (Throwable) -> Unit {
    override fun invoke(error: Throwable) = EventPoster.post(UploadKey(null))
}
