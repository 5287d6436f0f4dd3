/*
 * State transform that sets the default ribbon color from an int value, through
 * RibbonColor.fromColorValue, and keeps all other fields.
 */
package app.ribbon

import app.language.RibbonColor

class SetDefaultColorLambda(private val color: Int) : (RibbonColorPickerState) -> RibbonColorPickerState {
    override fun invoke(state: RibbonColorPickerState): RibbonColorPickerState {
        return state.copy(defaultRibbonColor = RibbonColor.fromColorValue(color))
    }
}
