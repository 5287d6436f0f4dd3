/*
 * Handles a picked ribbon color by hiding the card widget's editor toolbar and registering the
 * fragment with EventRegistrar, both on every call. Only when the color differs from the view
 * model's effectiveColor does it select the color, then either set it or save it with the
 * fragment's ribbon text.
 */
package app.ribbon.colorpicker

import app.language.RibbonColor
import app.events.EventRegistrar

import com.ecwid.android.features.products.display.colorpicker.view.RibbonColorPickerFragment

class ColorSelectionHandler(private val fragment: RibbonColorPickerFragment) : (RibbonColor) -> Unit {

    override operator fun invoke(color: RibbonColor) {
        fragment.cardWidget.hideEditorToolbar()

        EventRegistrar.register(fragment)

        val currentEditedCode = fragment.argumentRibbonText

        if (color != fragment.viewModel.state.value.effectiveColor) {
            fragment.viewModel.selectRibbonColor(color)
            // Null, empty or whitespace-only text, such as "  ", takes the set path; any other
            // text goes to saveRibbonColor.
            if (currentEditedCode == null || currentEditedCode.isBlank()) {
                fragment.viewModel.setRibbonColor(color)
            } else {
                fragment.viewModel.saveRibbonColor(color, currentEditedCode)
            }
        }
    }
}
