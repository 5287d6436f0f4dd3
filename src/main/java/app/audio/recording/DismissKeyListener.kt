package app.audio.recording

import android.content.DialogInterface
import android.view.KeyEvent
import androidx.fragment.app.DialogFragment

/**
 * Key listener of the file upload sheet, which cannot be cancelled by touch or by the system:
 * releasing the back key dismisses the sheet; every other key is left to the dialog.
 */
class DismissKeyListener(private val sheet: DialogFragment) : DialogInterface.OnKeyListener {
    override fun onKey(dialog: DialogInterface, keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode != KeyEvent.KEYCODE_BACK) return false
        if (event.action == KeyEvent.ACTION_UP) sheet.dismiss()
        return true
    }
}
