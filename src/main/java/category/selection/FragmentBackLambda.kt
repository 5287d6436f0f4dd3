/*
 * Wraps the fragment's navigateBack as a no-argument callback.
 */
package category.selection

import com.ecwid.android.ui.selection2.view.category.CategoriesSelectFragment

class FragmentBackLambda(val fragment: CategoriesSelectFragment) : () -> Unit {
    override fun invoke(): Unit {
        fragment.navigateBack()
    }
}
