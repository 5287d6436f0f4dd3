/*
 * Routes each MotionEvent to the wrapped host view by its masked action and returns whatever that
 * view's dispatch method reports.
 */
package app.pointer

import android.view.MotionEvent
import interop.DefaultHostView
import interop.HostView

class TouchDispatcher(view: DefaultHostView) : (MotionEvent) -> Boolean {
    val view: HostView = view

    override fun invoke(event: MotionEvent): Boolean {
        // Touch actions take the touch path, all other actions the generic motion path
        return when (event.actionMasked) {
            // For example, ACTION_UP goes to dispatchTouchEvent, while hover or scroll actions
            // fall through to dispatchGenericMotionEvent.
            MotionEvent.ACTION_CANCEL,
            MotionEvent.ACTION_DOWN,
            MotionEvent.ACTION_MOVE,
            MotionEvent.ACTION_OUTSIDE,
            MotionEvent.ACTION_POINTER_DOWN,
            MotionEvent.ACTION_POINTER_UP,
            MotionEvent.ACTION_UP -> {
                view.dispatchTouchEvent(event)
            }

            else -> {
                view.dispatchGenericMotionEvent(event)
            }
        }
    }
}
