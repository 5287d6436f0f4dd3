package category

import com.ecwid.android.data.categories.objects.Category
import paging.Page

data class CategoriesPage(
    override val offset: Int,
    override val pageSize: Int,
    val categories: List<Category>,
) : Page<Category> {
    override val data: List<Category> get() = categories
    override val size: Int get() = categories.size
    /**
     * A full page is never last: 20 of 20 needs one more fetch.
     */
    override val isLast: Boolean get() = size < pageSize
}
