package app.helpers

import app.language.RibbonColor
import app.product.model.Product

/** The color of the product's ribbon, or null when it has none. Written from its callers. */
fun Product.toRibbonColor(): RibbonColor? = ribbon?.let { RibbonColor.fromColorValue(it.colorValue) }
