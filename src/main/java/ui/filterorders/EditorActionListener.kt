package ui.filterorders

import android.view.KeyEvent
import android.widget.TextView
import com.ecwid.android.ui.orders.filterorders.view.FilterOrdersSaveEditText

/**
 * Forwards the keyboard's action key of the filter-name field to the field's
 * editorActionListener. The action counts as handled only when such a listener is set.
 */
class EditorActionListener(@JvmField val view: FilterOrdersSaveEditText) : TextView.OnEditorActionListener {
    override fun onEditorAction(textView: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        val listener = view.editorActionListener ?: return false
        listener()
        return true
    }
}
