/*
 * Wraps an IntrinsicMeasurable so that measuring it returns a fixed-size placeable built from one
 * of its intrinsic sizes instead of measuring the child. intrinsicBound chooses min or max, and
 * intrinsicDimension chooses width or height. Every intrinsic query and parentData are passed
 * straight through to the wrapped measurable.
 */
package ui.measure

import geometry.ConstraintsHelper

class FixedIntrinsicMeasurable(
    val measurable: IntrinsicMeasurable,
    val intrinsicBound: IntrinsicBound,
    val intrinsicDimension: IntrinsicDimension
) : ItemDescriptorT {
  
    override fun minIntrinsicWidth(width: Int): Int {
        return measurable.minIntrinsicWidth(width)
    }

    override fun maxIntrinsicWidth(width: Int): Int {
        return measurable.maxIntrinsicWidth(width)
    }

    /**
     * For Width, the intrinsic width comes from the constraints' height and the placeable is built
     * from (w, constraint width). For Height, it is built from (constraint height, h).
     */
    override fun measure(constraints: Long): Placeable {
        // The child's own measure is never called. For example, Width with Max and constraints of
        // height 40 give w = measurable.maxIntrinsicWidth(40), and the placeable is
        // FixedSizePlaceable(w, width of the constraints).
        val constraints2 =
            if (intrinsicDimension == IntrinsicDimension.Width) {
                val w = if (intrinsicBound == IntrinsicBound.Max) {
                    measurable.maxIntrinsicWidth(ConstraintsHelper.height(constraints))
                } else {
                    measurable.minIntrinsicWidth(ConstraintsHelper.height((constraints)))
                }
                FixedSizePlaceable(w, ConstraintsHelper.width((constraints)))
            } else {
                val h = if (intrinsicBound == IntrinsicBound.Max) {
                    measurable.maxIntrinsicHeight(ConstraintsHelper.width(constraints))
                } else {
                    measurable.minIntrinsicHeight(ConstraintsHelper.width((constraints)))
                }
                FixedSizePlaceable(ConstraintsHelper.height((constraints)), h)
            }
        return constraints2
    }

    override fun maxIntrinsicHeight(height: Int): Int {
        return measurable.maxIntrinsicHeight(height)
    }

    override val parentData: Any?
        get() {
            return measurable.parentData
        }

    override fun minIntrinsicHeight(height: Int): Int {
        return measurable.minIntrinsicHeight(height)
    }
}
