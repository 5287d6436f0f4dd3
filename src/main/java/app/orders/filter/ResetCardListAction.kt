/*
 * Opens the search of the given card list when invoked.
 */
package app.orders.filter

import com.ecwid.android.uikit.widgets.CardListWidget

class ResetCardListAction(private val cardList: CardListWidget) : () -> Unit {
    override fun invoke() {
        cardList.openSearch()
    }
}
