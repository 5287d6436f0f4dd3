/*
 * Creates a ProductSelectFragment in single or multiple selection mode, depending on singleSelect.
 * The fragment is pre-seeded with selectedIds and tagged with sourceScreen.
 */
package app.product.res

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import app.language.convert.AppUtils
import app.productselect.SelectMode
import com.ecwid.android.features.products.selection.view.ProductSelectFragment
import ui.navigation.FragmentDestination

class SelectedIdsFragmentFactory(
    val sourceScreen: String,
    val selectedIds: List<Long>?,
    val singleSelect: Boolean
) : FragmentDestination {

    override fun createFragment(fragmentFactory: FragmentFactory): Fragment = ProductSelectFragment().apply {
        // A null selectedIds becomes an empty array, so the Bundle always holds the key: null
        // gives an empty array, and [3, 7] gives [3, 7].
        arguments = AppUtils.toBundle("selectedIdsArgumentKey" to (selectedIds ?: emptyList()).toLongArray()
            .toTypedArray())

        argumentMode = if (singleSelect) {
            SelectMode.SINGLE_SELECT
        } else {
            SelectMode.MULTIPLE_SELECT
        }

        argumentRequestTag = sourceScreen
    }
}
