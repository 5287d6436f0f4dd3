/*
 * When the state's customerName is set, passes it with CUSTOMER_PREVIEW to
 * CustomersSync.settings.onScreenChanged; a null name does nothing.
 */
package app.gardalin

import app.customers.CustomersSync
import app.navigation.ScreenType

internal class MessageClickFunction(private val receiver: GardaLinPresenter) :
    () -> Unit {
    override operator fun invoke() {
        receiver.state.customerName?.let {
            CustomersSync.settings.onScreenChanged(it, ScreenType.CUSTOMER_PREVIEW)
        }
    }
}
