/*
 * Handles the front-page checkbox. In random-products mode it clears the chosen ids and path, then
 * tells the view to set checked states with a null first argument. User toggling stays allowed
 * only when the box is unchecked. Otherwise the check is stored in state.ascending. Either way the
 * loader refreshes.
 */
package category.selection

import app.categories.selection.SelectableCategoriesPresenter

class FrontPageCategoryCheckedRef(private val presenter: SelectableCategoriesPresenter) : (Boolean) -> Unit {
    override fun invoke(isChecked: Boolean) {
        val singleProdMode = presenter.isRandomProductsMode()
        val state = presenter.selectionState

        if (singleProdMode) {
            val subIds = state.subcategoryIds
            subIds.clear()
            state.pathIds = null
        } else {
            state.ascending = isChecked
        }

        if (presenter.isRandomProductsMode()) {
            if (isChecked) {
                presenter.view?.setCheckedStates(null, false)
            } else if (!isChecked) {
                presenter.view?.setCheckedStates(null, true)
            }
        }

        val loader = presenter.categoryLoader
        if (loader != null) {
            loader.refresh()
        }
    }
}
