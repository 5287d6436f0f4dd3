/*
 * Reports the position of a given alignment line as an Int.
 */
package ui.measure

interface LayoutSizeProvider {
    fun alignmentLine(line: AlignmentLine): Int
}
