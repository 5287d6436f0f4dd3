/*
 * Forwards a search submit to the presenter's current view, and does nothing while no view is
 * attached.
 */
package category.selection

import app.categories.selection.SelectableCategoriesPresenter

class SearchClickRef(private val presenter: SelectableCategoriesPresenter) : () -> Unit {
    override fun invoke() {
        val view = presenter.view
        if (view != null) {
            view.onSearchSubmitted()
        }
    }
}
