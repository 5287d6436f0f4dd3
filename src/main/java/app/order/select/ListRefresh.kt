/*
 * Opens the card list's search through the presenter's fragment, and does nothing when that
 * fragment or its widget is null.
 */
package app.order.select

import com.ecwid.android.ui.selection2.view.order.OrderSelectFragment

class ListRefresh(val fragment: OrderSelectFragment) : () -> Unit {
    override fun invoke() {
        fragment.presenter.fragment?.apply {
            cardListWidget?.openSearch()
        }
    }
}
