/*
 * Realm-persisted record that links upload, product and combination ids to an image path, wrapped
 * as a File.
 */
package app.upload.model

import io.realm.RealmObject
import java.io.File

open class ProductImageUpload : RealmObject() {

    var uploadId: Long = 0
    var productId: Long = 0
    var combinationId: Long = 0
    open var imagePath: String = ""

    open fun getUploadingFile(): File = File(imagePath)
}
