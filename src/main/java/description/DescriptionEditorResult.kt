/*
 * Carries the editor's language code, text and request tag, each nullable.
 */
package description

data class DescriptionEditorResult(
    val languageCode: String?,
    val descriptionText: String?,
    val requestTag: String?
)
