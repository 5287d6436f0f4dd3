/*
 * Action naming a product and the ribbon color chosen for it, compared by value over both fields.
 */
package app.ribbon

import app.language.RibbonColor

class RibbonColorSelected(val productId: Long, val ribbonColor: RibbonColor) : RibbonColorAction {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RibbonColorSelected) return false

        if (productId != other.productId) return false
        if (ribbonColor != other.ribbonColor) return false

        return true
    }

    /**
     * Computes 31 * productId hash + color hash, which agrees with equals; for example, 1 and 2
     * give 33.
     */
    override fun hashCode(): Int {
        var result = productId.hashCode()
        result = 31 * result + ribbonColor.hashCode()
        return result
    }

    override fun toString(): String {
        return "RibbonColorSelected(productId=$productId, ribbonColor=$ribbonColor)"
    }
}
