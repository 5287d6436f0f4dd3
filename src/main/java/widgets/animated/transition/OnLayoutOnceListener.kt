/*
 * Global layout listener that unregisters itself before running its callback, so the callback runs
 * for only the first layout pass it receives.
 */
package widgets.animated.transition

import android.view.View
import android.view.ViewTreeObserver

class OnLayoutOnceListener(val view: View, callback: () -> Unit) : ViewTreeObserver.OnGlobalLayoutListener {
    val callback: () -> Unit = callback

    override fun onGlobalLayout() {
        view.viewTreeObserver.removeOnGlobalLayoutListener(this)
        callback()
    }
}
