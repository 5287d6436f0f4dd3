package edittext

import android.view.inputmethod.EditorInfo
import android.widget.EditText

/**
 * Sets the text a render computed, keeping the cursor at the same distance from the end. Equal
 * text is left alone, so the cursor stays put and text watchers do not fire. A null text clears
 * the field.
 */
fun setTextPreservingSelection(editText: EditText, text: String?) {
    val newText = text ?: ""
    val current = editText.text.toString()
    if (current == newText) return
    val endOffset = current.length - editText.selectionEnd
    editText.setText(newText)
    val offset = newText.length - endOffset
    if (offset in 0..newText.length) {
        editText.setSelection(offset)
    }
}

/**
 * Runs onFinished when the keyboard's done action is performed on the field.
 */
fun setOnEditingFinished(editText: EditText, onFinished: () -> Unit) {
    editText.setOnEditorActionListener { _, actionId, _ ->
        val isDone = actionId == EditorInfo.IME_ACTION_DONE
        if (isDone) onFinished()
        isDone
    }
}
