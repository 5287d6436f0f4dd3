/*
 * A single-select toggle: clicking the checked order unchecks it, and clicking another order
 * replaces the selection with that one id. The done button shows only while an id is checked.
 */
package app.order.select

import views.setVisible
import com.ecwid.android.ui.selection2.view.order.OrderSelectFragment

class SelectionToggle(val fragment: OrderSelectFragment) : (String) -> Unit {
    override fun invoke(orderId: String) {
        with(fragment) {
            val checked = presenter.checkedOrderIds
            if (checked.contains(orderId)) {
                checked.clear()
            } else {
                checked.clear()
                checked.add(orderId)
            }
            presenter.fragment?.doneButton?.setVisible(checked.isNotEmpty())
        }
    }
}
