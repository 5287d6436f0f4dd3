/*
 * Opens the option value editor activity and passes the product id, value position, option and
 * gift-card flag as extras.
 */
package app.navigation2

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.ecwid.android.data.products.objects.ProductOption
import com.ecwid.android.ui.product.options.optionvalue.view.ProductOptionValueActivity
import ui.navigation.ExternalDestination

class ProductOptionValueScreen(
    val productId: Long,
    val option: ProductOption,
    val position: Int,
    val isGiftCard: Boolean,
) : ExternalDestination {

    override fun createIntent(activity: FragmentActivity): Intent =
        Intent(activity, ProductOptionValueActivity::class.java)
            .putExtra("product_id", productId)
            .putExtra("product_value_position", position)
            .putExtra("product_option", option)
            .putExtra("is_gift_card", isGiftCard)

    override fun finishHost() = Unit
}
