/*
 * Lists enabled languages, empty by default, plus an optional Facebook locale and default
 * language.
 */
package app.settings3

data class Languages(
    val enabledLanguages: List<String> = emptyList(),
    val facebookPreferredLocale: String? = null,
    val defaultLanguage: String = ""
)
