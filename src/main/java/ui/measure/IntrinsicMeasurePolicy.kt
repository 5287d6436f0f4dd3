/*
 * Defines a layout policy that measures children and answers the four intrinsic size queries.
 * IntrinsicHelper answers those queries by reusing measure. It wraps each child in an
 * IntrinsicRequest that names min or max and width or height, then builds constraints from the
 * given size. It runs the policy's measure in a LayoutScope and returns the result's height or
 * width. A policy's measure must therefore accept IntrinsicRequest items as its children.
 */
package ui.measure

import constraints.ConstraintsFactory
import node.LayoutOwner

interface IntrinsicMeasurePolicy {
    fun maxIntrinsicHeight(
        scope: LayoutOwner.IntrinsicScope,
        measurables: List<IntrinsicMeasurable>,
        width: Int
    ): Int

    fun measure(
        scope: MeasureScope,
        measurables: List<ItemDescriptorT>,
        constraints: Long
    ): MeasureResult

    fun minIntrinsicHeight(
        scope: LayoutOwner.IntrinsicScope,
        measurables: List<IntrinsicMeasurable>,
        width: Int
    ): Int

    fun minIntrinsicWidth(
        scope: LayoutOwner.IntrinsicScope,
        measurables: List<IntrinsicMeasurable>,
        height: Int
    ): Int

    fun maxIntrinsicWidth(
        scope: LayoutOwner.IntrinsicScope,
        measurables: List<IntrinsicMeasurable>,
        height: Int
    ): Int

    /**
     * Each helper takes the policy as instance, so the same code serves any implementation, and
     * none of the helpers keep state between calls.
     */
    object IntrinsicHelper {

        /**
         * For example, width 100 turns each child into a Max/Height request, and the constraints
         * come from ConstraintsFactory.create(100, 0, 13). The height that the policy reports is
         * the answer.
         */
        fun maxIntrinsicHeight(
            instance: IntrinsicMeasurePolicy,
            scope: IntrinsicMeasureScope,
            measurables: List<IntrinsicMeasurable>,
            width: Int,
        ): Int {
            val wrappers = ArrayList<IntrinsicRequest>(measurables.size)
            val measurablesSize = measurables.size
            // An indexed loop over the list avoids allocating an iterator, and the wrapper list is
            // sized to the child count up front.
            for (i in 0 until measurablesSize) {
                wrappers += IntrinsicRequest(
                    measurables[i],
                    IntrinsicMinMax.Max,
                    IntrinsicWidthHeight.Height
                )
            }
            val constraints = ConstraintsFactory.create(
                width, 0, 13
            )
            val result = instance.measure(
                LayoutScope(scope, scope.layoutDirection),
                wrappers,
                constraints
            )
            return result.height
        }

        /**
         * Works like the other helpers, with the given height as the fixed side and Max/Width
         * requests. Unlike the other three, it takes a LayoutOwner.IntrinsicScope and reads the
         * layout direction through scope.owner.
         */
        fun maxIntrinsicWidth(
            instance: IntrinsicMeasurePolicy,
            scope: LayoutOwner.IntrinsicScope,
            measurables: List<IntrinsicMeasurable>,
            height: Int,
        ): Int {
            val wrappers = ArrayList<IntrinsicRequest>(measurables.size)
            val measurablesSize = measurables.size
            for (i in 0 until measurablesSize) {
                wrappers += IntrinsicRequest(
                    measurables[i],
                    IntrinsicMinMax.Max,
                    IntrinsicWidthHeight.Width
                )
            }
            val constraints = ConstraintsFactory.create(
                0, height, 7
            )
            val result = instance.measure(
                LayoutScope(scope, scope.owner.layoutDirection),
                wrappers,
                constraints
            )
            return result.width
        }

        /**
         * Works like maxIntrinsicHeight, except that each child is asked for its Min height. The
         * constraints are built the same way from width.
         */
        fun minIntrinsicHeight(
            instance: IntrinsicMeasurePolicy,
            scope: IntrinsicMeasureScope,
            measurables: List<IntrinsicMeasurable>,
            width: Int,
        ): Int {
            val wrappers = ArrayList<IntrinsicRequest>(measurables.size)
            val measurablesSize = measurables.size
            for (i in 0 until measurablesSize) {
                wrappers += IntrinsicRequest(
                    measurables[i],
                    IntrinsicMinMax.Min,
                    IntrinsicWidthHeight.Height
                )
            }
            val constraints = ConstraintsFactory.create(
                width, 0, 13
            )
            val result = instance.measure(
                LayoutScope(scope, scope.layoutDirection),
                wrappers,
                constraints
            )
            return result.height
        }

        /**
         * Children become Min/Width requests against constraints built from (0, height, 7), and
         * the result's width is returned.
         */
        fun minIntrinsicWidth(
            instance: IntrinsicMeasurePolicy,
            scope: IntrinsicMeasureScope,
            measurables: List<IntrinsicMeasurable>,
            height: Int,
        ): Int {
            val wrappers = ArrayList<IntrinsicRequest>(measurables.size)
            val measurablesSize = measurables.size
            for (i in 0 until measurablesSize) {
                wrappers += IntrinsicRequest(
                    measurables[i],
                    IntrinsicMinMax.Min,
                    IntrinsicWidthHeight.Width
                )
            }
            val constraints = ConstraintsFactory.create(
                0, height, 7
            )
            val result = instance.measure(
                LayoutScope(scope, scope.layoutDirection),
                wrappers,
                constraints
            )
            return result.width
        }
    }
}
