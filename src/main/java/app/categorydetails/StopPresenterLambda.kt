/*
 * Asks the attached view, if there is one, to refresh its details; when detached it does nothing.
 */
package app.categorydetails

import com.ecwid.android.categories.details.view.CategoryDetailsFragment

class StopPresenterLambda(private val fragment: CategoryDetailsFragment) : () -> Unit {

    override fun invoke() {
        fragment.presenter.view?.refreshDetails()
    }
}
