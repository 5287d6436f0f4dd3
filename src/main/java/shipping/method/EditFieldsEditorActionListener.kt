package shipping.method

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.ecwid.android.ui.common.editfields.EditFieldsFragment

/**
 * The keyboard's done action submits the typed name, as the toolbar's done button does.
 * Written from its caller (EditFieldsFragment.setupListeners).
 */
class EditFieldsEditorActionListener(private val fragment: EditFieldsFragment) : TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId != EditorInfo.IME_ACTION_DONE) return false
        fragment.submitValue()
        return true
    }
}
