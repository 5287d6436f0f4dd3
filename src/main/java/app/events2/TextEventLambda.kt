/*
 * When invoked, posts an UploadTag carrying the non-null text given at construction.
 */
package app.events2

import app.upload.model2.UploadTag

class TextEventLambda(private val text: String): () -> Unit{
    override fun invoke() = EventPoster.post(UploadTag(text))
}
