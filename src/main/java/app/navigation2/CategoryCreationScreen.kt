/*
 * Opens the category creation fragment, optionally under a parent category.
 */
package app.navigation2

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.ecwid.android.categories.creation.view.CategoryCreationFragment
import ui.navigation.FragmentDestination

class CategoryCreationScreen(
    val categoryId: Long?,
) : FragmentDestination {

    override fun createFragment(factory: FragmentFactory): Fragment {
        val fragment = CategoryCreationFragment()
        // -1 when no parent category is given
        fragment.parentCategoryId = categoryId ?: -1L
        return fragment
    }

    override fun onPrepared() = Unit
}
