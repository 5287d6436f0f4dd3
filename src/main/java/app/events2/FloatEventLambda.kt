/*
 * Converts any Number progress value to Float and posts it as FileUploadProgress.
 */
package app.events2

import app.rx3.FileUploadProgress

object FloatEventLambda: (Number) -> Unit {
    override fun invoke(value: Number) = EventPoster.post(FileUploadProgress(value.toFloat()))
}
