/*
 * Leaves search mode: it drops the view model's query, clears a state flag and reloads the
 * options, then clears the card list's search.
 */
package app.orders.filter

import com.ecwid.android.ui.orders.filterorders.ui.FilterOrdersSelectionFragment
import com.ecwid.android.uikit.widgets.CardListWidget

class ClearSelectionAction(
    private val fragment: FilterOrdersSelectionFragment,
    private val cardList: CardListWidget
) : () -> Unit {
    override fun invoke() {
        val viewModel = fragment.viewModel
        // The query is nulled before reload() is launched, so the new load is started after the
        // search text is gone.
        viewModel.query = null
        viewModel.updateState(FlagUpdateLambda(false))
        viewModel.reload()
        cardList.clearSearch()
    }
}
