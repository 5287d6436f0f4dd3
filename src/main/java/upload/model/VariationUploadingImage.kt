/*
 * One variation image upload, keyed by product id and variation id, with its file, upload id and
 * active flag.
 */
package upload.model

import java.io.File

data class VariationUploadingImage(
    val productId: Long,
    val variationId: Long,
    val imageFile: File,
    val uploadId: Long,
    val isActive: Boolean
)
