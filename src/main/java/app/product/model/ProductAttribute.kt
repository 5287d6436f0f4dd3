/*
 * Attribute of a product with a translated name and value. isBrand and isUpc compare its type,
 * after getAsTypeName, against localized names loaded once from string resources.
 */
package app.product.model

import app.account2.ResourceStrings
import app.resources.StringIds

data class ProductAttribute(
    val attributeId: Long = 0,
    val name: String = "",
    val nameTranslated: Map<String, String> = emptyMap(),
    val value: String? = null,
    val valueTranslated: Map<String, String> = emptyMap(),
    val type: String? = null,
    val show: String? = null
) {

    /**
     * A null type is treated as an empty string before the comparison.
     */
    fun isBrand(): Boolean = type.orEmpty().getAsTypeName() == brandAttributeName

    fun isUpc(): Boolean = type.orEmpty().getAsTypeName() == upcAttributeName

    companion object {

        /**
         * Read once when the companion is initialized, so later resource changes are not picked
         * up.
         */
        private val upcAttributeName = ResourceStrings.getStringRes(StringIds.variations_attribute_upc)

        private val brandAttributeName = ResourceStrings.getStringRes(StringIds.product_attribute_brand)
    }
}
