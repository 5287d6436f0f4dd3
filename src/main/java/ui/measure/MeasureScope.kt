/*
 * A measuring scope whose layout call packages a size, alignment lines and a placement block into
 * a result. layoutEmpty makes the same call with no alignment lines.
 */
package ui.measure

interface MeasureScope : IntrinsicMeasureScope {

    fun layout(
        width: Int,
        height: Int,
        alignmentLines: Map<AlignmentLine, Int>,
        placementBlock: (Placeable.PlacementScope) -> Unit
    ): MeasureResultImpl

    object MeasureScopeHelper {

        fun layoutEmpty(
            instance: MeasureScope,
            width: Int,
            height: Int,
            function: (Placeable.PlacementScope) -> Unit
        ): MeasureResult {
            return instance.layout(width, height, emptyMap(), function)
        }
    }
}
