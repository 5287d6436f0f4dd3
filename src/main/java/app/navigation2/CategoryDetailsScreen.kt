/*
 * Opens the details fragment for one category by setting its id directly on a new fragment
 * instance.
 */
package app.navigation2

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.ecwid.android.categories.details.view.CategoryDetailsFragment
import ui.navigation.FragmentDestination

class CategoryDetailsScreen(
    val categoryId: Long,
) : FragmentDestination {

    override fun createFragment(factory: FragmentFactory): Fragment {
        val fragment = CategoryDetailsFragment()
        // Set as a property on the instance rather than through the arguments Bundle.
        fragment.parentIdDelegate = categoryId
        return fragment
    }

    override fun onPrepared() = Unit
}
