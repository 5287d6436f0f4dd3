/*
 * Holds extra locales and picks the link matching the default locale's language, falling back to
 * the English link, else null.
 */
package app.ixvevio

import java.util.Locale

object LocaleConstants {

    val RUSSIAN = Locale("ru")
    val SPANISH = Locale("es")
    val DUTCH = Locale("nl")

    fun findLinkForLocale(links: List<LocalizedLink>): LocalizedLink? {
        val locale = Locale.getDefault()
        return links.find {
            // Compares bare language codes, so any region or variant of the locale is ignored.
            it.locale.languageCode == locale.language
        } ?: links.find { it.locale == LocalizedLink.Language.EN }
    }
}
