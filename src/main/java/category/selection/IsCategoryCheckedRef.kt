/*
 * Answers whether a category row shows as checked. Outside random-products mode, only
 * subcategoryIds counts. In that mode, a category on the stored path also counts: with pathIds [3,
 * 8] and subcategoryIds holding 8, category 3 shows checked too. A null path adds nothing.
 */
package category.selection

import app.categories.selection.SelectableCategoriesPresenter
import com.ecwid.android.data.categories.objects.Category

class IsCategoryCheckedRef(private val presenter: SelectableCategoriesPresenter) : (Category) -> Boolean {
    override fun invoke(category: Category): Boolean {
        val singleProdMode = presenter.isRandomProductsMode()
        val state = presenter.selectionState
        var contains: Boolean

        if (singleProdMode) {
            val catId = category.categoryId
            contains = state.subcategoryIds.contains(catId)
            if (!contains) {
                val pathIds = state.pathIds
                if (pathIds != null) {
                    contains = pathIds.contains(category.categoryId)
                } else {
                    contains = false
                }
            } else {
                contains = true
            }
        } else {
            contains = state.subcategoryIds.contains(category.categoryId)
        }
        return contains
    }
}
