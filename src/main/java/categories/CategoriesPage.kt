package categories

import com.ecwid.android.data.categories.objects.Category
import pagination.Pageable

internal class CategoriesPage(
    private val offset: Int,
    private val size: Int,
    private val total: Int,
    private val categories: List<Category>
): Pageable {

    override fun getOffset(): Int {
        return this.offset
    }

    override fun getPageSize(): Int {
        return this.size
    }

    override fun getTotalCount(): Int {
        return this.total
    }

    /**
     * Empty means a page size of zero, not an empty categories list.
     */
    override fun isEmpty(): Boolean {
        return this.size == 0
    }

    /**
     * PagingHelper decides from this page's Pageable values.
     */
    override fun isLast(): Boolean {
        return Pageable.PagingHelper.isEndReached(this)
    }
}
