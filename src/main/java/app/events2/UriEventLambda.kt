/*
 * Pairs each received Uri with the stored non-null text and posts them together as an UploadFile.
 */
package app.events2

import android.net.Uri
import app.upload.model2.UploadFile

class UriEventLambda(
    private val text: String
) : (Uri) -> Unit {
    override fun invoke(uri: Uri) {
        return EventPoster.post(UploadFile(uri, text))
    }
}
