/*
 * Leaves search mode on the presenter by clearing the filter flag and the list params, then hides
 * the search view and redraws it.
 */
package customerlist

import customers.CustomerListPresenter

internal class CloseSearchClickHandler(
    private val receiver: CustomerListPresenter
) : () -> Unit {
    override fun invoke() {
        receiver.run {
            isFiltered = false
            listPresenter.setParams(null)
            view?.run {
                hideSearchView()
                refreshView()
            }
        }
    }
}
