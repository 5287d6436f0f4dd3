/*
 * Holds the form's name fields immutably; the presenter replaces it through copy.
 */
package app.productcreation

data class ProductCreationState(
    val isMultilingualStore: Boolean = false,
    val name: String? = null,
    val nameTranslated: Map<String, String> = mapOf()
)
