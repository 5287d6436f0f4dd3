/*
 * Pairs a category id with its description and translations, whose map values may also be null.
 */
package category

data class CategoryDescription(
    val categoryId: Long,
    val description: String?,
    val descriptionTranslated: Map<String, String?>?,
)
