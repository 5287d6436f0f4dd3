/*
 * Builds the add-to-category dialog for a given category, passing its id, a store-front flag and
 * the category's product ids as fragment arguments.
 */
package app.navigation2

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import androidx.core.os.bundleOf
import com.ecwid.android.categories.adding.CategoriesAddMenuDialogFragment
import com.ecwid.android.data.categories.objects.Category
import ui.navigation.FragmentDestination

class CategoryAddMenuScreen(
    val category: Category,
) : FragmentDestination {

    /**
     * Always false here, so the dialog is told it is not opened from the store front.
     */
    val isStoreFront = false

    override fun createFragment(factory: FragmentFactory): Fragment {
        val fragment = CategoriesAddMenuDialogFragment()
        // The key strings are the argument names the fragment receives, so renaming one changes
        // what the fragment can read.
        fragment.arguments = bundleOf(
            "category_id_arg" to category.categoryId,
            "is_store_front_arg" to isStoreFront,
            "selected_products_ids_arg" to category.productIds.toLongArray(),
        )
        return fragment
    }

    override fun onPrepared() = Unit
}
