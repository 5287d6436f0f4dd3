/*
 * The outcome of measuring a layout: its size, its alignment lines and a step that places its
 * children.
 */
package ui.measure

interface MeasureResult {
    val width: Int
    val height: Int
    fun placeChildren()
    fun alignmentLines(): Map<AlignmentLine, Int>?
}
