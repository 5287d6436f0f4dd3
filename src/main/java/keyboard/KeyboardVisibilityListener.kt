package keyboard

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver

/**
 * Watches the layout of [rootView] and reports whether the soft keyboard covers part of it; the
 * callback runs only when that changes.
 */
class KeyboardVisibilityListener(
    private val rootView: View,
    private val onVisibilityChanged: (Boolean) -> Unit
) : ViewTreeObserver.OnGlobalLayoutListener {
    private var visible: Boolean? = null

    override fun onGlobalLayout() {
        val frame = Rect()
        rootView.getWindowVisibleDisplayFrame(frame)
        val height = rootView.rootView.height
        // A keyboard takes well over an eighth of the screen; system bars take less.
        val isVisible = height > 0 && height - frame.bottom > height / 8
        if (isVisible != visible) {
            visible = isVisible
            onVisibilityChanged(isVisible)
        }
    }
}
