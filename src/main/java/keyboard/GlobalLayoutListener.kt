package keyboard

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver

/**
 * Tells [onVisibilityChanged] when the soft keyboard appears or goes: it counts as shown while it
 * covers more than 15% of [rootView]. Written from its caller (PreChatFragment).
 */
class GlobalLayoutListener(
    private val rootView: View,
    private val onVisibilityChanged: (Boolean) -> Unit,
) : ViewTreeObserver.OnGlobalLayoutListener {

    private var keyboardVisible: Boolean? = null

    override fun onGlobalLayout() {
        val visibleFrame = Rect()
        rootView.getWindowVisibleDisplayFrame(visibleFrame)
        val covered = rootView.height - visibleFrame.bottom
        val visible = covered > rootView.height * 0.15
        if (visible != keyboardVisible) {
            keyboardVisible = visible
            onVisibilityChanged(visible)
        }
    }
}
