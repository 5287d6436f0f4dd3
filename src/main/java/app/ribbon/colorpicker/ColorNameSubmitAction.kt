/*
 * Function object that takes submitted text and passes it unchanged to the fragment's view model
 * as edited-code input.
 */
package app.ribbon.colorpicker

import com.ecwid.android.features.products.display.colorpicker.view.RibbonColorPickerFragment

class ColorNameSubmitAction(private val fragment: RibbonColorPickerFragment) : (String) -> Unit {

    override operator fun invoke(name: String) {
        fragment.viewModel.updateEditedCodeFromTextInput(name)
    }
}
