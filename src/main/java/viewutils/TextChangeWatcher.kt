/*
 * Implements TextWatcher so that only afterTextChanged acts, handing the field's whole current
 * text to the callback.
 */
package viewutils

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/**
 * Passes the field's text to onTextChanged after each change.
 */
class TextChangeWatcher(
    val editText: EditText,
    private val onTextChanged: (String) -> Unit
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        // A null Editable reaches the callback as an empty string.
        onTextChanged(s?.toString() ?: "")
    }
}
