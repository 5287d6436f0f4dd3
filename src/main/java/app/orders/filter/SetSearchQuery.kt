/*
 * Stores the typed text as the view model's query and then launches a reload that uses it.
 */
package app.orders.filter

import com.ecwid.android.ui.orders.filterorders.ui.FilterOrdersSelectionFragment

class SetSearchQuery(
    private val fragment: FilterOrdersSelectionFragment
) : (String) -> Unit {
    override fun invoke(query: String) {
        val viewModel = fragment.viewModel
        viewModel.query = query
        viewModel.reload()
    }
}
