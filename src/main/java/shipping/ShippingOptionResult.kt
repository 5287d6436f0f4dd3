package shipping

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import ui.navigation.ExternalDestination

/**
 * The destination that ends the shipping option screen: its router closes the screen with
 * [shippingOption], the chosen rate type's constant name, as the result. Being an outside
 * destination, the legacy navigator hands it to the router's navigate, which the screen overrides.
 */
class ShippingOptionResult(val shippingOption: String) : ExternalDestination {
    /** The result intent: the chosen option under "product_shipping_option". */
    override fun createIntent(activity: FragmentActivity): Intent =
        Intent().putExtra("product_shipping_option", shippingOption)
}
