/*
 * Event carrying a name and its translations keyed by language code.
 */
package app.category2

data class ProductCreationMultilingualNameUpdated(
    val entityId: String,
    val name: String?,
    val nameTranslated: Map<String, String>
)
