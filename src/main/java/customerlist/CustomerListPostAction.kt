package customerlist

import com.ecwid.android.customers.list.view.CustomersListFragment

/**
 * A posted task of the customer list. Only the list's case (0) is written: once the pager is bound
 * and the widget laid out, the card's overlapping view is shown after its delay.
 */
internal class CustomerListPostAction(private val target: Any, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> (target as CustomersListFragment).cardListWidget.showOverlappingViewDelayed()
        }
    }
}
