/*
 * A no-argument callback that posts an UploadTag with null text.
 */
package app.events2

import app.upload.model2.UploadTag

object NullTextEventLambda: () -> Unit{
    override fun invoke() = EventPoster.post(UploadTag(null))
}
