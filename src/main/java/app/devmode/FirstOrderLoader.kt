/*
 * Returns the first order of a one-item orders page read through the fragment's storage helper.
 */
package app.devmode

import app.order4.Order
import app.orders.pickup.PlacedOrdersQueryRefWithReceiver
import com.ecwid.android.ui.devmode.DevModeFragment

class FirstOrderLoader(private val fragment: DevModeFragment) : () -> Order {
    override fun invoke(): Order {
        val storage = fragment.lazyHelper
        // first() throws NoSuchElementException when the returned page has no items.
        return storage.getOrdersPage(null, "", 0, 1, PlacedOrdersQueryRefWithReceiver(storage)).items.first()
    }
}
