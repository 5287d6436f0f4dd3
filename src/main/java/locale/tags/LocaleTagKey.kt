/*
 * Wraps a `LocaleTagSource` so that equality, hashing and `toString` all use its language tag. Two
 * keys whose tags are the same string are equal, for example as map keys.
 */
package locale.tags

internal class LocaleTagKey(private val tag: LocaleTagSource) {

	override fun equals(other: Any?): Boolean {
		if (other == null) {
			return false
		}
		if (other !is LocaleTagKey) {
			return false
		}
		if (this === other) {
			return true
		}
		return this.tag.languageTag() == other.tag.languageTag()
	}

	override fun hashCode(): Int = this.tag.languageTag().hashCode()

	override fun toString(): String = this.tag.languageTag()
}
