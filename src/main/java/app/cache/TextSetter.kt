/*
 * Writes its text into a KeyValueRecord's value, leaving the value unchanged when text is null.
 */
package app.cache

class TextSetter(private val text: String?) : (KeyValueRecord) -> Unit {
  override fun invoke(p1: KeyValueRecord) {
    text?.let(p1::D4)
  }
}
