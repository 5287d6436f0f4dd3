package colorpicker

import android.view.View
import com.ecwid.android.features.products.display.colorpicker.view.RibbonColorPickerFragment

/**
 * Focus listener of the color code field: gaining focus shows the card's editor toolbar, as the
 * product display screen does for its fields. Losing focus changes nothing.
 */
class FocusChangeAction(private val fragment: RibbonColorPickerFragment) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View, hasFocus: Boolean) {
        if (hasFocus) {
            fragment.cardWidget.showEditorToolbar()
        }
    }
}
