/*
 * Entity store that copies the selected product's variations into a list once, at construction,
 * and answers size, position and id lookups from that copy. Its observe does nothing, so later
 * changes to the product's variations are not seen.
 */
package app.variation.loader

import app.entity2.EntityFragmentSpec
import app.product.repository.ProductsModel
import model.ProductVariation
import io.reactivex.functions.Action as Action0

// Serves the variations of the currently selected product.
class CombinationListSource : EntityFragmentSpec.EntityStore<ProductVariation, Long> {

    private val variations: MutableList<ProductVariation> = ArrayList()

    /**
     * With no selected product, or no variants on it, the store stays empty.
     */
    init {
        val selectedProduct = ProductsModel.selectedProduct
        if (selectedProduct != null) {
            val productVariants = selectedProduct.productVariants
            if (productVariants != null) {
                variations.addAll(productVariants)
            }
        }
    }

    override val size: Int
        get() = variations.size

    override fun getEntityAt(index: Int): ProductVariation {
        return variations[index]
    }

    override fun observe(listener: Action0) {}

    /**
     * Scans linearly by variationId and returns the first match's position, or -1 if there is no
     * match.
     */
    override fun indexOfId(combinationId: Long): Int {
        var index = 0
        for (variation in variations) {
            if (variation.variationId == combinationId) {
                return index
            }
            index++
        }

        return -1
    }
}
