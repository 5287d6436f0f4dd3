/*
 * Adapts a `java.util.Locale` to `LocaleTagSource` by reporting its BCP 47 language tag.
 */
package locale.tags

import java.util.Locale

internal class JavaLocaleSource(internal val locale: Locale) : LocaleTagSource {

	override fun languageTag(): String = locale.toLanguageTag()
}
