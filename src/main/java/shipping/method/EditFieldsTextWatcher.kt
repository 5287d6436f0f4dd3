/*
 * Passes each edit of the fragment's input, trimmed, to the presenter's name check, but only while
 * that field has focus, so text changed while it is unfocused is never checked.
 */
package shipping.method

import android.text.Editable
import android.text.TextWatcher
import com.ecwid.android.ui.common.editfields.EditFieldsFragment

class EditFieldsTextWatcher(private val fragment: EditFieldsFragment) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        // This throws if the fragment has no input field or no presenter when the text changes.
        val editText = fragment.inputEditText!!
        if (editText.isFocused) {
            val presenter = fragment.presenter!!
            // Nothing is shown when the presenter has no view bound.
            presenter.checkName(s.toString().trim())
        }
    }
}
