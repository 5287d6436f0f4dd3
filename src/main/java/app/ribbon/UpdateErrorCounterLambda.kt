/*
 * Counts incorrect color codes: true adds one, and false resets the count to zero rather than
 * lowering it.
 */
package app.ribbon

internal class UpdateErrorCounterLambda(
    private val increment: Boolean,
) : (RibbonColorPickerState) -> RibbonColorPickerState {
    override fun invoke(current: RibbonColorPickerState): RibbonColorPickerState =
        current.copy(
            incorrectColorCodeErrorsCounter = if (increment) {
                current.incorrectColorCodeErrorsCounter + 1
            } else {
                0
            },
        )
}
