/*
 * Lists what the private note screen lets its actions do: text, keyboard, dismissing and closing.
 */
package app.privatenote.ui

import app.dialog2.HapticCallback

interface PrivateNoteView : HapticCallback {
    fun close()
    val noteId: Long
    fun clearText()
    fun dismiss()
    fun showKeyboard()
    fun showText(noteText: String)
}
