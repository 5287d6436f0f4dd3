/*
 * Takes no input and asks the fragment's presenter to confirm the current selection.
 */
package app.products.selection

import com.ecwid.android.features.products.selection.view.ProductSelectFragment

class RefreshProductsHandler(private val fragment: ProductSelectFragment) : () -> Unit {
    override fun invoke() {
        fragment.presenter.confirmSelection()
    }

}
