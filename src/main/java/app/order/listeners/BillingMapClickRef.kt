/*
 * Handles a billing map tap by formatting the loaded order's billing address and passing it to
 * MapOpener.openMap.
 */
package app.order.listeners

import contact.format.ContactFormat
import com.ecwid.android.data.orders.objects.PersonInfo


class BillingMapClickRef(private val receiver: OrderPaymentInfoPresenter) : Function0<Unit> {
    override fun invoke() {
        val presenter = this.receiver
        val billingInfo: PersonInfo? = presenter.state.order?.billingInfo
        if (billingInfo != null) {
            val mapLauncher = MapOpener
            val address: String? = ContactFormat.AddressFormatter.formatAddress(billingInfo)
            // Opens the billing address in a map only when it could be formatted
            if (address != null) {
                mapLauncher.openMap(address)
            }
        }
        // Runs on every tap, even when no order, billing info or formatted address exists.
        presenter.analytics.logGlobalEvent("billing_address_map_tapped")
    }
}
