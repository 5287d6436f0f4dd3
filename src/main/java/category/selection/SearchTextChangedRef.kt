/*
 * Passes each changed query to the category loader's setParams, and is ignored while the presenter
 * has no loader.
 */
package category.selection

import app.categories.selection.SelectableCategoriesPresenter

class SearchTextChangedRef(private val presenter: SelectableCategoriesPresenter) : (String) -> Unit {
    override fun invoke(query: String) {
        val pager = presenter.categoryLoader
        if (pager != null) {
            pager.setParams(query)
        }
    }
}
