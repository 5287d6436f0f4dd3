/*
 * Applies a checkbox change on a category row to the presenter's selection state, then refreshes
 * the loader so the rows rebind. In random-products mode, checking replaces the ids with this one,
 * and unchecking clears both the ids and the path. Otherwise ids are added or removed one at a
 * time. In random-products mode, when the view reports a single selected id, it also updates the
 * view's checked states. On a check it also asks CategoryManager to load the category.
 */
package category.selection

import app.categories.CategoryManager
import app.categories.selection.SelectableCategoriesPresenter
import com.ecwid.android.data.categories.objects.Category

class CategoryCheckedChangeRef(private val presenter: SelectableCategoriesPresenter) : (Category, Boolean) -> Unit {
    override fun invoke(category: Category, isChecked: Boolean) {
        val catId = category.categoryId
        val singleProdMode = presenter.isRandomProductsMode()
        val state = presenter.selectionState

        // Random-products mode keeps at most one id: checking 7 and then 9 leaves only 9.
        if (singleProdMode) {
            if (isChecked) {
                state.subcategoryIds.clear()
                state.subcategoryIds.add(catId)
            } else {
                // Dropping the path matters because IsCategoryCheckedRef also treats path members
                // as checked.
                state.pathIds = null
                state.subcategoryIds.clear()
            }
        } else {
            if (isChecked) {
                state.subcategoryIds.add(catId)
            } else {
                state.subcategoryIds.remove(catId)
            }
        }

        val view = presenter.view
        val randomId = if (view != null) view.getSingleSelectedId() else null
        if (presenter.isRandomProductsMode() && randomId != null) {
            if (isChecked) {
                presenter.view?.setCheckedStates(false, true)
                CategoryManager.loadCategory(randomId, catId)
            } else {
                presenter.view?.setCheckedStates(true, false)
            }
        }

        val loader = presenter.categoryLoader
        if (loader != null) {
            loader.refresh()
        }
    }
}
