/*
 * Creates a new multi-select ProductSelectFragment for choosing related products of one product.
 * It is pre-loaded with the product id and the already selected ids, and uses sourceScreen as its
 * request tag.
 */
package app.product.res

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import app.language.convert.AppUtils
import app.productselect.SelectMode
import com.ecwid.android.features.products.selection.view.ProductSelectFragment
import ui.navigation.FragmentDestination

class ProductSelectMultiFragmentFactory(
    val productId: Long,
    val selectedIds: List<Long>,
    val sourceScreen: String
) : FragmentDestination {

    override fun createFragment(fragmentFactory: FragmentFactory): Fragment = ProductSelectFragment().apply {
        // The selected id list is converted to a typed array so that it can be stored in the
        // Bundle.
        arguments = AppUtils.toBundle(
            "productId" to productId,
            "selectedIdsArgumentKey" to selectedIds.toTypedArray(),
        )

        argumentMode = SelectMode.MULTIPLE_SELECT
        argumentIsForRelatedProducts = true
        argumentRequestTag = sourceScreen
    }
}
