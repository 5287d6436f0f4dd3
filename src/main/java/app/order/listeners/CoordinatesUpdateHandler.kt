/*
 * Takes a geocoding result pair and stores its second value as the billing location, then shows it
 * on the view.
 */
package app.order.listeners

import com.ecwid.android.ui.order.MapCoordinates

import kotlin.jvm.internal.Lambda

class CoordinatesUpdateHandler(presenter: OrderPaymentInfoPresenter) : Lambda<Unit>(1), Function1<Pair<*, *>, Unit> {
    val presenter: OrderPaymentInfoPresenter

    init {
        this.presenter = presenter
    }

    override fun invoke(result: Pair<*, *>) {
        // A second value that is not MapCoordinates throws here; a null one leaves state
        // untouched.
        val coordinates = result.component2() as MapCoordinates?
        if (coordinates != null) {
            val mapCoordinates: MapCoordinates? = presenter.state.billingAddressLocation
            // Equal coordinates are skipped, so the view is not told to show the same location
            // again.
            if (mapCoordinates != coordinates) {
                presenter.state = presenter.state.copy(billingAddressLocation = coordinates)
                presenter.view?.showBillingLocation(coordinates)
            }
        }
    }
}
