/*
 * Takes an uploading id and posts CategoryImageUploadingStarted, linking it to the category id
 * fixed at construction, through the given manager.
 */
package app.categories

import app.category.CategoryImageUploadingStarted

class LongEventPoster(
        private val categoryId: Long,
        private val manager: CategoryManager
) : (Long) -> Unit {
    override fun invoke(id: Long) {
        manager.post(
                CategoryImageUploadingStarted(
                        categoryId = categoryId,
                        uploadingId = id
                )
        )
    }
}
