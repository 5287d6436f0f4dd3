/*
 * Maps three Product.Visibility values to string names and back.
 */
package app.product.model

object VisibilityLookup {

    val visibilityNames =
        mapOf(
            Product.Visibility.SHOW to "SHOW",
            Product.Visibility.HIDE to "HIDE",
            Product.Visibility.ALLOW_PREORDER to "ALLOW_PREORDER"
        )

    /**
     * The search is linear and case-sensitive, so "show" or any unlisted name returns null.
     */
    fun fromName(name: String) = visibilityNames.entries.firstOrNull { it.value == name }?.key
}
