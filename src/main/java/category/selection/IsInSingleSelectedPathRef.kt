/*
 * Tells whether a category lies on the presenter's stored selection path. With no path stored,
 * every category gets false.
 */
package category.selection

import app.categories.selection.SelectableCategoriesPresenter
import com.ecwid.android.data.categories.objects.Category

class IsInSingleSelectedPathRef(private val presenter: SelectableCategoriesPresenter) : (Category) -> Boolean {
    override fun invoke(category: Category): Boolean {
        val pathIds = presenter.selectionState.pathIds
        if (pathIds != null) {
            return pathIds.contains(category.categoryId)
        }
        return false
    }
}
