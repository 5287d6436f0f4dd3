/*
 * Carries the fields for a new category; name is non-null, while every other field, including the
 * parent id, may be null.
 */
package category

data class CategoryCreationData(
    val parentCategoryId: Long?,
    val name: String,
    val nameTranslated: Map<String, String>?,
    val description: String?,
    val descriptionTranslated: Map<String, String>?,
    val enabled: Boolean?,
)
