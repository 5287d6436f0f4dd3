package app.listeners

import android.view.View
import com.ecwid.android.general.base.views.OneLineTitleEditView

/**
 * A click group the shrinker merged (one class, a case per caller). Only the title edit row's case
 * (5) is written: a tap on the value icon runs the row's icon action.
 */
class ActionClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            5 -> (target as OneLineTitleEditView).onValueIconClick()
        }
    }
}
