/*
 * Functional interface with one method that supplies a list of locale tag sources.
 */
package locale.tags

internal fun interface LocaleSource {

	fun getLocaleTags(): List<LocaleTagSource>
}
