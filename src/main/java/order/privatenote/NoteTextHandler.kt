/*
 * Text-change callback that stores each new note text as the presenter's current note value.
 */
package order.privatenote

import app.order.privatenote.PrivateNotePresenter

class NoteTextHandler(private val presenter: PrivateNotePresenter) : (String) -> Unit {
    override fun invoke(text: String) {
        presenter.noteState.currentValue = text
    }
}
