package focus

import app.keyboard.KeyboardHelper
import com.ecwid.android.general.base.views.OneLineEditView

/**
 * Posted to an edit field: focuses it, then shows the keyboard for it, so the keyboard targets
 * the field (as the product creation screen does for its name field).
 */
class FocusRunnable(private val edit: OneLineEditView, private val type: Int) : Runnable {
    override fun run() {
        edit.requestFocus()
        KeyboardHelper.showKeyboardForOneLineEdit(edit)
    }
}
