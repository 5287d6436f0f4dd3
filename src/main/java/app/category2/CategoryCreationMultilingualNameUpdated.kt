/*
 * Event that carries a category's new primary name and its translated names keyed by language
 * code.
 */
package app.category2

data class CategoryCreationMultilingualNameUpdated(
    val entityId: String,
    val name: String?,
    val nameTranslated: Map<String, String>
)
