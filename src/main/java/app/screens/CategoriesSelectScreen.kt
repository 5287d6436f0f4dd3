/*
 * Opens the category picker in filter mode, passing the preselected category ids and the
 * front-page flag through the fragment's arguments bundle.
 */
package app.screens

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.ecwid.android.ui.selection2.view.category.CategoriesSelectFragment
import ui.navigation.FragmentDestination

class CategoriesSelectScreen(private val selectedIds: List<Long>?, private val isShownOnFrontPage: Boolean) : FragmentDestination {

    override fun createFragment(factory: FragmentFactory): Fragment =
            CategoriesSelectFragment().apply {
                // A null selectedIds stores null under selectedIdsKey; otherwise the list becomes
                // an Array<Long>, so listOf(3L, 7L) is stored as [3, 7].
                arguments = bundleOf(
                        "isForFilterKey" to true,
                        "isShownOnFrontPage" to isShownOnFrontPage,
                        "selectedIdsKey" to selectedIds?.toTypedArray()
                )
            }

    override fun onPrepared() {}
}
