/*
 * When invoked, posts an UploadTag with the stored text, which may be null.
 */
package app.events2

import app.upload.model2.UploadTag

class TextEventRetryLambda(private val text: String?): () -> Unit{
    override fun invoke() = EventPoster.post(UploadTag(text))
}
