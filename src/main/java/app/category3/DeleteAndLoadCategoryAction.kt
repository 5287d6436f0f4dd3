package app.category3

import category.CategoryDetails

/**
 * Drops the category's stored image upload [uploadId] (GalleryHideLambda, when the failed upload
 * is dismissed) and reads the category back with what upload it still has. Written from its
 * caller.
 */
class DeleteAndLoadCategoryAction(
    private val repository: CategoryRepository,
    private val uploadId: Long,
    private val categoryId: Long
) : () -> CategoryDetails {
    override fun invoke(): CategoryDetails {
        repository.uploadManager.releaseUpload(uploadId)
        repository.uploadManager.completeUpload(uploadId)
        return repository.getCategoryDetails(categoryId)
    }
}
