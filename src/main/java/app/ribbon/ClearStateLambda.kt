/*
 * Drops the typed color code and error count, keeping the selection, default color and task
 * counter.
 */
package app.ribbon

internal object ClearStateLambda : (RibbonColorPickerState) -> RibbonColorPickerState {
    override fun invoke(current: RibbonColorPickerState): RibbonColorPickerState =
        current.copy(
            editedRibbonColorCode = null,
            incorrectColorCodeErrorsCounter = 0,
        )
}
