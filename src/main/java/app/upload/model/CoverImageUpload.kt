/*
 * Realm-persisted record that links upload and product ids to an image path, which
 * getUploadingFile wraps in a File.
 */
package app.upload.model

import io.realm.RealmObject
import java.io.File

open class CoverImageUpload : RealmObject() {

    var uploadId: Long = 0
    var productId: Long = 0
    var coverImage: Boolean = false
    open var imagePath: String = ""

    open fun getUploadingFile(): File = File(imagePath)
}
