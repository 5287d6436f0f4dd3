/*
 * Editor-action callback that applies the fragment's color code, ignoring both actionId and the
 * possibly null event.
 */
package app.ribbon.colorpicker

import android.view.KeyEvent

import com.ecwid.android.features.products.display.colorpicker.view.RibbonColorPickerFragment

class KeyEventApplyColorCodeAction(val fragment: RibbonColorPickerFragment) : (Int, KeyEvent?) -> Unit {

    override fun invoke(actionId: Int, event: KeyEvent?) {
        fragment.applyColorCode()
    }
}
