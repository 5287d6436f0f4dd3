/*
 * Turns on search mode: it sets isSearch in the selection view model's state, then opens the
 * search field on the card list widget.
 */
package app.orders.filter

import com.ecwid.android.ui.orders.filterorders.ui.FilterOrdersSelectionFragment
import com.ecwid.android.uikit.widgets.CardListWidget

class SelectionClickAction(
    private val fragment: FilterOrdersSelectionFragment,
    private val widget: CardListWidget,
) : Function0<Unit> {
    override fun invoke() {
        val viewModel = fragment.viewModel

        viewModel.updateState {
            it.copy(isSearch = true)
        }

        widget.openSearch()
    }
}
