/*
 * Callback that reloads the categories through the fragment's presenter, read at each call.
 */
package category.selection

import com.ecwid.android.ui.selection2.view.category.CategoriesSelectFragment

class FragmentUpdateLambda(val fragment: CategoriesSelectFragment) : () -> Unit {
    override fun invoke(): Unit {
        val presenter = fragment.presenter
        presenter.loadCategories()
    }
}
