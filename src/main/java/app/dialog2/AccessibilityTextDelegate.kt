package app.dialog2

import android.view.View
import android.view.accessibility.AccessibilityNodeInfo

/**
 * Accessibility delegate that sets the given text on the view's node info.
 */
class AccessibilityTextDelegate(private val text: CharSequence) : View.AccessibilityDelegate() {

    override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
        // Super fills in the defaults first, so setting text afterwards makes ours replace them.
        super.onInitializeAccessibilityNodeInfo(host, info)
        info.text = text
    }
}
