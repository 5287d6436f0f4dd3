/*
 * Maps each Product.Visibility to its string label. visibilityFromLabel scans the entries for an
 * exact, case-sensitive match and returns null when none matches; for example, "show" gives null.
 */
package app.products

import app.product.model.Product

object VisibilityLabels {
    val labelsByVisibility = mapOf(
        Product.Visibility.SHOW to "SHOW",
        Product.Visibility.HIDE to "HIDE",
        Product.Visibility.ALLOW_PREORDER to "ALLOW_PREORDER"
    )

    fun visibilityFromLabel(label: String): Product.Visibility? {
        return labelsByVisibility.entries
            .firstOrNull {
                it.value == label
            }
            ?.key
    }
}
