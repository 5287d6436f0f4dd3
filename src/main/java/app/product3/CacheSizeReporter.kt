/*
 * Registers an image's upload id as active on the session's upload tracker, then returns that same
 * id.
 */
package app.product3

import app.upload.ActiveUploadTracker
import upload.model.ProductUploadingImage

internal class CacheSizeReporter(
    private val value: ProductUploadingImage,
    private val repository: ProductRepository
) : () -> Number {

    override fun invoke(): Number {
        val id = this.value.uploadId
        (repository.session.uploadTracker as ActiveUploadTracker)
            .addActiveUpload(id.toLong())
        return id
    }
}
