/*
 * Contract for the private-note screen, which the presenter and its handlers drive through
 * presenter.view; it also inherits HapticCallback.
 */
package order.privatenote

import app.dialog2.HapticCallback

interface PrivateNoteView : HapticCallback {
    fun setHint(hintText: String)
    fun getNoteText(): String
    fun setNoteText(text: String)
    fun hasUnsavedChanges(): Boolean
    fun showLoading()
    fun dismissKeyboard()
    fun focusNoteField()
    fun resetEditor()
}
