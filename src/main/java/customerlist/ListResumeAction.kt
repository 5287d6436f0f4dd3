/*
 * Reopens search through the fragment's presenter by marking the list filtered, showing the search
 * view and focusing its field.
 */
package customerlist

import com.ecwid.android.customers.list.view.CustomersListFragment

internal class ListResumeAction(
    private val fragment: CustomersListFragment
) : () -> Unit {
    override fun invoke() {
        fragment.presenter.run {
            isFiltered = true
            view?.showSearchView()
            view?.focusSearchField()
        }
    }
}
