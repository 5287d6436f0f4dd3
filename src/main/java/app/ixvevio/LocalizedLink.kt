/*
 * A URL paired with its language, with a factory that reads the URL from a string resource.
 */
package app.ixvevio

import app.account2.ResourceStrings
import java.util.Locale

data class LocalizedLink(
    val link: String,
    val locale: Language
) {
    companion object Factory {
        fun fromStringRes(id: Int, locale: Language): LocalizedLink =
            LocalizedLink(ResourceStrings.getStringRes(id), locale)
    }

    /**
     * languageCode is matched against Locale.language by LocaleConstants and lowercased into
     * help-center paths by LocalizedLinkBuilder.
     */
    enum class Language(val languageCode: String) {
        EN(Locale.ENGLISH.language),
        RU(LocaleConstants.RUSSIAN.language),
        FR(Locale.FRENCH.language),
        IT(Locale.ITALIAN.language),
        DE(Locale.GERMAN.language),
        ES(LocaleConstants.SPANISH.language),
        NL(LocaleConstants.DUTCH.language);

        companion object
    }
}
