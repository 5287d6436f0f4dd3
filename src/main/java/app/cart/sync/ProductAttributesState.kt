/*
 * Screen state for editing a product's attributes: the loaded list, the user's working copy, and a
 * count of running background tasks.
 */
package app.cart.sync

import app.product.model.ProductAttribute

data class ProductAttributesState(
    val isMultilingualStore: Boolean = false,
    val initialAttributes: List<ProductAttribute> = emptyList(),
    val editedAttributes: List<ProductAttribute> = emptyList(),
    val asyncTasksCounter: Int = 0
) {

    /**
     * Computed once when the instance is built; each counter change goes through copy, which
     * builds a new instance.
     */
    val hasAsyncTasks: Boolean = asyncTasksCounter > 0

    /**
     * Blank values are dropped on both sides before comparing, so a value of "  " and a null value
     * count as equal, and a blank translation equals a missing one.
     */
    fun hasChanges(): Boolean {
        val initial = initialAttributes.map { it.withoutBlankValues() }
        val edited = editedAttributes.map { it.withoutBlankValues() }
        return initial != edited
    }

    companion object {
        private fun ProductAttribute.withoutBlankValues(): ProductAttribute {
            return copy(
                value = value?.takeIf { !it.isBlank() },
                valueTranslated = valueTranslated.filterValues { !it.isBlank() }
            )
        }
    }
}
