package runnables

import android.view.View
import com.ecwid.android.passcode.view.ChangePassCodeView

/**
 * A posted task the shrinker merged (one class, a case per caller). Only the passcode stage's case
 * (1) is written: a second after a wrong code, the stage's error text is hidden again, keeping its
 * space.
 */
class ErrorHideRunnable(private val target: Any, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            1 -> (target as ChangePassCodeView).errorView.visibility = View.INVISIBLE
        }
    }
}
