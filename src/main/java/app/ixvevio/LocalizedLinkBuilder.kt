/*
 * Builds one help-center article link per enabled language, in the order given, by putting a
 * language path segment and the article id into a fixed URL.
 */
package app.ixvevio

object LocalizedLinkBuilder {

    fun buildLinks(
        urlId: String,
        enabledLanguages: List<LocalizedLink.Language>
    ): ArrayList<LocalizedLink> {
        // Each language adds exactly one link, so duplicate languages give duplicate links.
        val links = ArrayList<LocalizedLink>(enabledLanguages.size)
        enabledLanguages.forEach { language ->
            val langCode = when (language) {
                LocalizedLink.Language.EN -> {
                    // EN script is always en-us, not just en
                    "en-us"
                }
                else -> {
                    // For example, DE gives the segment "de" ahead of the article path.
                    language.languageCode.lowercase()
                }
            }
            links.add(
                LocalizedLink(
                    "https://help.shop.example/hc/$langCode/articles/$urlId",
                    language
                )
            )
        }
        return links
    }
}
