/*
 * A function that accepts any value and does nothing with it.
 */
package app.util2

object UnitFunction : (Any) -> Unit {

  override fun invoke(p1: Any) {
    // Ignored
  }
}
