/*
 * Wraps one fetched slice of categories as a Page, with its offset and requested page size.
 */
package category

import com.ecwid.android.data.categories.objects.Category
import app.paging.Page

data class CategoriesPage(
    override val offset: Int,
    override val pageSize: Int,
    val categories: List<Category>,
) : Page<Category> {
    override fun getData(): List<Category> = categories
    override fun size(): Int = categories.size
    /**
     * A page is last when fewer than pageSize items arrived, so with pageSize 20 a page of 20
     * items is not last.
     */
    override fun isLast(): Boolean = size() < pageSize
}
