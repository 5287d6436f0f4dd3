package categories

import com.ecwid.android.data.categories.objects.Category
import pagination.Pageable

internal class CategoriesPage(
    override val offset: Int,
    private val size: Int,
    private val total: Int,
    internal val categories: List<Category>
): Pageable {

    override val pageSize: Int get() {
        return this.size
    }

    override val totalCount: Int get() {
        return this.total
    }

    /**
     * Empty means a page size of zero, not an empty categories list.
     */
    override val isEmpty: Boolean get() {
        return this.size == 0
    }

    /**
     * PagingHelper decides from this page's Pageable values.
     */
    override val isLast: Boolean get() {
        return Pageable.PagingHelper.isEndReached(this)
    }
}
