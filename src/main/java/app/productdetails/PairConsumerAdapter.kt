/*
 * Adapts a two-argument callback to a Pair consumer, passing first then second.
 */
package app.productdetails

class PairConsumerAdapter(
    private val callback: (String, String) -> Unit
) : (Pair<String, String>) -> Unit {
    override fun invoke(result: Pair<String, String>) = callback(result.first, result.second)
}
