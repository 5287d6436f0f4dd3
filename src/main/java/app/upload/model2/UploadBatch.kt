/*
 * Holds a list of URIs and is visible only inside this module.
 */
package app.upload.model2

import android.net.Uri

internal class UploadBatch(val uris: List<Uri>)
