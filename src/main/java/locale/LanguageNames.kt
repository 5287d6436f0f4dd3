package locale

import java.util.Locale

/**
 * The name of the language with this code, written in the device's language and capitalised as a
 * title: "de" reads "German" on an English device. Written from its callers, the multilingual
 * editors, which label each language section with it.
 */
fun getLocalizedLanguageName(languageCode: String): String {
    val deviceLocale = Locale.getDefault()
    return Locale.forLanguageTag(languageCode).getDisplayLanguage(deviceLocale)
        .replaceFirstChar { it.titlecase(deviceLocale) }
}
