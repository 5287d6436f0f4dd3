/*
 * Pairs each received Uri with the stored nullable text and posts them together as an
 * UploadSource.
 */
package app.events2

import android.net.Uri
import app.upload.model2.UploadSource

class UriErrorEventLambda(
    private val text: String?
) : (Uri) -> Unit {
    override fun invoke(uri: Uri) {
        return EventPoster.post(UploadSource(uri, text))
    }
}
