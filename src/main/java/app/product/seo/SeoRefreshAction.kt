/*
 * Saves immediately. requestProductUpdate does nothing while no view is attached.
 */
package app.product.seo

import com.ecwid.android.ui.product.seo.ProductSeoFragment

class SeoRefreshAction(private val fragment: ProductSeoFragment) : () -> Unit {

    override fun invoke() {
        fragment.presenter.requestProductUpdate()
    }
}
