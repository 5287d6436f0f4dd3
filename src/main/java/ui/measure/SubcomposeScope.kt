/*
 * A measure scope that can compose content for a slot and return the resulting measurable items.
 */
package ui.measure

import runtime.Composer

interface SubcomposeScope : MeasureScope {
    fun subcompose(
        slot: Any?,
        content: (Composer, Int) -> Unit
    ): List<ItemDescriptorT>
}
