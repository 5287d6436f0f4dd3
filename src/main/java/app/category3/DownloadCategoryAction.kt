package app.category3

import category.CategoryDetails
import java.io.File

/**
 * Uploads [file] as the category's image through the repository (CategoryDetailsFragment's
 * LoadFileLambda runs it on the io scheduler); [onUploadIdReady] gets the upload id before the
 * upload starts. Written from its caller.
 */
class DownloadCategoryAction(
    private val repository: CategoryRepository,
    private val categoryId: Long,
    private val file: File,
    private val onUploadIdReady: (Long) -> Unit
) : () -> CategoryDetails {
    override fun invoke(): CategoryDetails =
        repository.addCombinationImage(categoryId, file, onUploadIdReady)
}
