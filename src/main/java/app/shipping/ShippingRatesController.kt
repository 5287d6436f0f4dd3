package app.shipping

import app.async2.Router
import app.navigation2.ResultStore
import shipping.ShippingOptionContract
import shipping.ShippingOptionResult

/**
 * Controller of the shipping option screen: the chosen rate type goes back to the product's
 * shipping screen through the screen's router, and back leaves the screen without a choice.
 */
class ShippingRatesController {
    @JvmField var view: ShippingOptionContract? = null

    val router: Router = ResultStore.getState("product_shipping_option_router")

    fun setView(view: ShippingOptionContract) {
        this.view = view
    }

    fun clearView() {
        view = null
    }

    fun selectRateType(type: ShippingRateType) {
        router.navigateTo(ShippingOptionResult(type.name))
    }

    fun onBackClick() {
        router.exit()
    }
}
