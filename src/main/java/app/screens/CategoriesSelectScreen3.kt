/*
 * Describes a navigation destination that opens the category selection fragment for a product,
 * passing the product id, the front-page flag and the chosen category ids to it as bundle
 * arguments.
 */
package app.screens

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import app.async2.FragmentKeys
import app.language.convert.AppUtils
import com.ecwid.android.ui.selection2.view.category.CategoriesSelectFragment
import ui.navigation.FragmentDestination

class CategoriesSelectScreen3(
    val selectedIds: List<Long>?,
    val productId: Long,
    val shownOnFrontPage: Boolean) : FragmentDestination {

    override fun getFactoryName() = FragmentKeys.factoryNameOf(this)

    override fun createFragment(factory: FragmentFactory): Fragment {

        return CategoriesSelectFragment().apply {
            val param1 = "productIdKey" to productId
            val param2 = "isShownOnFrontPage" to shownOnFrontPage
            // A null list is passed under the key as a null array.
            val param3 = "selectedIdsKey" to selectedIds?.toTypedArray()
            arguments = AppUtils.toBundle(param1, param2, param3)
        }
    }

    override fun onPrepared() { }
}
