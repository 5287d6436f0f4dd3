package app.listeners

import android.view.View
import app.support.SupportManager
import com.ecwid.android.ui.devmode.DevModeFragment

/**
 * A click group the shrinker merged (one class, a case per caller). Only the developer screen's case (7) is
 * written: its "reset chat notification" button sets the support chat's new-message count back to zero (the
 * counterpart of the "send chat notification" case of ItemClickListener). The cases of its other callers are
 * not written yet.
 */
class FragmentClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        (target as DevModeFragment).javaClass
        SupportManager.resetNewMessageCount()
    }
}
