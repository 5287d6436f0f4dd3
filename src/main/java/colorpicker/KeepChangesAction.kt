package colorpicker

import android.content.DialogInterface
import com.ecwid.android.features.products.display.colorpicker.view.RibbonColorPickerFragment

/**
 * "Keep" button of the discard-changes dialog: it only closes the dialog (the button does that
 * itself), so the edited code stays.
 */
class KeepChangesAction(private val fragment: RibbonColorPickerFragment) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) = Unit
}
