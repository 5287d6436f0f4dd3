/*
 * No-argument function object that, on each invoke, asks the fragment to show its discard-changes
 * dialog.
 */
package app.ribbon.colorpicker

import com.ecwid.android.features.products.display.colorpicker.view.RibbonColorPickerFragment

class DiscardChangesAction(private val fragment: RibbonColorPickerFragment) : () -> Unit {

    override operator fun invoke() {
        fragment.showDiscardChangesDialog()
    }
}
