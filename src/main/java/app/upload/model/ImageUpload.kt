/*
 * Realm-persisted record that links upload and category ids to an image path, wrapped as a File.
 */
package app.upload.model

import io.realm.RealmObject
import java.io.File

open class ImageUpload : RealmObject() {

    var uploadId: Long = 0
    var categoryId: Long = 0
    open var imagePath: String = ""

    open fun getUploadingFile(): File = File(imagePath)
}
