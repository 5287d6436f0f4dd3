package app.category3

import category.CategoryDetails
import upload.model.CategoryUploadingImage

/**
 * Retries a category image upload (GalleryLoadLambda, the retry after an error): the stored
 * upload [uploadId] is dropped and its file uploaded again under a new id, which
 * [onUploadIdReady] gets first. Written from its caller.
 */
class DownloadAndSaveAction(
    private val repository: CategoryRepository,
    private val uploadId: Long,
    private val categoryId: Long,
    private val image: CategoryUploadingImage,
    private val onUploadIdReady: (Long) -> Unit
) : () -> CategoryDetails {
    override fun invoke(): CategoryDetails {
        repository.uploadManager.releaseUpload(uploadId)
        repository.uploadManager.completeUpload(uploadId)
        return repository.addCombinationImage(categoryId, image.imageFile, onUploadIdReady)
    }
}
