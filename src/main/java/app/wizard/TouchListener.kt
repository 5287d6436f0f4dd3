package app.wizard

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View

/**
 * The store preview in the phone mockup is not scrolled or clicked through: it keeps every touch,
 * and a tap on it counts as a tap on the mockup screen that holds it.
 */
class TouchListener : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            (view.parent as? View)?.performClick()
        }
        return true
    }
}
