/*
 * Measures every child with the incoming constraints unchanged and publishes the resulting size
 * through sizeState's measuredSize before laying out. Each of the four one-letter intrinsic
 * overrides returns the largest value its children give for the passed size, or 0 when there are
 * no children.
 */
package ui.animation

import ui.measure.IntrinsicMeasurable
import ui.measure.Measurable
import ui.measure.MeasurePolicy
import ui.measure.MeasureResult
import ui.measure.MeasureScope
import ui.measure.Placeable
import ui.node.IntrinsicMeasureScope
import ui.unit.Constraints
import ui.unit.IntSize

/**
 * Measure policy that places all children at the origin, sizes itself to the widest and the
 * tallest child and stores that size in [sizeState].
 */
internal class MaxSizeMeasurePolicy(
    private val sizeState: ChartHelper
) : MeasurePolicy {
    override fun measure(
        measureScope: MeasureScope,
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // Width and height are maximised separately, so children of 40x10 and 20x30 give 40x30.
        val placeables = measurables.map { it.measure(constraints) }
        // With no children both sizes fall back to 0, giving a 0x0 layout.
        val mw = placeables.maxByOrNull { it.width }?.width ?: 0
        val mh = placeables.maxByOrNull { it.height }?.height ?: 0
        // The size is written on every measure pass, so measuredSize reflects the latest
        // measurement.
        sizeState.measuredSize.value = IntSize(mw, mh)

        return measureScope.layout(mw, mh) {
            placeables.forEach { placeable -> Placeable.PlacementScope.c(this, placeable, 0, 0) }
        }
    }

    override fun a(
        intrinsicMeasureScope: IntrinsicMeasureScope,
        measurables: List<IntrinsicMeasurable>,
        w: Int
    ): Int = measurables.asSequence().map { it.f(w) }.maxOrNull() ?: 0

    override fun c(
        intrinsicMeasureScope: IntrinsicMeasureScope,
        measurables: List<IntrinsicMeasurable>,
        w: Int
    ): Int = measurables.asSequence().map { it.d(w) }.maxOrNull() ?: 0

    override fun d(
        intrinsicMeasureScope: IntrinsicMeasureScope,
        measurables: List<IntrinsicMeasurable>,
        h: Int
    ): Int = measurables.asSequence().map { it.L(h) }.maxOrNull() ?: 0

    override fun e(
        intrinsicMeasureScope: IntrinsicMeasureScope,
        measurables: List<IntrinsicMeasurable>,
        h: Int
    ): Int = measurables.asSequence().map { it.r(h) }.maxOrNull() ?: 0
}
