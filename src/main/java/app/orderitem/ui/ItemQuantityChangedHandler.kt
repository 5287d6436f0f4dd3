/*
 * Applies an edited quantity to the presenter's current order item. When stock tracking is on, it
 * recomputes the availability flag. It reprices the item through ProductPricing when the product
 * has options or variants, then clears the quantity error.
 */
package app.orderitem.ui

import app.order5.OrderItemDetails
import app.pricing2.ProductPricing
import com.ecwid.android.features.order.pelnero.orderitem.view.OrderItemFragment

class ItemQuantityChangedHandler(private val fragment: OrderItemFragment) : (Long?) -> Unit {
    override fun invoke(qty: Long?) {
        fragment.presenter.let { p ->
            val item = p.currentOrderItem
            if (item != null) {
                var updated = item.orderItem.copy(quantity = qty)
                val stock = p.accountSettings.isStockTrackingEnabled()
                val product = item.product
                if (stock) {
                    val variant = ProductPricing.findMatchingVariant(product.productVariants, updated.selectedOptions.options)
                    val q = updated.quantity
                    // The limit comes from the variant that matches the selected options, or from
                    // the product when no variant matches.
                    val limit = variant?.quantity ?: product.quantity
                    val unlimited = variant?.unlimited ?: product.isTaxable
                    // The flag is true only for a known, limited quantity above the limit. For
                    // example, quantity 5 against limit 3 gives true, and a null quantity gives
                    // false.
                    updated = updated.copy(productAvailable = q != null && !unlimited && q > limit)
                }
                // Only products with options or variants are recomputed and pushed to the view's
                // price and totals. Plain products just store the updated item.
                if (product.options.isNotEmpty() || product.productVariants.isNotEmpty()) {
                    val newItem = ProductPricing.withOptions(updated, product, item.orderItem.selectedOptions.options, p.accountSettings.isStockTrackingEnabled())
                    p.currentOrderItem = OrderItemDetails(newItem, product)
                    p.view?.setPrice(newItem.price)
                    p.view?.updateTotals(newItem)
                } else {
                    p.currentOrderItem = OrderItemDetails(updated, product)
                }
            }
            val qtyWidget = fragment.quantityWidget
            if (qtyWidget.textInputLayout.isErrorEnabled) {
                qtyWidget.setError(null)
            }
        }
    }
}
