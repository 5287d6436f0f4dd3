/*
 * Casts the status to Number, truncates it with toInt, and tests it against 6; a non-number input
 * throws.
 */
package products.creation.callbacks

object IsStatusSixPredicate : (Any) -> Boolean {
    override fun invoke(status: Any): Boolean = 6 == (status as Number).toInt()
}
