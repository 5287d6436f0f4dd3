package shipping

import app.shipping.ShippingRatesController

/** Back on the shipping option screen's card. */
class ShippingBackClickListener(private val controller: ShippingRatesController) : () -> Unit {
    override fun invoke() {
        controller.onBackClick()
    }
}
