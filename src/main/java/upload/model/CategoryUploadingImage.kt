/*
 * One category image upload, with its file, upload id and active flag.
 */
package upload.model

import java.io.File

data class CategoryUploadingImage(
    val categoryId: Long,
    val imageFile: File,
    val uploadId: Long,
    val isActive: Boolean
)
