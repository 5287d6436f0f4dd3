/*
 * Text watcher that, after each edit, passes the EditText's whole current text to onChange, not
 * the Editable argument.
 */
package app.dialog2

import android.text.Editable
import android.widget.EditText
import app.systemui.TextChangeAdapter

class TextChangeListener(
    private val editText: EditText,
    private val onChange: (String) -> Unit
) : TextChangeAdapter() {

    override fun afterTextChanged(s: Editable?) {
        onChange(editText.text.toString())
    }
}
