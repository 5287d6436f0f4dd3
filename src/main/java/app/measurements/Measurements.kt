/*
 * Immutable list of timestamped score-and-feedback entries, empty by default.
 */
package app.measurements

data class Measurements(
    val items: List<Item> = emptyList()
) {

    data class Item(
        val timestamp: Long,
        val score: Int,
        val feedback: String
    )
}
