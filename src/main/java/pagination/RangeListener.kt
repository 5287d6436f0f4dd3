/*
 * Declares one callback that takes a range as first and last ints.
 */
package pagination

interface RangeListener {

    fun onRangeChanged(first: Int, last: Int)

}
