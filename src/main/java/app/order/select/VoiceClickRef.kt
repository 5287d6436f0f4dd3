/*
 * Starts voice search through the fragment's search controller, then hides the keyboard; without a
 * fragment it does nothing.
 */
package app.order.select

import app.dialog2.VoiceSearchLauncher
import selection.OrderSelectPresenter

class VoiceClickRef(private val receiver: OrderSelectPresenter) : () -> Unit {
    override fun invoke() {
        receiver.fragment?.apply {
            searchController.launch()
            inputHelper?.hideKeyboard()
        }
    }
}
