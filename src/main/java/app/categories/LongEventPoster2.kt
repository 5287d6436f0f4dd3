/*
 * Turns each uploading id it is given into a CategoryImageUploadingStarted event for its category
 * and posts it via the manager.
 */
package app.categories

import app.category.CategoryImageUploadingStarted

class LongEventPoster2(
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
