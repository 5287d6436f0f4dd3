package app.category3

import category.CategoryDetails

/**
 * Reads the stored category [categoryId] with its image upload through the repository (callers
 * run it on the io scheduler and post the result).
 */
class LoadCategoryWithPathAction(
    private val repository: CategoryRepository,
    private val categoryId: Long
) : () -> CategoryDetails {
    override fun invoke(): CategoryDetails = repository.getCategoryDetails(categoryId)
}
