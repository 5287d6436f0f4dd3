/*
 * Calls the presenter's saveCategory directly, without checking whether a view is attached.
 */
package app.categorydetails

import com.ecwid.android.categories.details.view.CategoryDetailsFragment

class RefreshDetailsLambda(private val fragment: CategoryDetailsFragment) : () -> Unit {
    override fun invoke() {
        fragment.presenter.saveCategory()
    }
}
