/*
 * Pairs a content URI with a required, non-null file name.
 */
package app.upload.model2

import android.net.Uri

class UploadFile(
    val uri: Uri,
    val name: String
)
