/*
 * Presenter contract for the option details screen, adding a choice-position callback.
 */
package app.products.options

import app.ui.listeners2.ProductOptionDetailsView
import presenter.ViewContract

interface ProductOptionDetailsPresenter : ViewContract<ProductOptionDetailsView> {
    fun onPositionChanged(position: Int)
}
