/*
 * Holds optional category edits; every field defaults to null, so a caller can pass only the named
 * arguments it sets.
 */
package category

data class CategoryEditedData(
    val name: String? = null,
    val nameTranslated: Map<String, String>? = null,
    val description: String? = null,
    val descriptionTranslated: Map<String, String>? = null,
    val enabled: Boolean? = null,
    val productIds: List<Long>? = null,
)
