/*
 * Wraps the fragment's applyColorCode call as a no-argument function object, run on each invoke.
 */
package app.ribbon.colorpicker

import com.ecwid.android.features.products.display.colorpicker.view.RibbonColorPickerFragment

class ApplyColorCodeAction(private val fragment: RibbonColorPickerFragment) : () -> Unit {

    override operator fun invoke() {
        fragment.applyColorCode()
    }
}
