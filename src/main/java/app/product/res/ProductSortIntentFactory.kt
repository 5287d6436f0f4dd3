/*
 * An external navigation destination that builds an Intent for the product sort activity from the
 * current activity. It passes the selected product ids as an array, plus the product id.
 */
package app.product.res

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.ecwid.android.ui.product.relatedproducts.ProductsSortActivity
import ui.navigation.ExternalDestination

class ProductSortIntentFactory(val selectedIds: List<Long>, val productId: Long) :
    ExternalDestination {

    override fun createIntent(currentActivity: FragmentActivity): Intent =
        ProductsSortActivity.createIntent(
            activity = currentActivity,
            selectedIds = selectedIds.toTypedArray(),
            productId = productId,
        )
}
