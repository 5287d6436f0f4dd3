/*
 * Editor-action callback for the note field: whatever the action id or key event, it logs a "done"
 * click and saves the note.
 */
package order.privatenote

import android.view.KeyEvent
import com.ecwid.android.ui.order.orderprivatenote.view.OrderPrivateNoteFragment

class DoneActionHandler(private val fragment: OrderPrivateNoteFragment) :
    (Int, KeyEvent?) -> Unit {
    override fun invoke(actionId: Int, event: KeyEvent?) {
        fragment.presenter.run {
            logger.logButtonClick("done")
            saveNote()
        }
    }
}
