/*
 * Forwards each call to the fragment's onBackPressed, doing exactly what
 * CategoryCreationBackPressed does.
 */
package clicklisteners

import com.ecwid.android.categories.creation.view.CategoryCreationFragment

class CategoryCreationBackPressedRef(
    private val fragment: CategoryCreationFragment,
) : Function0<Unit> {

    override fun invoke(): Unit {
        fragment.onBackPressed()
    }
}
