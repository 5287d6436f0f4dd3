/*
 * Process-wide singleton for whether shipping and pickup methods exist; it registers with
 * StateRegistrar on first access, so refresh() clears all three values.
 */
package app.shipping.wizard

import app.multiaccount.StateListener

object ShippingWizardFlags : StateListener {
    init {
        StateListener.StateRegistrar.register(this)
    }

    var hasShippingMethods = false

    var pickupCount = 0

    var hasPickupMethods = false

    override fun refresh() {
        hasShippingMethods = false
        hasPickupMethods = false
        pickupCount = 0
    }
}
