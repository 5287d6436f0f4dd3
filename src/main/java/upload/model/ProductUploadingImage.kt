/*
 * One product image upload, with its file, upload id, active flag and cover-image flag.
 */
package upload.model

import java.io.File

data class ProductUploadingImage(
    val productId: Long,
    val imageFile: File,
    val uploadId: Long,
    val isActive: Boolean,
    val isCoverImage: Boolean
)
