/*
 * Stores a typed color code after nullIfSameColor checks it against the effective color; all other
 * fields, errors included, stay as they were.
 */
package app.ribbon

internal class UpdateEditedColorCodeLambda(
    private val presenter: RibbonColorController,
    private val editedCode: String,
) : (RibbonColorPickerState) -> RibbonColorPickerState {
    override fun invoke(current: RibbonColorPickerState): RibbonColorPickerState =
        current.copy(
            editedRibbonColorCode = presenter.nullIfSameColor(editedCode, current.effectiveColor),
        )
}
