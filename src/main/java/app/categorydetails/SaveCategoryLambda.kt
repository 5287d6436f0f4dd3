/*
 * If the presenter holds a category, rebinds it to the view with the multilingual flag and reports
 * save success; the dialog is dismissed either way.
 */
package app.categorydetails

import com.ecwid.android.categories.details.view.CategoryDetailsFragment

class SaveCategoryLambda(private val fragment: CategoryDetailsFragment) : () -> Unit {
    override fun invoke() {
        val presenter = fragment.presenter

        presenter.category?.let {
            presenter.view?.bindCategory(it, presenter.multilingualEnabled)
            presenter.view?.onSaveSuccess()
        }

        presenter.view?.dismissDialog()
    }

}
