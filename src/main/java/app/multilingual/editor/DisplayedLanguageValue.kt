/*
 * One language's code, name and text, passed when a secondary field changes.
 */
package app.multilingual.editor

data class DisplayedLanguageValue(
    val languageCode: String,
    val languageName: String,
    val languageValue: String
)
