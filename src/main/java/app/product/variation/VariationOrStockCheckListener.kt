/*
 * Handles a toggle for either a product variation or a product's stock, chosen by mode. The
 * variation branch saves an unlimited-stock edit through the variation view model. The stock
 * branch goes through the stock fragment's presenter to save stock for the selected product, then
 * tracks the selling state.
 */
package app.product.variation

import android.widget.CompoundButton
import app.analytics3.StockAnalytics
import app.product.model.ProductAttributeEditedData
import com.ecwid.android.features.products.variations.details.view.ProductVariationDetailsFragment
import com.ecwid.android.ui.product.stock.ProductStockFragment
import com.ecwid.android.ui.skeleton.fragment.BaseViewBindingFragmentTemplate
import model.VariationEditedData
import app.productstock.ProductStockPresenter.Companion.findAvailableVariant

internal class VariationOrStockCheckListener(
        private val editCard: BaseViewBindingFragmentTemplate<*>,
        private val mode: Int // 0 for variation, else stock
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(
            switchView: CompoundButton,
            isChecked: Boolean
    ) {
        if (mode == 0) {
            // editCard must be a ProductVariationDetailsFragment when mode is 0 and a
            // ProductStockFragment otherwise, or the cast throws ClassCastException.
            val parentEditCard = editCard as ProductVariationDetailsFragment
            when (isChecked) {
                // A when with a subject compares isChecked to isShippingRequired, so nothing is
                // saved when they are equal; otherwise unlimited is stored as the negation of
                // isChecked, so checked saves unlimited = false.
                parentEditCard.viewModel.state.value.isShippingRequired -> {}
                else -> {
                    parentEditCard.viewModel.saveVariation(VariationEditedData(unlimited = !isChecked))
                    parentEditCard.viewModel.bridge.trackStockControl(StockAnalytics.StockItemType.VARIATION, isChecked)
                }
            }
        } else {
            val parentEditCard = editCard as ProductStockFragment
            with(parentEditCard.presenter) {
                when {
                    // On a free or trial plan nothing is saved; the view is reset to its default
                    // state and progress is hidden.
                    context.isFreeOrTrialPlan -> {
                        view?.showDefaultState()
                        view?.setProgressVisible(visible = false)
                    }
                    else -> {
                        // Copied into a local so the null check below smart-casts it for the rest
                        // of the block.
                        val view = view
                        val selectedItem = selection?.product
                        if (view != null && selectedItem != null) {
                            val productName = selectedItem
                                    .findAvailableVariant()
                                    ?.value
                                    .orEmpty()
                            // variants is null when no available variant exists; otherwise it is
                            // one UPC attribute entry carrying that variant's value.
                            val variants = selectedItem.findAvailableVariant()?.let {
                                listOf(ProductAttributeEditedData(it.attributeId, productName, isUpc = true))
                            }
                            // clearViews runs only when the view already shows this product's url
                            // as its SKU along with the same name; saveStock runs either way.
                            if (view.selectedSku == selectedItem.url && view.productName == productName) {
                                clearViews()
                            }
                            saveStock(selectedItem.url, variants)
                        }
                    }
                }
                // Runs after both plan branches, so tracking happens even on free or trial plans,
                // provided a view exists and reports a non-null selling state.
                view?.isSellingEnabled()?.let {
                    flowController.trackStockControl(StockAnalytics.StockItemType.PRODUCT, it)
                }
            }
        }
    }

}
