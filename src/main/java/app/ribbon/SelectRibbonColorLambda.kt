/*
 * Applies a picked ribbon color and clears the typed code and the error count.
 */
package app.ribbon

import app.language.RibbonColor

internal class SelectRibbonColorLambda(
    private val presenter: RibbonColorController,
    private val color: RibbonColor?,
) : (RibbonColorPickerState) -> RibbonColorPickerState {
    override fun invoke(current: RibbonColorPickerState): RibbonColorPickerState =
        current.copy(
            selectedRibbonColor = when {
                color == null -> null
                // Picking the color already shown stores null. For example, re-picking the
                // selected blue falls back to the default color.
                color == current.effectiveColor -> null
                else -> color
            },
            editedRibbonColorCode = null,
            incorrectColorCodeErrorsCounter = 0,
        )
}
