package app.listeners

import android.view.View
import app.support.SupportManager

/**
 * A click group the shrinker merged (one class, a case per caller). Only the developer screen's case (7) is
 * written: it resets the count of unread support chat messages. The cases of its other callers are not
 * written yet.
 */
class FragmentClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            7 -> SupportManager.resetNewMessageCount()
        }
    }
}
