/*
 * Edit listener that marks the fragment's presenter dirty and enables the save control on the
 * attached view, if any.
 */
package belvetra

import com.ecwid.android.ui.product.relatedcategory.RelatedCategoryFragment

internal class MarkDirtyLambdaC(private val fragment: RelatedCategoryFragment) : () -> Unit {

    override fun invoke() {
        val presenter = fragment.presenter
        presenter.setDirty(true)
        presenter.view?.enableSave()
    }
}
