package category

import android.view.View
import com.ecwid.android.general.base.views.OneLineTitleEditView
import keyboard.showKeyboard

/**
 * A click group the shrinker merged (one class, a case per caller). Only the title edit row's case
 * (6) is written: like the price input row, a tap anywhere on the row runs the external listener,
 * then focuses the value field and opens the keyboard.
 */
class EditRelatedCategoryListener(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            6 -> with(target as OneLineTitleEditView) {
                onClickListener?.invoke()
                valueEditText.requestFocus()
                valueEditText.showKeyboard()
            }
        }
    }
}
