/*
 * Works out the price, stock limit and backorder status of an order line from its product and
 * chosen options. findMatchingVariant picks the variation that fits the chosen CHOICE and SIZE
 * options. getStockLimit and isBackorderable then read stock and preorder settings from that
 * variation, or from the product when none matched. getLineLimit combines them into the largest
 * allowed quantity, and withOptions uses the same steps to rebuild an OrderItem with price,
 * weight, image, sku and a capped quantity.
 */
package app.pricing2

import app.order5.OrderItem
import app.order5.OrderItemDetails
import app.order5.OrderItemOption
import app.order5.OrderItemOptions
import app.product.model.Product
import app.util2.RateLookup
import com.ecwid.android.data.products.objects.ProductOptionValue
import model.ProductVariation
import product.wizard.MoneyUtils

object ProductPricing {
    private val SELECTABLE_TYPES = listOf("CHOICE", "SIZE")

    fun findMatchingVariant(variations: List<ProductVariation>, options: List<OrderItemOption>): ProductVariation? {
        // Only CHOICE and SIZE options that have a name and a first selection title count, each as
        // a (name, title) pair. Selections after the first are ignored.
        val selectedOptions = options
            .filter { it.type in SELECTABLE_TYPES }
            .mapNotNull { o -> o.name?.let { n -> o.selections?.firstOrNull()?.selectionTitle?.let { por -> n to por } } }
            .toSet()

        return variations.find { variation ->
            val vos = variation.options.map { o -> o.name to o.value }.toSet()
            // A variation matches when all of its (name, value) pairs are among the selected ones,
            // and extra selections are allowed. A variation with no options therefore matches
            // anything, and the first match in list order wins.
            vos.intersect(selectedOptions).size == vos.size
        }
    }

    fun getStockLimit(product: Product, variation: ProductVariation?, allowPreorder: Boolean): Long{
        // isTaxable, or an enabled preorder, makes the product unlimited. Otherwise negative stock
        // counts as 0.
        val productStockLimit = when {
            product.isTaxable || (
                allowPreorder && product.visibility == Product.Visibility.ALLOW_PREORDER
            ) -> Long.MAX_VALUE
            else -> product.quantity.coerceAtLeast(0)
        }
        val variationStockLimit = variation?.let { v ->
            when {
                allowPreorder && variation.outOfStockVisibilityBehaviour == Product.Visibility.ALLOW_PREORDER -> Long.MAX_VALUE
                (v.unlimited ?: false) -> Long.MAX_VALUE
                else -> (v.quantity)?.coerceAtLeast(0)
            }
        }
        // The variation's limit wins. The product limit is used only when there is no variation or
        // its quantity is null.
        return variationStockLimit ?: productStockLimit
    }

    fun isBackorderable(product: Product, variation: ProductVariation?, allowPreorder: Boolean): Boolean {
        // switchEnabled reads the preorder visibility from the variation if one is given, else
        // from the product. Without preorder the result falls back to the variation's unlimited
        // flag or to product.isTaxable.
        return (
            if (variation != null) variation.outOfStockVisibilityBehaviour == Product.Visibility.ALLOW_PREORDER
            else product.visibility == Product.Visibility.ALLOW_PREORDER
        ).let { switchEnabled ->
            if (allowPreorder && switchEnabled) {
                true
            } else if (variation != null) {
                variation.unlimited ?: false
            } else {
                product.isTaxable
            }
        }
    }

    fun getLineLimit(details: OrderItemDetails, excludePersisted: Boolean, allowPreorder: Boolean): Long {
        val (orderItem, product) = details
        val variation =
            if (product.productVariants.isNotEmpty()) findMatchingVariant(
                product.productVariants,
                orderItem.selectedOptions.options
            )
            else null

        val het = isBackorderable(product, variation, allowPreorder)
        val productQuantityLimit = getStockLimit(product, variation, allowPreorder)
        // Lines marked noProduct and backorderable items get no limit. Otherwise, unless
        // excludePersisted is set, the count of the line's current quantity is added to the stock,
        // so stock 5 plus a count of 2 gives 7.
        val qnt = if (orderItem.noProduct || het) Long.MAX_VALUE
        else productQuantityLimit +
            if (excludePersisted) 0L else MoneyUtils.countOf(orderItem.quantity)

        return qnt
    }

    fun withOptions(orderItem: OrderItem, product: Product, options: List<OrderItemOption>, allowPreorder: Boolean): OrderItem {
        // The lookup runs even when productVariants is empty, which gives a null variation.
        val variation: ProductVariation? = findMatchingVariant(product.productVariants, options)
        val selections = options.flatMap { o -> o.selections ?: emptyList() }

        // ABSOLUTE selections add their value as is, and PERCENT ones add a share of
        // product.price. For example, price 20 at 10 percent adds 2.
        val adjustRate = selections
            .map { (_, percent, priceModifierType) ->
                val modifier = MoneyUtils.orZero(percent)
                when (priceModifierType) {
                    ProductOptionValue.PriceModifierType.PERCENT -> product.price * modifier / 100
                    ProductOptionValue.PriceModifierType.ABSOLUTE -> modifier
                }
            }
            .sum()

        // The base is the variation price, or product.price when there is no variation or it has
        // no price. The option adjustment is added after the lookup.
        val price = RateLookup.findRate(
            MoneyUtils.countOf(orderItem.quantity),
            variation?.price ?: product.price,
            product.wholesalePrices
        ) + adjustRate


        val het = isBackorderable(product, variation, allowPreorder)
        val productQuantityLimit = getStockLimit(product, variation, allowPreorder)

        // Unless the item is backorderable, a quantity above the stock limit is capped to it, so
        // limit 3 with quantity 5 gives 3. A null quantity stays null.
        val limitedQuantity =
            orderItem.quantity?.let { if (het || it <= productQuantityLimit) it else productQuantityLimit }
        return with(orderItem) {
            copy(
                price = price,
                weight = variation?.weight ?: product.listPrice,
                imageUrl = variation?.variationImage?.smallThumbnailUrl
                    ?: product.findSelectedChoice()?.imageData?.getImageUrls()?.firstOrNull(),
                sku = variation?.sku ?: product.url,
                quantity = limitedQuantity,
                selectedOptions = if (options.isEmpty()) OrderItemOptions(emptyList()) else OrderItemOptions(options.toList()),
            )
        }
    }
}
