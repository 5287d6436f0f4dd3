package app.product.model

import app.account2.ResourceStrings
import app.resources.StringIds

/**
 * Maps an attribute type code to its label; written from its caller (ProductAttribute), which
 * compares the label with the UPC and brand strings. Other codes are returned as they are.
 */
fun String.getAsTypeName(): String = when (this) {
    "UPC" -> ResourceStrings.getStringRes(StringIds.variations_attribute_upc)
    "BRAND" -> ResourceStrings.getStringRes(StringIds.product_attribute_brand)
    else -> this
}
