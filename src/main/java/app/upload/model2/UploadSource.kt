/*
 * Pairs a URI with a name that may be null.
 */
package app.upload.model2

import android.net.Uri

class UploadSource(
    val uri: Uri,
    val name: String?
)
