/*
 * A zero-filled float row of fixed length; dot sums pairwise products over this row's size.
 */
package app.velocity

class WeightRow(private val size: Int) {

    val values = Array(size) { 0f }

    fun dot(other: WeightRow): Float {
        var result = 0f
        for (it in 0 until size) {
            result += values[it] * other.values[it]
        }
        return result
    }
}
