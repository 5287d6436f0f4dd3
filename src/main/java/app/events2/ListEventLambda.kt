/*
 * Posts a list as an UploadBatch; the unchecked cast does not check that the elements are Uris.
 */
package app.events2

import app.upload.model2.UploadBatch

object ListEventLambda: (List<*>) -> Unit{
    override fun invoke(list: List<*>) = EventPoster.post(UploadBatch(list as List<android.net.Uri>))
}
