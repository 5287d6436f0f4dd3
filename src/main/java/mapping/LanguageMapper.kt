package mapping

import app.account.settings2.AccountSettingsManager
import com.ecwid.android.multilingual.LanguageValue

/**
 * Turns the app's stored texts into the language values the multilingual editors show: a text as
 * the value of the store's main language (a missing text as an empty one), and a map of
 * translations (language code to text) as one value per other enabled language. Written from its callers.
 */
object LanguageMapper {

    @JvmStatic
    fun toLanguageValue(value: String?): LanguageValue =
        LanguageValue(AccountSettingsManager.currentSettings.languages.defaultLanguage, value.orEmpty())

    /** One value for each other language the store has enabled, with its translation (empty while it has none). */
    @JvmStatic
    fun toLanguageValues(values: Map<String, String?>?): List<LanguageValue> {
        val languages = AccountSettingsManager.currentSettings.languages
        return languages.enabledLanguages.filter { it != languages.defaultLanguage }
            .map { languageCode -> LanguageValue(languageCode, values?.get(languageCode).orEmpty()) }
    }
}
