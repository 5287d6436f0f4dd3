/*
 * Returns true only when the given Int equals 6, otherwise false.
 */
package app.callbacks

object IsStatusSixPredicate : (Int) -> Boolean {
    override fun invoke(it: Int) = it == 6
}
