/*
 * Function1 callback that passes every new category name, null included, to the view model as a
 * SetCategoryName state update.
 */
package clicklisteners

import app.cart3.SetCategoryName
import com.ecwid.android.categories.creation.view.CategoryCreationFragment

class CategoryNameChanged(
    private val fragment: CategoryCreationFragment,
) : Function1<String?, Unit> {

    override fun invoke(name: String?): Unit {
        val viewModel = fragment.viewModel
        viewModel.updateState(
            update = SetCategoryName(name)
        )
    }
}
