/*
 * Function0 callback that forwards each call to the category creation fragment's onBackPressed.
 */
package clicklisteners

import com.ecwid.android.categories.creation.view.CategoryCreationFragment

class CategoryCreationBackPressed(
    private val fragment: CategoryCreationFragment,
) : Function0<Unit> {

    override fun invoke(): Unit {
        fragment.onBackPressed()
    }
}
