package category

/**
 * One segment of a category path: a category's [categoryId] and its [categoryName].
 */
data class CategoryPathSegment(
    val categoryId: Long,
    val categoryName: String,
)
