package views

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.EditText

/**
 * EditText helpers written from their callers (the ribbon color picker screen).
 */

/**
 * Calls [listener] with the action id and key event when the keyboard's Done action fires; other
 * actions keep their default handling.
 */
fun EditText.setOnDoneListener(listener: (Int, KeyEvent?) -> Unit) {
    setOnEditorActionListener { _, actionId, event ->
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            listener(actionId, event)
            true
        } else false
    }
}

/**
 * Sets the text only when it differs from what is shown, so a repeated render leaves the cursor
 * and text watchers alone; a new text puts the cursor at its end.
 */
fun EditText.updateText(text: String?) {
    if (this.text.toString() != text.orEmpty()) {
        setText(text)
        setSelection(this.text.length)
    }
}
