/*
 * Holds a measured size and alignment lines together with the block that places the children.
 * placeChildren runs that block with PlacementScope's shared parentWidth and parentLayoutDirection
 * set to this result's values.
 */
package ui.measure

class MeasureResultImpl(
    override val width: Int,
    override val height: Int,
    val scope: MeasureScope,
    val alignmentLines:  Map<AlignmentLine, Int>,
    val placementBlock: (Placeable.PlacementScope) -> Unit
) : MeasureResult {
    val measuredWidth = width
    val alignmentLinesMap = alignmentLines

    override fun placeChildren() {
        val layoutDirection = scope.layoutDirection
        val previousWidth = Placeable.PlacementScope.parentWidth
        val previousLayoutDirection = Placeable.PlacementScope.parentLayoutDirection
        Placeable.PlacementScope.parentWidth = measuredWidth
        Placeable.PlacementScope.parentLayoutDirection = layoutDirection
        // The previous values are saved before this call and restored after it. Without that, this
        // layout's width and direction would stay in effect for siblings placed later.
        placementBlock(Placeable.PlacementScope)
        Placeable.PlacementScope.parentWidth = previousWidth
        Placeable.PlacementScope.parentLayoutDirection = previousLayoutDirection
    }

    override fun alignmentLines(): Map<AlignmentLine, Int>? {
        return alignmentLinesMap
    }

}
