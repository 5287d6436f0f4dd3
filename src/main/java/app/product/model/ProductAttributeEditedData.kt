/*
 * Edit payload for one attribute. The secondary constructor derives it from a ProductAttribute,
 * and fromAttributes converts every attribute that has a value.
 */
package app.product.model

data class ProductAttributeEditedData(
    val attributeId: Long,
    val value: String? = null,
    val valueTranslated: Map<String, String>? = null,
    val isUpc: Boolean = false
) {
    /**
     * When addCustomValueTranslated is true, translations are copied without the langCode entry. A
     * null langCode removes nothing. When it is false, valueTranslated stays null.
     */
    constructor(
        attribute: ProductAttribute,
        addCustomValueTranslated: Boolean,
        langCode: String?
    ) : this(
        attributeId = attribute.attributeId,
        value = attribute.value,
        valueTranslated = if (addCustomValueTranslated)
            attribute.valueTranslated.filterKeys { it != langCode }
        else
            null,
        isUpc = attribute.isUpc()
    )

    companion object {
        // Attributes with a null or empty value are dropped, so values "a", "" and null give one
        // result. Each kept attribute retains all its translations.
        fun fromAttributes(attributes: List<ProductAttribute>) = attributes
            .filter { !it.value.isNullOrEmpty() }
            .map { ProductAttributeEditedData(it, true, null) }
    }
}
