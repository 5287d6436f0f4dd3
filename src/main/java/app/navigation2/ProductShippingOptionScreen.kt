/*
 * External destination that opens ProductShippingOptionActivity with the product id and a
 * set_free_shipping flag as extras.
 */
package app.navigation2

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.ecwid.android.ui.product.shipping.shippingoption.ProductShippingOptionActivity
import ui.navigation.ExternalDestination

class  ProductShippingOptionScreen(val productId : Long) : ExternalDestination {
    /**
     * Always false; because it is typed Boolean?, putExtra takes the Serializable overload here.
     */
    val setFreeShipping : Boolean? = false

    override fun createIntent(activity: FragmentActivity) = Intent(activity, ProductShippingOptionActivity::class.java).
            putExtra("product_id", productId)
            .putExtra("set_free_shipping",setFreeShipping)
}
