/*
 * Ends one background task by rebuilding the whole picker state around the product's ribbon color,
 * decrementing the task counter and resetting errors.
 */
package app.ribbon

import app.helpers.toRibbonColor
import app.product.model.Product

internal class FinishBackgroundTaskLambda(
    private val ribbonColorSource: Product?,
    private val presenter: RibbonColorController,
) : (RibbonColorPickerState) -> RibbonColorPickerState {
    override fun invoke(current: RibbonColorPickerState): RibbonColorPickerState {
        // Without a product, the current default color is kept.
        val displayedColor = ribbonColorSource?.let(Product::toRibbonColor)
            ?: current.defaultRibbonColor

        return RibbonColorPickerState(
            selectedRibbonColor = when {
                current.selectedRibbonColor == null -> null
                // A selection equal to the new default color is cleared. For example, selected red
                // with a red product ribbon gives null.
                current.selectedRibbonColor == displayedColor -> null
                else -> current.selectedRibbonColor
            },
            defaultRibbonColor = displayedColor,
            editedRibbonColorCode = presenter.nullIfSameColor(
                editedCode = current.editedRibbonColorCode,
                displayedColor = displayedColor,
            ),
            incorrectColorCodeErrorsCounter = 0,
            backgroundTasksCounter = current.backgroundTasksCounter - 1,
        )
    }
}
