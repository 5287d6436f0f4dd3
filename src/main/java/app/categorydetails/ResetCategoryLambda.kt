/*
 * Forwards to the presenter's reset, with no check for an attached view.
 */
package app.categorydetails

import com.ecwid.android.categories.details.view.CategoryDetailsFragment

class ResetCategoryLambda(private val receiver: CategoryDetailsFragment) : Function0<Unit> {

    override fun invoke() {
        this.receiver.presenter.reset()
    }

}
