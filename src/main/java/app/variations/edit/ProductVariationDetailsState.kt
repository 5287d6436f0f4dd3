package app.variations.edit

import java.io.File
import model.ProductVariation
import app.product.model.Product

/**
 * Every derived value below is computed once at construction, so copy() is what refreshes them;
 * equals and copy only consider the constructor parameters.
 */
data class ProductVariationDetailsState(
    val isRecurringSubscriptionsEnabled: Boolean = false,
    val product: Product? = null,
    val productVariation: ProductVariation? = null,
    val uploadingVariationImage: File? = null,
    val uploadingVariationImageId: Long? = null,
    val uploadingVariationImageProgress: Float? = null,
    val uploadingVariationImageError: Boolean = false,
    val editedPrice: Double? = null,
    val editedCompareAtPrice: Double? = null,
    val incorrectPriceError: Boolean = false,
    val incorrectCompareAtPriceError: Boolean = false,
    val editedWeight: Double? = null,
    val editedUpc: String? = null,
    val editedSku: String? = null,
    val incorrectSkuError: Boolean = false,
    val uniqueSkuRequiredError: Boolean = false,
    val editedQuantity: Long? = null,
    val editedWarningLimit: Long? = null,
    val asyncTasksCounter: Int = 0
) {
    val hasProductAndVariation: Boolean =
        product != null && productVariation != null

    /**
     * @return true while some async work is in progress.
     */
    val hasAsyncTasks: Boolean = asyncTasksCounter > 0

    /**
     * Upc attribute of the product.
     */
    private val defaultVariant = product?.attributes?.firstOrNull { it.isUpc() }

    val imageReference = productVariation?.variationImage

    /**
     * Options for the variation.
     */
    val images = productVariation?.options ?: emptyList()

    val hasAttributes = productVariation?.wholesalePrices?.isNotEmpty() ?: false

    /**
     * @return true if sku has been changed for this variation.
     */
    val isSkuChanged =
        productVariation?.sku?.takeIf { it.isNotBlank() }?.let {
            // Parsed as it != (product?.url ?: ""): sku "A1" with no product gives true; a blank
            // or missing sku gives false.
            it != product?.url ?: ""
        } ?: false

    /**
     * Parsed as enabled && (isAvailable ?: false); false without a product.
     */
    val isRecurringSubscribable = isRecurringSubscriptionsEnabled && product?.isAvailable() ?: false

    /**
     * The variation's flag wins whenever it is non-null, even when false.
     */
    val isTaxable =
        (productVariation?.isShippingRequired ?: product?.isDiscounted ?: false)

    // The variation's own flag is only taken when its sku has been changed.
    val isShippingRequired =
        !if (isSkuChanged && productVariation?.unlimited != null)
            /**
             * The if is negated as a whole: with isSkuChanged and unlimited true the result is
             * false; without a changed sku it is the inverse of the product's isTaxable.
             */
            productVariation.unlimited!!
        else product?.isTaxable ?: false

    /**
     * Falls back to the product's price, or 0.
     */
    val price = productVariation?.price ?: (product?.price ?: 0.0)

    val compareAtPrice = productVariation?.compareToPrice ?: 0.0

    /**
     * Null when neither the variation nor the product's listPrice supplies one.
     */
    val weight = productVariation?.weight ?: product?.listPrice

    /**
     * SKU of the variation if it is not blank, otherwise the product's one.
     */
    val name =
        productVariation?.sku?.takeIf { it.isNotBlank() } ?: product?.url ?: ""

    /**
     * Upc value of the variation, or of the product if the variation has none.
     */
    val variationSku =
        productVariation?.attributes?.firstOrNull { it.isUpc() }?.value?.takeIf { it.isNotBlank() }
            ?: defaultVariant?.value?.takeIf { it.isNotBlank() }

    /**
     * Stock values come from the variation only when isSkuChanged; otherwise the product's apply.
     */
    val quantity = if (isSkuChanged) {
        productVariation?.quantity ?: product?.quantity ?: 0L
    } else {
        product?.quantity ?: 0L
    }

    val warningLimit = if (isSkuChanged) {
        productVariation?.warningLimit
    } else {
        product?.maxQuantity
    }

    /**
     * @return current price of the variation
     */
    val displayPrice: Double = editedPrice ?: price

    val displayCompareAtPrice = editedCompareAtPrice ?: compareAtPrice

    /**
     * @return current weight of the variation
     */
    val displayWeight: Double? = editedWeight ?: weight

    /**
     * @return edited SKU or [name] otherwise.
     */
    val sku = editedSku ?: name

    /**
     * @return edited UPC or an existing one.
     */
    val upc: String? = editedUpc ?: this.variationSku

    /**
     * @return name of the upc attribute of the variation, or of the product.
     */
    val defaultVariantId: String? = (productVariation?.attributes?.find { it.isUpc() } ?: defaultVariant)?.name

    /**
     * @return quantity of the product.
     */
    val displayQuantity: Long = editedQuantity ?: quantity

    /**
     * @return the low-stock warning limit for the product
     */
    val displayWarningLimit: Long? = editedWarningLimit ?: warningLimit

    /**
     * Values that can be edited in this screen.
     */
    val editedValues = listOf(
        editedPrice,
        editedCompareAtPrice,
        editedWeight,
        editedSku,
        editedUpc,
        editedQuantity,
        editedWarningLimit
    )

    /**
     * @return true if some of values have been edited in this screen.
     */
    val hasEditedValues: Boolean = editedValues.any { it != null }
}
