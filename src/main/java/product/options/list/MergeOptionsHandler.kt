/*
 * Takes the options currently shown in the view, appends the stored product's options filtered by
 * the other option type, and syncs the combined list to the repository for this product. Nothing
 * happens if there is no view or the stored product has no options.
 */
package product.options.list

import app.product.repository.ProductsModel
import app.product.model.ProductEditedData
import com.ecwid.android.ui.product.options.optionslist.view.ProductOptionsListFragment

class MergeOptionsHandler(private val fragment: ProductOptionsListFragment) : () -> Unit {
    override fun invoke() {
        with(fragment.presenter) {
            val options = view?.getOptions()?.toMutableList()

            options?.let { newOptions ->
                repository.getProductOrEmpty(productId).product?.options?.let {
                    // optionType must be set by now; the !! throws otherwise. The view's options
                    // stay first in the merged list.
                    newOptions.addAll(filterOptions(it, optionType!!.anotherType))
                    repository.syncProductUpdate(productId, ProductEditedData(options = newOptions))
                }
            }
        }
    }
}
