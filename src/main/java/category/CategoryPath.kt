/*
 * Holds a category id, its possibly absent Category and the ordered segments of its path.
 */
package category

import com.ecwid.android.data.categories.objects.Category

data class CategoryPath(
    val categoryId: Long,
    /**
     * [Category] may be null.
     */
    val category: Category?,
    val categoryPath: List<CategoryPathSegment>,
) {
    /**
     * Joins segment names in list order, so segments A and B with separator " / " give "A / B".
     */
    fun joinNames(separator: String): String {
        return categoryPath.joinToString(separator) { it.categoryName }
    }
}
